package com.lib.http;

/**
 * Outcome of a request started by a presenter.
 */
public abstract class Callback<T> {

    public abstract void onSuccess(T result);

    /**
     * error carries the reply's code and msg, or a local code.
     */
    public abstract void onFail(ErrorMessage error);
}
