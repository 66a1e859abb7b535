package io.gitee.olddays.common.rest.response;

/**
 * An ApiError built at run time, such as a fixed code with the message of an exception.
 */
public class DynamicApiError implements ApiError {

    private final Integer code;
    private final String msg;

    public DynamicApiError(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }
}
