/*
 * Shows a screen with a single action: initData binds the activity into the layout so that
 * loginOnClickCommand can be reached from it, and that command hands off to the WechatUtil
 * singleton's xiaochengxvLogin.
 */
package com.module.main.activity;

import android.os.Bundle;

import com.module.common.utils.WechatUtil;
import com.module.main.R;
import com.module.main.databinding.MainLoginWechatXiaochengxvBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class XiaochengXvActivity extends BaseActivity<MainLoginWechatXiaochengxvBinding, BaseModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.main_login_wechat_xiaochengxv;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        binding.setActivity(this);

    }

    /**
     * This command makes no request of its own and neither reads nor changes any state in the
     * activity.
     */
    public BindingCommand loginOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            WechatUtil.getInstance().xiaochengxvLogin();
        }
    });
}
