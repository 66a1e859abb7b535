/*
 * Auto-configuration for servlet web apps, on unless io.gitee.olddays.common.rest.response is set
 * to something other than true. It supplies ApiErrorAttributes when no ErrorAttributes bean
 * exists. It also builds the ExceptionRegister that maps validation and parameter exceptions to
 * code 5001 and hands it to RestExceptionHandler. Running before ErrorMvcAutoConfiguration lets
 * that configuration find this ErrorAttributes and skip its own.
 */
package io.gitee.olddays.common.rest.response;

import java.util.List;
import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.ConstraintViolationException;
import javax.validation.ValidationException;

import org.springframework.boot.autoconfigure.AutoConfigureBefore;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.autoconfigure.condition.ConditionalOnWebApplication;
import org.springframework.boot.autoconfigure.web.servlet.error.ErrorMvcAutoConfiguration;
import org.springframework.boot.web.servlet.error.DefaultErrorAttributes;
import org.springframework.boot.web.servlet.error.ErrorAttributes;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.validation.BindException;
import org.springframework.validation.ObjectError;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.MissingServletRequestParameterException;

@Configuration
@ConditionalOnProperty(name = "io.gitee.olddays.common.rest.response",havingValue = "true",matchIfMissing = true)
@ConditionalOnWebApplication(type=ConditionalOnWebApplication.Type.SERVLET)
@AutoConfigureBefore(ErrorMvcAutoConfiguration.class)
public class RestResponseAutoConfiguration {
    /**
     * Declared as DefaultErrorAttributes but returns ApiErrorAttributes. It is skipped when the
     * application already defines any ErrorAttributes.
     */
    @Bean
    @ConditionalOnMissingBean(ErrorAttributes.class)
    public DefaultErrorAttributes errorAttributes(){
        return new ApiErrorAttributes();
    }

    @Bean
    public ExceptionRegister exceptionRegister(){
        ExceptionRegister exceptionRegister=new ExceptionRegister();
        // The exception's own message becomes msg.
        exceptionRegister.register(IllegalArgumentException.class, e-> new DynamicApiError(BaseApiError.PARAM_VALID_ERROR.getCode(),e.getMessage()));

        // Both binding exceptions join every error's default message through combineObjectErrors.
        exceptionRegister.register(MethodArgumentNotValidException.class, e->{
            List<ObjectError> errors =((MethodArgumentNotValidException) e).getBindingResult().getAllErrors();
            String msg=combineObjectErrors(errors);
            return new DynamicApiError(BaseApiError.PARAM_VALID_ERROR.getCode(),msg);
        });

        exceptionRegister.register(BindException.class,e->{
            List<ObjectError> errors =((BindException) e).getBindingResult().getAllErrors();
            String msg=combineObjectErrors(errors);
            return new DynamicApiError(BaseApiError.PARAM_VALID_ERROR.getCode(),msg);
        });

        exceptionRegister.register(ConstraintViolationException.class, e->{
            Set<ConstraintViolation<?>> cv=((ConstraintViolationException) e).getConstraintViolations();
            StringBuffer sbf=new StringBuffer();
            // Messages are joined with 、 in the set's iteration order. Removing the trailing
            // separator needs at least one violation, because with none deleteCharAt(-1) throws.
            cv.forEach(i->{
                sbf.append(i.getMessage());
                sbf.append("、");
            });
            sbf.deleteCharAt(sbf.length()-1);
            return new DynamicApiError(BaseApiError.PARAM_VALID_ERROR.getCode(),sbf.toString());
        });

        exceptionRegister.register(MissingServletRequestParameterException.class,e->{
            // E.g. a missing page parameter gives 缺少参数：page.
            String msg= "缺少参数："+((MissingServletRequestParameterException) e).getParameterName();
            return new DynamicApiError(BaseApiError.PARAM_VALID_ERROR.getCode(),msg);
        });

        // ConstraintViolationException, a subclass, still uses its own mapping above, because
        // lookups match the exact class.
        exceptionRegister.register(ValidationException.class, e-> new DynamicApiError(BaseApiError.PARAM_VALID_ERROR.getCode(),e.getMessage()));

        return exceptionRegister;
    }

    /**
     * Joins default messages with single spaces, e.g. "name required" and "age too low" give "name
     * required age too low". The trailing space is then dropped, so errors must be non-empty.
     */
    private String combineObjectErrors(List<ObjectError> errors){
        StringBuffer sbf=new StringBuffer();
        errors.forEach(i->{
            sbf.append(i.getDefaultMessage());
            sbf.append(" ");
        });
        sbf.deleteCharAt(sbf.length()-1);
        return sbf.toString();
    }

    @Bean
    public RestExceptionHandler restExceptionHandler(ExceptionRegister exceptionRegister){
        return new RestExceptionHandler(exceptionRegister);
    }

    /**
     * Body wrapping has its own switch, ...response.global. Turning it off leaves exception
     * handling active.
     */
    @ConditionalOnProperty(name = "io.gitee.olddays.common.rest.response.global",havingValue = "true",matchIfMissing = true)
    @Bean
    public GlobalResponseHandler globalResponseHandler() {
        return new GlobalResponseHandler();
    }
}
