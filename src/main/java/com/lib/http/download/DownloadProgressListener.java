package com.lib.http.download;

/**
 * Callback for download progress.
 */
public interface DownloadProgressListener {
    /**
     * Counts are longs, so sizes past the int range still fit; done flags completion.
     */
    public void update(long read, long contentLength, boolean done);
}
