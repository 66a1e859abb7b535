/*
 * Fixed catalogue of error codes and their client-facing messages, implementing ApiError. Codes in
 * the 5000s are system errors, the 5100s are login and account errors, and the 5200s are record
 * errors. Internal failures 5000, 5002 and 5003 show only the generic "system error" text with the
 * code in brackets, not the detail.
 */
package io.gitee.olddays.common.rest.response;

public enum BaseApiError implements ApiError {
    /**
     * 系统错误
     */
    ERROR(5000, "系统错误【5000】"),
    /**
     * 参数校验错误
     */
    PARAM_VALID_ERROR(5001, "参数校验错误"),
    /**
     * 数据库初始化错误
     */
    DATABASE_INIT_ERROR(5002, "系统错误【5002】"),
    /**
     * 数据库中错误
     */
    DATABASE_DATA_ERROR(5003, "系统错误【5003】"),
    //系统错误
    /**
     * IO错误
     */
    IO_ERROR(5004,"IO错误【5004】"),
    /**
     * 乐观锁，并发更新错误
     */
    OPTIMISTIC_LOCK_ERROR(5005, "服务器繁忙，请重试【5005】"),
    //用户权限校验错误
    /**
     * 未登录
     */
    UN_AUTHENTICATION(5100,"未登录"),
    /**
     * 用户名或密码输入有误
     */
    USERNAME_OR_PASSWORD_ERROR(5101,"用户名或密码输入有误"),
    /**
     * 用户已冻结
     */
    USER_FROZEN(5102,"该账户已冻结"),
    /**
     * 用户已过期
     */
    USER_EXPIRED(5103,"该账户已过期"),
    /**
     * 验证码校验不正确
     */
    VERIFICATION_ERROR(5104,"验证码不正确"),
    /**
     * 验证码已过期
     */
    VERIFICATION_EXPIRED(5105,"验证码已过期"),
    /**
     * 旧密码输入错误
     */
    OLD_PASSWORD_WRONG(5106,"旧密码输入错误"),
    /**
     * 用户已存在
     */
    USER_ALREADY_EXIST(5107,"用户名已存在"),
    /**
     * 用户不存在
     */
    USER_NOT_EXIST(5108,"用户名不存在"),

    /**
     * 记录已存在
     */
    RECORD_ALREADY_EXIST(5200,"记录已存在"),
    /**
     * 记录不存在
     */
    RECORD_NOT_EXIST(5201,"记录不存在"),
    /**
     * 记录不能被删除
     */
    RECORD_CANNOT_BE_DELETE(5202,"由于关联数据的存在,记录不能被删除"),
    /**
     * 记录已被修改
     */
    RECORD_MODIFIED(5203,"记录已被修改,请重新操作"),

    /**
     * 数据重复
     */
    RECORD_DUPLICATED(5204,"数据重复,请检查对应的数据是否已经存在于系统中"),
    /**
     * This semicolon ends the constant list, so new constants go above it.
     */
    ;


    /**
     * PARAM_VALID_ERROR's code 5001 is reused by every validation mapping in
     * RestResponseAutoConfiguration, each paired with its own message rather than this one.
     */
    private final Integer code;
    private final String msg;

    BaseApiError(Integer code, String msg) {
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
