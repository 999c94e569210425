package com.lib.lib_base.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lib.lib_base.entity.EventMessage;
import com.lib.lib_base.utils.StatusBarUtil;
import com.module.lib_base.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base of the screens: sets the layout and the status bar, then initView() and initData(); it is
 * on the EventBus from onCreate to onDestroy.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes first, so initView() can find its views.
        setContentView(getLayoutId());
        setStatusBar();
        // Registered before initView() and initData(), so events they post reach this screen.
        // EventBus rejects classes without a @Subscribe method; the empty onMessageEvent lets
        // every screen register.
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy(), pairing the register in onCreate, so no event
        // reaches a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * White status bar; full-screen screens override this.
     */
    protected void setStatusBar() {
        StatusBarUtil.INSTANCE.setBarColor(this, R.color.lib_white);
    }

    /**
     * Receives the app's EventMessage posts; screens override it to handle their codes.
     */
    @Subscribe
    public void onMessageEvent(EventMessage event) {
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();
}
