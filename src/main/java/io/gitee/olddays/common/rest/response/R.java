package io.gitee.olddays.common.rest.response;

/**
 * The body every wrapped answer has: {"code":0,"data":...,"msg":null}.
 */
public class R<T> {

    public static final Integer DEFAULT_ERROR_CODE = BaseApiError.ERROR.getCode();

    private final Integer code;
    private final T data;
    private final String msg;

    private R(Integer code, T data, String msg) {
        this.code = code;
        this.data = data;
        this.msg = msg;
    }

    public static <T> R<T> ok(T data) {
        return new R<>(0, data, null);
    }

    public Integer getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
