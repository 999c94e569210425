// Stand-in for the ARouter API (com.alibaba.android.arouter): a small working replacement. A path's
// group is its first segment; its routes come from the committed class
// com.alibaba.android.arouter.routes.ARouter$$Group$$<group> (loaded by name,
// IRouteGroup.loadInto). navigation starts the route's activity with the postcard's extras; an
// unknown path only logs.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ARouter {
    private static final String TAG = "ARouter";
    private static final String GROUP_CLASS_PREFIX = "com.alibaba.android.arouter.routes.ARouter$$Group$$";
    private static final ARouter INSTANCE = new ARouter();
    private static volatile Application application;

    private final Map<String, RouteMeta> routes = new HashMap<>();
    private final Set<String> loadedGroups = new HashSet<>();

    private ARouter() {
    }

    public static void init(Application app) {
        application = app;
    }

    /**
     * ARouter throws from getInstance until init has run; this instance works without init, and
     * navigation then falls back to the running application.
     */
    public static ARouter getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** Called by Postcard.navigation. */
    public Object navigation(Context context, Postcard postcard) {
        RouteMeta meta = find(postcard.getPath());
        if (meta == null) {
            Log.w(TAG, "no route for " + postcard.getPath());
            return null;
        }
        // Provider and fragment routes give null here, where ARouter returns the provider or a new
        // fragment instance.
        if (meta.getType() != RouteType.ACTIVITY) {
            Log.w(TAG, "route " + postcard.getPath() + " is not an activity: " + meta.getType());
            return null;
        }
        final Context from = context != null ? context : currentApplication();
        if (from == null) {
            Log.w(TAG, "no context to start " + postcard.getPath() + " from: call ARouter.init");
            return null;
        }
        final Intent intent = new Intent(from, meta.getDestination());
        intent.putExtras(postcard.getExtras());
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            from.startActivity(intent);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> from.startActivity(intent));
        }
        return null;
    }

    private synchronized RouteMeta find(String path) {
        if (path == null || !path.startsWith("/")) {
            return null;
        }
        int end = path.indexOf('/', 1);
        if (end < 0) {
            return null;
        }
        String group = path.substring(1, end);
        if (loadedGroups.add(group)) {
            try {
                IRouteGroup routeGroup = (IRouteGroup) Class.forName(GROUP_CLASS_PREFIX + group)
                        .getDeclaredConstructor().newInstance();
                routeGroup.loadInto(routes);
            } catch (ReflectiveOperationException | ClassCastException e) {
                Log.w(TAG, "no route group " + group, e);
            }
        }
        return routes.get(path);
    }

    /** The application from init, else the running one (init is not called by every start). */
    private static Context currentApplication() {
        if (application != null) {
            return application;
        }
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
