package com.lib.lib_base.image;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options type that GlideRequests keeps as its defaults (the form Glide's annotation
 * processor would generate, written by hand: no extension options are defined).
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
