package com.lib.http;

/**
 * Reply envelope of the shop backend: {"code":200,"msg":"…","data":…}; code 200 means success.
 */
public class BaseResponse<T> {
    private int code;
    private String msg;
    /**
     * Gson leaves this null when the reply has no data field.
     */
    private T data;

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
