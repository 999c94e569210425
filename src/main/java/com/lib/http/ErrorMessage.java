package com.lib.http;

/**
 * A failed request: the reply's code and message, or a local code for a request that got no usable
 * reply.
 */
public class ErrorMessage {
    /**
     * The reply's code, or a local one when no usable reply came; both share this one int.
     */
    private final int code;
    private final String message;

    public ErrorMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
