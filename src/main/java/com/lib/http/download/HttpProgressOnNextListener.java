package com.lib.http.download;

/**
 * Listener for download progress and result.
 */
public abstract class HttpProgressOnNextListener<T> {
    /**
     * start download
     */
    public abstract void onStart();

    /**
     * download processing
     *
     * @param current
     * @param total
     */
    public abstract void updateProgress(long current, long total);

    /**
     * end download
     */
    public abstract void onComplete();

    /**
     * pause
     */
    public void onPuase() {
    }

    /**
     * onPuase, onStop and onError do nothing by default, so subclasses override only the events
     * they need.
     */
    ;

    /**
     * stop
     */
    public void onStop() {
    }

    ;

    /**
     * deliver result
     */
    public abstract void onNext(T t);

    /**
     * error
     */
    public void onError(Throwable e) {

    }
}
