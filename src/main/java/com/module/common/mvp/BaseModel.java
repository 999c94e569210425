package com.module.common.mvp;

import com.lib.http.RetrofitServiceManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Base of the models, which wrap the Retrofit services of the backend.
 */
public abstract class BaseModel {

    /**
     * Models are singletons that keep their service, so each call is passed to the service of the
     * current RetrofitServiceManager: a changed backend setting reaches them too.
     */
    protected <T> T createService(final Class<T> cls) {
        return cls.cast(Proxy.newProxyInstance(cls.getClassLoader(), new Class<?>[]{cls}, (proxy, method, args) -> {
            try {
                // The service is asked of the manager on each call rather than kept in the proxy.
                // Methods of Object, such as toString, go to that service too.
                return method.invoke(RetrofitServiceManager.getInstance().create(cls), args);
            } catch (InvocationTargetException e) {
                // Rethrows the service's own exception, so callers see it directly instead of
                // wrapped in InvocationTargetException.
                throw e.getCause();
            }
        }));
    }

    /**
     * Runs the request on the io scheduler and delivers its result on the main thread.
     */
    protected <T> Observable<T> callBackOnUi(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
