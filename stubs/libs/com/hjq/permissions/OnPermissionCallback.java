// Stand-in for XXPermissions (com.hjq.permissions): a small working replacement. The answer to a
// request: the granted permissions (all = every one asked for), then the denied ones (never = at
// least one may no longer be asked for, so only the settings screen can grant it).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
