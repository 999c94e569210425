package com.lib.lib_base.image;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.manager.RequestManagerRetriever;

/**
 * Entry point that hands out GlideRequests (the form Glide's annotation processor would generate,
 * written by hand). Its own RequestManagerRetriever builds GlideRequests for each lifecycle, so
 * the requests follow the activity, fragment or view passed in as Glide.with does.
 */
public final class GlideApp {
    /**
     * One retriever for the process. GlideRequests::new is its factory, so every manager it
     * returns is a GlideRequests and the casts below hold.
     */
    private static final RequestManagerRetriever RETRIEVER =
            new RequestManagerRetriever(GlideRequests::new);

    private GlideApp() {
    }

    /**
     * A non-activity context gives the application-wide manager, whose requests are not tied to
     * any screen.
     */
    public static GlideRequests with(Context context) {
        return (GlideRequests) RETRIEVER.get(context);
    }

    public static GlideRequests with(Activity activity) {
        return (GlideRequests) RETRIEVER.get(activity);
    }

    public static GlideRequests with(FragmentActivity activity) {
        return (GlideRequests) RETRIEVER.get(activity);
    }

    public static GlideRequests with(Fragment fragment) {
        return (GlideRequests) RETRIEVER.get(fragment);
    }

    /**
     * Follows the fragment or activity that holds the view, or the application when there is none.
     */
    public static GlideRequests with(View view) {
        return (GlideRequests) RETRIEVER.get(view);
    }
}
