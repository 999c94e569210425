/*
 * Plays one video chosen by path. actionStart puts the path into the intent, initData reads it
 * back and passes it to the MyJzvdStd view from the layout, and the back and pause hooks defer to
 * Jzvd's static helpers.
 */
package com.module.main.activity.detail;

import android.app.Activity;
import android.content.Intent;

import cn.jzvd.Jzvd;

import com.lib.lib_base.base.BaseActivity;
import com.module.main.CustomJzvd.MyJzvdStd;
import com.module.main.R;

/**
 * 自定义播放器界面
 */
public class VideoPlayActivity extends BaseActivity {
    private String path;

    /**
     * The path extra is put on the intent and read by initData to choose the video to play.
     */
    public static void actionStart(Activity activity, String path) {
        Intent intent = new Intent(activity, VideoPlayActivity.class);
        intent.putExtra("path",path);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_activity_video_play;
    }
    MyJzvdStd myJzvdStd;
    @Override
    public void initView() {
        myJzvdStd=findViewById(R.id.jz_video);
    }

    @Override
    public void initData() {
        myJzvdStd=findViewById(R.id.jz_video);
        path = getIntent().getStringExtra("path");
        myJzvdStd.setUp(path,"饺子快长大");
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player dealt with the press itself, so the activity
        // stays open in that case and finishes only otherwise.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing every Jzvd player on pause stops playback once the screen leaves the
        // foreground.
        Jzvd.releaseAllVideos();
    }
}
