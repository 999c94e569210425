package com.lib.http.http;

/**
 * Common part of the replies that HttpCenter parses.
 */
public class BaseBean {
    /**
     * Stays 0 when the reply has no code field.
     */
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
