/*
 * Wraps controller return values in the R envelope before they are serialized. supports skips
 * classes or methods marked with CommonRestResponseExclude. It also skips controllers outside the
 * configured base package. For the rest, beforeBodyWrite passes R bodies through unchanged and
 * builds JSON text by hand for String bodies. Every other body, null included, goes through R.ok.
 */
package io.gitee.olddays.common.rest.response;

import java.lang.reflect.Method;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.MethodParameter;
import org.springframework.http.MediaType;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.server.ServerHttpRequest;
import org.springframework.http.server.ServerHttpResponse;
import org.springframework.web.bind.annotation.RestControllerAdvice;
import org.springframework.web.servlet.mvc.method.annotation.ResponseBodyAdvice;

@RestControllerAdvice
public class GlobalResponseHandler implements ResponseBodyAdvice<Object> {
    /**
     * Defaults to "com". With "com.acme", com.acme.web matches but com.acmeshop does not, because
     * the prefix test requires the package separator right after the base.
     */
    @Value("${io.gitee.olddays.common.rest.response.global.basePackage:com}")
    private String basePackage;

    @Override
    public boolean supports(MethodParameter methodParameter, Class<? extends HttpMessageConverter<?>> converterType) {
        //类上存在注解时，整个类的响应都不做包装
        if (methodParameter.getDeclaringClass().isAnnotationPresent(CommonRestResponseExclude.class)) {
            return false;
        }
        Method method = methodParameter.getMethod();
        // A MethodParameter with no method, such as a constructor parameter, is never wrapped.
        if (null == method || method.isAnnotationPresent(CommonRestResponseExclude.class)) {
            return false;
        }
        String packageName = InternalUtils.getPackageName(methodParameter.getDeclaringClass());
        return basePackage.equals(packageName) || packageName.startsWith(basePackage + InternalUtils.PACKAGE_SEPARATOR);
    }

    @Override
    public Object beforeBodyWrite(Object body, MethodParameter returnType, MediaType selectedContentType, Class<? extends HttpMessageConverter<?>> selectedConverterType, ServerHttpRequest request, ServerHttpResponse response) {
        if (body instanceof R) {
            return body;
        }
        // A null String yields "data":null. Otherwise the text is quoted with backslash, quote,
        // newline, CR and tab escaped, e.g. a"b becomes {"code":0,"data":"a\"b","msg":null}.
        if (String.class.equals(returnType.getParameterType())||body instanceof String) {
            //String的报文体，不能被强转为R
            String data = null == body ? "null" : ("\"" + body.toString()
                    .replace("\\", "\\\\").replace("\"", "\\\"")
                    .replace("\n", "\\n").replace("\r", "\\r").replace("\t", "\\t") + "\"");
            return "{\"code\":0,\"data\":" + data + ",\"msg\":null}";
        }
        return R.ok(body);
    }
}
