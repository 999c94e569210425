// Stand-in for Umeng one-key login (com.umeng.umverify): a small working replacement. Clicks on the
// controls of the carrier's login page (which this stand-in never shows).
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMAuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
