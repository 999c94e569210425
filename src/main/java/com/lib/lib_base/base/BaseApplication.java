package com.lib.lib_base.base;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * The application; also holds state that screens share for the life of the process.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    /**
     * The user's shop, as the mine tab last loaded it.
     */
    public static int shopStatus;
    /**
     * These statics live only in memory and start over when the process is recreated.
     */
    public static String shopId = "";
    public static String shopName = "";
    private static boolean haveShop;

    /**
     * Whether the user closed the tips of the order list.
     */
    public static boolean isTipsClose;

    /**
     * Orders whose after-sale dots the user has already opened.
     */
    public static List<String> dianOrderList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * Null until the application's onCreate has run.
     */
    public static BaseApplication get() {
        return instance;
    }

    public static boolean isHaveShop() {
        return haveShop;
    }

    public static void setHaveShop(boolean haveShop) {
        BaseApplication.haveShop = haveShop;
    }
}
