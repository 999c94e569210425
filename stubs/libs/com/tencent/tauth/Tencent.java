// Stand-in for the QQ open SDK's Tencent class (com.tencent.tauth): a small working replacement
// that records the user's consent flag the app sets before sharing.
package com.tencent.tauth;

public class Tencent {
    private static volatile boolean permissionGranted;

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }
}
