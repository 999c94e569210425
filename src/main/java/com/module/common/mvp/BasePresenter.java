package com.module.common.mvp;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.lib.http.BaseResponse;
import com.lib.http.Callback;
import com.lib.http.ErrorMessage;

import java.io.IOException;
import java.lang.ref.WeakReference;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Base of the presenters: holds the view (weakly, so a gone view gets no more results) and the
 * model, and turns backend replies into Callback calls.
 */
public abstract class BasePresenter<M extends BaseModel> {
    /**
     * Code of an error that has no reply code: no connection, or a reply that is not the expected
     * JSON.
     */
    private static final int CODE_NO_REPLY = -1;
    /**
     * Only this reply code counts as success. Any other code goes to onFail with the backend's own
     * code and message.
     */
    private static final int CODE_SUCCESS = 200;

    private final WeakReference<BaseView> mView;
    private M mModel;

    public BasePresenter(BaseView view) {
        mView = new WeakReference<>(view);
    }

    protected abstract M createModel();

    /**
     * Created on first use, not in the constructor. This way a subclass's fields are already set
     * when its createModel runs.
     */
    protected M getModel() {
        if (mModel == null) {
            mModel = createModel();
        }
        return mModel;
    }

    /**
     * The attached view if it is a {@code cls}, else null.
     */
    public <V> V getView(Class<V> cls) {
        BaseView view = mView.get();
        // A view that is gone, null or of another type gives null, so callers have to check the
        // result.
        return cls.isInstance(view) ? cls.cast(view) : null;
    }

    /**
     * Subscribes to the request: a reply with code 200 gives onSuccess(data), any other code
     * onFail(code, msg); a request that gets no usable reply gives onFail with CODE_NO_REPLY (or the
     * HTTP status) and a message for the user.
     */
    protected <T> void start(Observable<? extends BaseResponse<T>> observable, final Callback<? super T> callback) {
        observable.subscribe(new Observer<BaseResponse<T>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResponse<T> response) {
                if (response.getCode() == CODE_SUCCESS) {
                    callback.onSuccess(response.getData());
                } else {
                    callback.onFail(new ErrorMessage(response.getCode(), response.getMsg()));
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onFail(toErrorMessage(e));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private static ErrorMessage toErrorMessage(Throwable e) {
        // Checked first so that an HTTP error status keeps its own code instead of CODE_NO_REPLY.
        // For example, 502 gives "服务器错误（502）".
        if (e instanceof HttpException) {
            int status = ((HttpException) e).code();
            return new ErrorMessage(status, "服务器错误（" + status + "）");
        }
        // Tested before IOException because Gson's MalformedJsonException is itself an
        // IOException. In the other order, a bad reply would be reported as a connection failure.
        if (e instanceof JsonParseException || e instanceof MalformedJsonException) {
            return new ErrorMessage(CODE_NO_REPLY, "数据解析失败");
        }
        if (e instanceof IOException) {
            return new ErrorMessage(CODE_NO_REPLY, "网络连接失败，请检查网络");
        }
        // Any other failure gets CODE_NO_REPLY and a general message.
        return new ErrorMessage(CODE_NO_REPLY, "请求失败");
    }
}
