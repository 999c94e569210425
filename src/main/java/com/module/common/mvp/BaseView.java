package com.module.common.mvp;

import com.lib.http.ErrorMessage;

/**
 * A view that a presenter reports to.
 */
public interface BaseView {
    /**
     * The one method every view must provide: it takes the error a presenter reports.
     */
    void setErrorMessage(ErrorMessage error);
}
