/*
 * Mutable holder for one message string, read and written through its accessors.
 */
package com.ralrevo.youpin.wxapi;

public class WeChatLoginEvent {
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    String message;
}
