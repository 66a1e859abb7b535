/*
 * Contract for an error sent to clients: a numeric code plus a message.
 */
package io.gitee.olddays.common.rest.response;

public interface ApiError {
    Integer getCode();
    String getMsg();
}
