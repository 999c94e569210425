// Stand-in for Umeng push's Meizu channel receiver (org.android.agoo.mezu.MeizuPushReceiver): a
// small working replacement. onReceive hands the message text (the intent's "message" extra) to
// onMessage, which subclasses may override.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class MeizuPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        onMessage(context, intent == null ? null : intent.getStringExtra("message"));
    }

    protected void onMessage(Context context, String message) {
        Log.i("MeizuPushReceiver", "message: " + message);
    }
}
