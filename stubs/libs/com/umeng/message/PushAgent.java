// Stand-in for Umeng push (com.umeng.message.PushAgent): a small working replacement. No push
// service is reached; getInstance keeps the application context (anet.channel.util.Utils.context,
// as the push SDK does) and onAppStart only logs.
package com.umeng.message;

import android.content.Context;
import android.util.Log;

import anet.channel.util.Utils;

public class PushAgent {
    private static PushAgent instance;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        Utils.context = context.getApplicationContext();
        return instance;
    }

    public void onAppStart() {
        Log.i("PushAgent", "app start (no push service in this stand-in)");
    }
}
