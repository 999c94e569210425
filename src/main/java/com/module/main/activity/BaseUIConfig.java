/*
 * Serves as the shared base for auth page configurations built on UMVerifyHelper. The static init
 * picks a portrait or landscape subclass from the UI type. The constructor stores the activity,
 * its application context and the helper. Subclasses call updateScreenSize to fill the dp screen
 * fields before laying out views such as the one from initSwitchView. release detaches the
 * listeners and custom views registered on the helper, and static helpers convert between dp and
 * px and read the display size.
 */
package com.module.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.umverify.UMVerifyHelper;

public abstract class BaseUIConfig implements AuthPageConfig{
    public UMVerifyHelper mAuthHelper;
    public Activity mActivity;
    public Context mContext;
    public int mScreenHeightDp;
    public int mScreenWidthDp;

    /**
     * Returns null for any UI type other than FULL_PORT and FULL_LAND, so callers have to check
     * the result before using it.
     */
    public static AuthPageConfig init(Constant.UI_TYPE uiType, Activity activity, UMVerifyHelper authHelper){
        switch (uiType){
            case FULL_PORT:
                return new FullPortConfig(activity, authHelper);
            case FULL_LAND:
                return new FullLandConfig(activity, authHelper);
            default:
                break;
        }
        return null;
    }


    public BaseUIConfig(Activity activity, UMVerifyHelper helper){
        mActivity = activity;
        mContext = mActivity.getApplicationContext();
        mAuthHelper = helper;

    }

    @Override
    public void onResume() {
    }

    @Override
    public void release(){
        // Undoes what a configuration set on the shared helper, so a later configuration starts
        // without this one's listeners or registered views.
        mAuthHelper.setAuthListener(null);
        mAuthHelper.setUIClickListener(null);
        mAuthHelper.removeAuthRegisterViewConfig();
        mAuthHelper.removeAuthRegisterXmlConfig();

    }

    protected void updateScreenSize(int uiConfigOrientation) {
        int screenHeight = px2dp(mContext, getPhoneHeightPixels(mContext));
        int screenWidth = px2dp(mContext, getPhoneWidthPixels(mContext));
        int currentOrientation = mActivity.getWindowManager().getDefaultDisplay().getRotation();
        // SCREEN_ORIENTATION_BEHIND defers to the activity's requested orientation. A landscape or
        // portrait value then overrides the display rotation read above.
        int orientation = uiConfigOrientation == ActivityInfo.SCREEN_ORIENTATION_BEHIND ? mActivity.getRequestedOrientation() : uiConfigOrientation;
        switch (orientation) {
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE:
                // 1 equals Surface.ROTATION_90 and 2 equals Surface.ROTATION_180, so landscape
                // swaps width and height while portrait keeps them. For example, 1080 by 2340 px
                // at density 3 gives 360 by 780 dp, stored as width 780 and height 360 in
                // landscape.
                currentOrientation = 1;
                break;
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT:
                currentOrientation = 2;
                break;
        }
        switch (currentOrientation) {
            case Surface.ROTATION_0:
                //竖屏，正
                mScreenWidthDp = screenWidth;
                mScreenHeightDp = screenHeight;
                break;
            case Surface.ROTATION_90:
                //横屏，向左
                mScreenWidthDp = screenHeight;
                mScreenHeightDp = screenWidth;
                break;
            case Surface.ROTATION_180:
                //竖屏，倒
                mScreenWidthDp = screenWidth;
                mScreenHeightDp = screenHeight;
                break;
            case Surface.ROTATION_270:
                //横屏，向右
                mScreenWidthDp = screenHeight;
                mScreenHeightDp = screenWidth;
                break;
            // Any other value leaves both fields as they were.
            default:
                break;
        }

    }


    /* *
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dp2px(Context context, float dpValue) {
        float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            // If the resources cannot be read, the value is returned unscaled.
            return (int) (dpValue);
        }
        // Adding 0.5 before truncating rounds positive results to the nearest integer: 50 dp at
        // density 2.75 is 137.5, which gives 138 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /* *
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dp(Context context, float pxValue) {
        float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) (pxValue);
        }
        // The same rounding runs in reverse: 1080 px at density 3 gives 360.5, truncated to 360
        // dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 获取手机屏幕的高度，单位：px
     */
    public static int getPhoneHeightPixels(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
        }

        // With no WindowManager the metrics keep their default field values, so this returns 0.
        return dm.heightPixels;
    }

    /**
     * 获取手机屏幕的宽度，单位：px
     */
    public static int getPhoneWidthPixels(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
        }
        return dm.widthPixels;
    }

    protected View initSwitchView(int bottomY) {

        TextView changeView = new TextView(mContext);

        // Builds a view that wraps its content in width, is 50 dp tall, sits bottomY dp below the
        // top of its parent and is centered horizontally. The margins and the centering rule only
        // apply once the view is added to a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, BaseUIConfig.dp2px(mContext, 50));

        layoutParams.setMargins(0, BaseUIConfig.dp2px(mContext, bottomY), 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        changeView.setText("绑定其他手机号");
        changeView.setTextColor(Color.parseColor("#FF670B"));
        changeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        changeView.setLayoutParams(layoutParams);

        return changeView;

    }



}
