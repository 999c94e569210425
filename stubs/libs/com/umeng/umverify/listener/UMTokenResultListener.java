// Stand-in for Umeng one-key login (com.umeng.umverify): a small working replacement. Receives the
// JSON answers ({"code": ..., "msg": ..., "token": ...}) of the environment check and the token
// request.
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
