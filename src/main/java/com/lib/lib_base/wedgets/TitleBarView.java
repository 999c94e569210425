/*
 * Builds a reusable title bar by inflating a fixed header layout into this RelativeLayout,
 * locating its child views, and applying any XML attributes to the left, center and right text and
 * images, the toolbar colour and a status-bar spacer. Taps on the left and right regions are
 * passed to up to three listener slots, but only when that side currently shows an icon or
 * non-empty text. If isClickFinish is set, a left tap finishes the hosting Activity instead of
 * notifying listeners. Public setters and getters let callers change the title, texts, sizes,
 * colours and icons after inflation.
 */
package com.lib.lib_base.wedgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Dimension;

import com.lib.lib_base.utils.StatusBarUtil;
import com.module.lib_base.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class TitleBarView extends RelativeLayout {

    /**
     * Kept so initView can size the status-bar spacer, which casts it to Activity.
     */
    private Context mContent;
    private TextView tvLeft;
    private TextView tvRight;
    private ImageView ivLeft;
    private ImageView ivRight;
    private TextView tvTitle;
    private RelativeLayout layoutLeft;
    private RelativeLayout layoutRight;

    private RelativeLayout toolbar;

    private View statusBar;

    /**
     * When true, a left tap finishes the Activity and skips both left listeners.
     */
    private boolean isClickFinish=false;//是否点击finish退出（不再调用回调）

    /**
     * Both shorter constructors chain to the three-argument one, which does all the setup.
     */
    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBarView(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContent = context;
        // Inflating into this view must come before initView, because findViewById only searches
        // the children added here.
        LayoutInflater.from(context).inflate(R.layout.header_bar_base, this);
        initView();
        // The loop visits only the attributes actually set in XML, so a view keeps its layout
        // default for any attribute that is absent. The fallback values in the getters are used
        // only when a set value can't be resolved.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TitleBarView, defStyle, 0);
        int attrCount = ta.getIndexCount();
        for (int i = 0; i < attrCount; i++) {
            int attr = ta.getIndex(i);
            if (attr == R.styleable.TitleBarView_leftTextColor) {
                tvLeft.setTextColor(ta.getColor(attr, Color.BLACK));

            } else if (attr == R.styleable.TitleBarView_leftDrawable) {
                ivLeft.setImageResource(ta.getResourceId(attr, R.mipmap.icon_back_black));

            } else if (attr == R.styleable.TitleBarView_leftText) {
                tvLeft.setText(ta.getString(attr));


            } else if (attr == R.styleable.TitleBarView_centerTextColor) {
                tvTitle.setTextColor(ta.getColor(attr, Color.BLACK));

            } else if (attr == R.styleable.TitleBarView_centerTitle) {
                tvTitle.setText(ta.getString(attr));


            } else if (attr == R.styleable.TitleBarView_rightDrawable) {
                ivRight.setImageResource(ta.getResourceId(attr, 0));

            } else if (attr == R.styleable.TitleBarView_rightText) {
                tvRight.setText(ta.getString(attr));

            } else if (attr == R.styleable.TitleBarView_rightTextColor) {
                tvRight.setTextColor(ta.getColor(attr, Color.BLACK));


            } else if (attr == R.styleable.TitleBarView_leftImageVisibility) {
                // The int is passed straight to setVisibility, so the attribute's values must
                // equal the View VISIBLE, INVISIBLE and GONE constants.
                ivLeft.setVisibility(ta.getInt(attr, VISIBLE));

            } else if (attr == R.styleable.TitleBarView_rightImageVisibility) {
                ivRight.setVisibility(ta.getInt(attr, GONE));

            } else if (attr == R.styleable.TitleBarView_isShowStatusBar) {
                statusBar.setVisibility(ta.getInt(attr, GONE));
            } else if (attr == R.styleable.TitleBarView_toolbarColor) {
                toolbar.setBackgroundColor(ta.getColor(attr, Color.WHITE));
            }
            // leftTextSize
            else if (attr == R.styleable.TitleBarView_leftTextSize){
                // The size arrives already in pixels and is applied with COMPLEX_UNIT_PX so it is
                // not scaled a second time. The fallback 15 is raw pixels, not sp.
                tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX,ta.getDimensionPixelSize(attr, 15));
            }
            // rightTextSize
            else if (attr == R.styleable.TitleBarView_rightTextSize){
                tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX,ta.getDimensionPixelSize(attr, 15));
            }
            // centerTitleSize
            else if (attr == R.styleable.TitleBarView_centerTitleSize){
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,ta.getDimensionPixelSize(attr, 17));
            }
            // isClickFinish
            else if (attr == R.styleable.TitleBarView_isClickFinish){
                isClickFinish = ta.getBoolean(attr, false);
            }
        }
        // Returns the TypedArray to the system, so no attribute may be read after this line.
        ta.recycle();
        //左边的点击事件传递出来
        layoutLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ivLeft.getVisibility()==VISIBLE||!TextUtils.isEmpty(tvLeft.getText())){
                    // The click is tracked before the early return, so a finishing tap is recorded
                    // just like a normal one.
                    if (isClickFinish){
                        if (context instanceof Activity){
                            ((Activity)context).finish();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // The combined listener runs first and then the left-only one, so both fire if
                    // both are set.
                    if (titleBarClickListener!=null){
                        titleBarClickListener.leftClick();
                    }
                    if (titleBarLiftClickListener !=null){
                        titleBarLiftClickListener.leftClick();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //右边的点击事件传递出来
        layoutRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // This uses the same gating as the left side. For example, right text "Save" with
                // the icon GONE still lets the tap through.
                if(ivRight.getVisibility()==VISIBLE||!TextUtils.isEmpty(tvRight.getText())){
                    if (titleBarClickListener!=null){
                        titleBarClickListener.rightClick();
                    }
                    if (titleBarRightClickListener!=null){
                        titleBarRightClickListener.rightClick();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });
    }

    /**
     * Each overload replaces only its own slot, so the combined, left-only and right-only
     * listeners can all be set at the same time.
     */
    public void setTitleBarClickListener(TitleBarClickListener titleBarClickListener){
        this.titleBarClickListener = titleBarClickListener;
    }

    public void setTitleBarClickListener(TitleBarLiftClickListener titleBarLiftClickListener){
        this.titleBarLiftClickListener = titleBarLiftClickListener;
    }
    public void setTitleBarClickListener(TitleBarRightClickListener titleBarRightClickListener){
        this.titleBarRightClickListener = titleBarRightClickListener;
    }

    /**
     * 左边点击事件接口
     */
    public interface TitleBarLiftClickListener{
        void leftClick();
    }

    /**
     * 右边点击事件接口
     */
    public interface TitleBarRightClickListener{
        void rightClick();
    }

    private void initView(){
        tvLeft = (TextView) findViewById(R.id.tv_left);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvRight = (TextView) findViewById(R.id.tv_right);
        ivLeft = (ImageView) findViewById(R.id.iv_left);
        ivRight = (ImageView) findViewById(R.id.iv_right);
        layoutLeft = (RelativeLayout) findViewById(R.id.layout_left);
        layoutRight = (RelativeLayout) findViewById(R.id.layout_right);
        toolbar = (RelativeLayout) findViewById(R.id.toolbar);
        statusBar = findViewById(R.id.status_bar);
        // The left text view is forced visible here, whatever its state in the layout.
        tvLeft.setVisibility(VISIBLE);
        LayoutParams lp =(RelativeLayout.LayoutParams)statusBar.getLayoutParams();
        // Sets the spacer height in pixels to the status bar height, so content below it starts
        // under the system bar.
        lp.height = StatusBarUtil.INSTANCE.getStatusBarHeight((Activity) mContent);
        statusBar.setLayoutParams(lp);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public String getTitle() {
        return tvTitle.getText().toString();
    }

    /**
     * A null argument leaves the text unchanged. An empty string clears the text but still shows
     * the view, unlike setRightText, which ignores empty text.
     */
    public void setLeftText(String leftText) {
        if(leftText!=null){
            tvLeft.setText(leftText);
            tvLeft.setVisibility(VISIBLE);
        }
    }

    /**
     * Setting non-empty text makes the right region respond to taps.
     */
    public void setRightText(String rightText) {
        if (!TextUtils.isEmpty(rightText)){
            tvRight.setText(rightText);
            tvRight.setVisibility(VISIBLE);
        }
    }

    /**
     * These setters take sp, while the XML size attributes are applied in pixels.
     */
    public void setTitleSize(int titleSize){
        if (tvTitle!=null)
            tvTitle.setTextSize(Dimension.SP,titleSize);
    }
    public void setLeftTextSize(int titleSize){
        if (tvLeft!=null)
            tvLeft.setTextSize(Dimension.SP,titleSize);
    }
    public void setRightTextSize(int titleSize){
        if (tvRight!=null)
            tvRight.setTextSize(Dimension.SP,titleSize);
    }

    public void setRightTextColor(int color){
        if(tvRight!=null){
            tvRight.setTextColor(color);
        }

    }
    public void setLeftTextColor(int color){
        if(tvLeft!=null){
            tvLeft.setTextColor(color);
        }

    }
    /**
     * This changes only the image, not its visibility, so a hidden left icon stays hidden.
     */
    public void setLeftDrawable(int ResId){
        if(ivLeft!=null){
            ivLeft.setImageResource(ResId);
        }
    }

    /**
     * Also makes the icon visible, which enables right-region taps even when the right text is
     * empty.
     */
    public void setRightDrawable(int ResId){
        if(ivRight!=null){
            ivRight.setImageResource(ResId);
            ivRight.setVisibility(VISIBLE);
        }
    }
    /**
     * Once the icon is hidden, the left region responds only if the left text is non-empty.
     */
    public void hitIvLeft(){
        if(ivLeft!=null){
            ivLeft.setVisibility(GONE);
        }
    }

    /**
     * Sets the same background that the toolbarColor attribute sets.
     */
    public void setTitleBarBgColor(int color){
        toolbar.setBackgroundColor(color);
    }

    /**
     * The combined listener, called for both sides before the side-specific listeners.
     */
    public interface TitleBarClickListener{
        void leftClick();
        void rightClick();
    }

    private TitleBarClickListener titleBarClickListener;

    private TitleBarRightClickListener titleBarRightClickListener;

    private TitleBarLiftClickListener titleBarLiftClickListener;

    /**
     * Changing visibility or text through the returned view also changes whether taps on that side
     * are delivered.
     */
    public TextView getTvRight() {
        return tvRight;
    }
    public ImageView getIvLeft(){
        return ivLeft;
    }
}
