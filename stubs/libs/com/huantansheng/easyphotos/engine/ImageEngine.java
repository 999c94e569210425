// Stand-in for EasyPhotos (com.huantansheng.easyphotos): a small working replacement. How the
// album picker draws a photo's thumbnail; the app supplies the implementation.
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {
    /**
     * EasyPhotos' engine also declares GIF and bitmap loaders; this stub has only this method.
     */
    void loadPhoto(Context context, Uri uri, ImageView imageView);
}
