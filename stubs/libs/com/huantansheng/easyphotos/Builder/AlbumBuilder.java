// Stand-in for EasyPhotos (com.huantansheng.easyphotos): a small working replacement. start()
// lists the images of MediaStore.Images (external volume) in a dialog, each row a thumbnail drawn
// by the ImageEngine and the image's name; tapping a row selects or deselects it (at most
// setCount images). The confirm button answers onResult with the selection, cancel answers
// onCancel.
package com.huantansheng.easyphotos.Builder;

import android.app.AlertDialog;
import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;
import java.util.List;

public class AlbumBuilder {
    private static final int SELECTED_COLOR = 0x3300A0FF;

    private final FragmentActivity activity;
    private final ImageEngine imageEngine;
    private int count = 1;

    public AlbumBuilder(FragmentActivity activity, ImageEngine imageEngine) {
        this.activity = activity;
        this.imageEngine = imageEngine;
    }

    public AlbumBuilder setCount(int selectorMaxCount) {
        count = selectorMaxCount;
        return this;
    }

    public void start(final SelectCallback callback) {
        final List<Photo> photos = loadPhotos();
        final ArrayList<Photo> selected = new ArrayList<>();
        final BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return photos.size();
            }

            @Override
            public Object getItem(int position) {
                return photos.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                Photo photo = photos.get(position);
                LinearLayout row = new LinearLayout(activity);
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setGravity(Gravity.CENTER_VERTICAL);
                int size = dp(64);
                ImageView thumb = new ImageView(activity);
                thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
                row.addView(thumb, new LinearLayout.LayoutParams(size, size));
                if (imageEngine != null) {
                    imageEngine.loadPhoto(activity, photo.uri, thumb);
                }
                TextView name = new TextView(activity);
                name.setText(photo.name);
                name.setPadding(dp(12), 0, dp(12), 0);
                row.addView(name);
                row.setBackgroundColor(selected.contains(photo) ? SELECTED_COLOR : Color.TRANSPARENT);
                return row;
            }
        };
        ListView list = new ListView(activity);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            Photo photo = photos.get(position);
            if (selected.contains(photo)) {
                selected.remove(photo);
            } else if (selected.size() < count) {
                selected.add(photo);
            }
            adapter.notifyDataSetChanged();
        });
        final boolean[] answered = {false};
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("Photos (" + count + " at most)")
                .setView(list)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    answered[0] = true;
                    // isOriginal is always false in this stub; EasyPhotos reports whether the user
                    // chose its original-image option.
                    callback.onResult(new ArrayList<>(selected), false);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.setOnDismissListener(d -> {
            if (!answered[0]) {
                answered[0] = true;
                callback.onCancel();
            }
        });
        dialog.show();
    }

    private List<Photo> loadPhotos() {
        List<Photo> photos = new ArrayList<>();
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATA};
        try (Cursor cursor = activity.getContentResolver().query(images, projection, null, null, null)) {
            if (cursor == null) {
                return photos;
            }
            int idColumn = cursor.getColumnIndex(MediaStore.Images.Media._ID);
            int nameColumn = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME);
            int dataColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            while (cursor.moveToNext()) {
                Uri uri = idColumn < 0 ? images : ContentUris.withAppendedId(images, cursor.getLong(idColumn));
                String path = dataColumn < 0 ? null : cursor.getString(dataColumn);
                String name = nameColumn < 0 ? null : cursor.getString(nameColumn);
                if (path == null) {
                    path = uri.toString();
                }
                photos.add(new Photo(name != null ? name : path.substring(path.lastIndexOf('/') + 1), uri, path));
            }
        } catch (RuntimeException e) {
            Log.w("EasyPhotos", "cannot read MediaStore images", e);
        }
        return photos;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                activity.getResources().getDisplayMetrics());
    }
}
