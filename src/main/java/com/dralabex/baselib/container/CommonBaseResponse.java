package com.dralabex.baselib.container;

/**
 * Envelope of the newer API: a numeric code (0 means success), a message and the payload.
 * The fields are public because presenters read and fill them directly (response.msg,
 * response.code = -8888 for a missing response).
 */
public class CommonBaseResponse<T> {

    public int code;

    public String msg;

    public T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
