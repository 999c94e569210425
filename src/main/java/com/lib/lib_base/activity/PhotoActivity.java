/*
 * actionStart packs the photo list and the start index into the intent, and onCreate reads them
 * back. It feeds the list to a ViewPager2 whose PhotoAdapter builds one full-size ImageView per
 * page. A page-change callback keeps the counter text in step with the page shown. Local photos
 * come from their drawable id; all others load through GlideUtil.
 */
package com.lib.lib_base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lib.lib_base.entity.PhotoEntity;
import com.lib.lib_base.image.GlideUtil;
import com.module.lib_base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager over a list of photos, opened at a given index, with an "index/total" counter.
 */
public class PhotoActivity extends FragmentActivity {
    private static final String EXTRA_PHOTOS = "photos";
    private static final String EXTRA_POSITION = "position";

    public static void actionStart(Context context, ArrayList<PhotoEntity> photos, int position) {
        Intent intent = new Intent(context, PhotoActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_PHOTOS, photos);
        intent.putExtra(EXTRA_POSITION, position);
        // Starting an activity from a context that is not an Activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK, or Android refuses the start.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        ArrayList<PhotoEntity> photos = getIntent().getParcelableArrayListExtra(EXTRA_PHOTOS);
        // A missing extra becomes an empty list, so size() and the adapter still work; the total
        // then reads "/0".
        final List<PhotoEntity> list = photos == null ? new ArrayList<PhotoEntity>() : photos;
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);

        ViewPager2 viewPager = findViewById(R.id.mViewPager);
        final TextView positionPager = findViewById(R.id.position_pager);
        TextView sumPager = findViewById(R.id.sum_pager);
        // The total sits next to the position counter: 5 photos give "/5".
        sumPager.setText("/" + list.size());
        viewPager.setAdapter(new PhotoAdapter(list));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The pager index is 0-based and the counter is 1-based: page 0 shows "1".
                positionPager.setText(String.valueOf(position + 1));
            }
        });
        // An index outside the list is ignored and the pager stays on page 0: index 7 with 5
        // photos shows page 1 of 5.
        if (position >= 0 && position < list.size()) {
            // Passing false jumps straight to the page without the scroll animation.
            viewPager.setCurrentItem(position, false);
        }
        // Sets the counter for the starting page, 1-based: start index 2 shows "3".
        positionPager.setText(String.valueOf(viewPager.getCurrentItem() + 1));
    }

    private static class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The activity's own list, held by reference.
         */
        private final List<PhotoEntity> mPhotos;

        PhotoAdapter(List<PhotoEntity> photos) {
            mPhotos = photos;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each page is built in code with no layout. ViewPager2 requires every page to fill
            // it, hence MATCH_PARENT in both directions.
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView imageView = (ImageView) holder.itemView;
            PhotoEntity photo = mPhotos.get(position);
            // Only the LOCAL type uses imgResId; every other type loads getImgUrl() through Glide.
            if (photo.type == PhotoEntity.LOCAL) {
                imageView.setImageResource(photo.imgResId);
            } else {
                GlideUtil.loadRemoteImage(imageView.getContext(), photo.getImgUrl(), imageView);
            }
        }

        @Override
        public int getItemCount() {
            return mPhotos.size();
        }
    }
}
