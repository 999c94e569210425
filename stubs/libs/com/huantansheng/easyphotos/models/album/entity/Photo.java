// Stand-in for EasyPhotos (com.huantansheng.easyphotos): a small working replacement. An image of
// the device's MediaStore.
package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

public class Photo {
    public String name;
    public Uri uri;
    /** The file path (MediaStore's DATA column), or the content URI when there is none. */
    public String path;

    public Photo(String name, Uri uri, String path) {
        this.name = name;
        this.uri = uri;
        this.path = path;
    }
}
