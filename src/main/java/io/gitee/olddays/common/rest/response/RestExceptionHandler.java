/*
 * Turns exceptions thrown by controllers into a JSON body holding code and msg, always with HTTP
 * status 200. An ApiException supplies its own code and message. Any other exception is looked up
 * by exact class in ExceptionRegister and converted. With no mapping, it falls back to
 * R.DEFAULT_ERROR_CODE and the exception's own message.
 */
package io.gitee.olddays.common.rest.response;

import java.util.function.Function;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.view.json.MappingJackson2JsonView;

@ControllerAdvice
public class RestExceptionHandler {
    private static final Logger logger = LoggerFactory.getLogger(RestExceptionHandler.class);

    private final ExceptionRegister exceptionRegister;

    public RestExceptionHandler(ExceptionRegister exceptionRegister) {
        this.exceptionRegister = exceptionRegister;
    }

    @ExceptionHandler
    public ModelAndView handleApiException(ApiException e) {
        return process(e.getCode(), e.getMessage(), e);
    }

    @ExceptionHandler
    public ModelAndView handleCommonException(Exception e) {
        Function<Exception, ApiError> function = exceptionRegister.fetch(e.getClass());
        if (null != function) {
            ApiError err = function.apply(e);
            return process(err.getCode(), err.getMsg(), e);
        }
        return process(R.DEFAULT_ERROR_CODE, null, e);
    }

    /**
     * Logs at warn, then fills a model rendered as JSON. A null msg falls back to e.getMessage(),
     * which may itself be null.
     */
    private ModelAndView process(Integer code, String msg, Exception e) {
        logger.warn("发现异常\n", e);
        ModelAndView modelAndView = new ModelAndView();
        modelAndView.setStatus(HttpStatus.OK);
        modelAndView.addObject("code", code);
        modelAndView.addObject("msg", null == msg ? e.getMessage() : msg);
        //返回json
        modelAndView.setView(new MappingJackson2JsonView());
        return modelAndView;
    }

}
