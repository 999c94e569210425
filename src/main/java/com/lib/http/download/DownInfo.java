package com.lib.http.download;

/**
 * A file that HttpDownManager downloads.
 */
public class DownInfo {
    /**
     * Fixed at construction: one DownInfo stands for one URL.
     */
    private final String url;

    public DownInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
