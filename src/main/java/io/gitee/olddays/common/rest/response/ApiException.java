package io.gitee.olddays.common.rest.response;

/**
 * Thrown by ApiAssert; RestExceptionHandler answers it with its code and message.
 */
public class ApiException extends RuntimeException {

    private final Integer code;

    public ApiException(Integer code, String msg) {
        super(msg);
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
