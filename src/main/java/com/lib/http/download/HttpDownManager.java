/*
 * Starts file downloads through a singleton that keys each running request by URL in subMap, so a
 * second start for the same URL is ignored until an error removes its entry.
 */
package com.lib.http.download;

import com.lib.http.RetrofitServiceManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.HashSet;

/**
 * - @类描述：下载管理
 */

public class HttpDownManager {

    /*记录下载数据*/
    private final HashSet<DownInfo> downInfo;
    /*按url记录下载订阅*/
    private final HashMap<String, Disposable> subMap;

    /**
     * Volatile so that double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private volatile static HttpDownManager INSTANCE;

    private HttpDownManager() {
        downInfo = new HashSet<>();
        subMap = new HashMap<>();
    }

    /**
     * get singleton
     */
    public static HttpDownManager getInstance() {
        if (INSTANCE == null) {
            synchronized (HttpDownManager.class) {
                // Checked again under the lock because another thread may have created the
                // instance while this one waited.
                if (INSTANCE == null) {
                    INSTANCE = new HttpDownManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * start download
     *
     * @param downInfo
     */
    public void startDown(final DownInfo downInfo) {
        if (downInfo == null) {
            return;
        }

        // An entry means this URL's request is already registered, so no second request is made.
        if (subMap.get(downInfo.getUrl()) != null) {
            return;
        }

        //下载逻辑处理
        final Disposable disposable = RetrofitServiceManager.getInstance().create(HttpService.class)
                .downloadFile(downInfo.getUrl())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBody -> {
                        }, throwable -> {
                            // Dropping the entry on error lets a later startDown for the same URL
                            // request it again.
                            subMap.remove(downInfo.getUrl());
                        }
                );

        subMap.put(downInfo.getUrl(), disposable);
    }

}
