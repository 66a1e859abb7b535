package io.gitee.olddays.common.rest.response;

import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.boot.web.error.ErrorAttributeOptions;
import org.springframework.boot.web.servlet.error.DefaultErrorAttributes;
import org.springframework.web.context.request.WebRequest;

/**
 * Gives Boot's /error answer the same {code, msg} shape as RestExceptionHandler: an ApiException's
 * code and message, otherwise the HTTP status and its reason phrase.
 */
public class ApiErrorAttributes extends DefaultErrorAttributes {

    @Override
    public Map<String, Object> getErrorAttributes(WebRequest webRequest, ErrorAttributeOptions options) {
        Map<String, Object> attributes = super.getErrorAttributes(webRequest, options);
        Throwable error = getError(webRequest);
        Map<String, Object> result = new LinkedHashMap<>();
        if (error instanceof ApiException) {
            result.put("code", ((ApiException) error).getCode());
            result.put("msg", error.getMessage());
        } else {
            result.put("code", attributes.get("status"));
            result.put("msg", attributes.get("error"));
        }
        return result;
    }
}
