/*
 * Drives the WeChat login screen. Clicking mainTextview52 starts WeChat authorisation only when
 * mainCheckbox is ticked. A refresh message carrying an openID triggers a server login, and the
 * response is saved to shared preferences and a BoxStore. The response then decides the next
 * screen and is broadcast to other listeners. The Messenger registration made in initData is
 * removed in onDestroy.
 */
package com.ralrevo.youpin.wxapi;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.lib.http.authLoginEntity;
import com.lib.http.http.DataCenter;
import com.lib.http.http.OnHttpResponseBack;
import com.module.common.base.AppConst;
import com.module.common.utils.WechatUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralrevo.youpin.LoginModel;
import com.ralrevo.youpin.R;
import com.ralrevo.youpin.databinding.MainLoginWechatLoginBinding;
import com.dortevia.box.BoxStore;
import com.dortevia.box.LoginEntity;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;

public class MainLoginWechatLogin extends BaseActivity<MainLoginWechatLoginBinding, LoginModel> {
    @Override
    public void initData() {
        super.initData();
        // Passing the activity to the binding triggers the pass that attaches loginOnClickCommand
        // to the click. The field is already built by then, because field initialisers run at
        // construction.
        binding.setActivity(this);

        //Token登录跳转刷新情况
        Messenger.getDefault().register(this, AppConst.TOKEN_LOGINVIEWMODEL_REFRESH,String.class, new BindingConsumer<String>(){
            @Override
            public void call(String openID) {
                DataCenter.getInstance().authLogin(getBaseContext(),openID, new OnHttpResponseBack<authLoginEntity>() {
                    @Override
                    public void OnResponse(authLoginEntity loginData) {
                        // Stored first, so LogiInfoUtil can read the same JSON back from
                        // AUTH_LOGIN.
                        SharedPreferencesUtils.saveString(MainLoginWechatLogin.this.getBaseContext(), AppConst.AUTH_LOGIN, new Gson().toJson(loginData));
                        //保存数据
                        BoxStore mbook = new BoxStore(LoginEntity.class); //mdk插入数据
                        Gson gson = new Gson();
                        // Serialising data and parsing it again copies the matching fields into a
                        // LoginEntity.
                        LoginEntity minfo = gson.fromJson(gson.toJson(loginData.getData()), LoginEntity.class);
                        mbook.put(minfo);
                        // There are three cases. An empty unionid opens XiaochengXvActivity. A
                        // non-empty unionid with isLogin 0 saves the response under WECHAT_ID and
                        // opens BindPhoneActivity. A non-empty unionid with any other isLogin
                        // navigates nowhere.
                        if (!TextUtils.isEmpty(loginData.getData().getUnionid())) {
                            //是否登陆
                            if (loginData.getData().getIsLogin() == 0) {
                                SharedPreferencesUtils.saveString(MainLoginWechatLogin.this.getBaseContext(), AppConst.WECHAT_ID, new Gson().toJson(loginData));

                                ARouter.getInstance().build("/login/BindPhoneActivity").navigation();
                            }
                        } else {
                            ARouter.getInstance().build("/main/XiaochengXvActivity").navigation();
                        }
                        // Sent in every case, after any navigation has been requested.
                        Messenger.getDefault().send(new Gson().toJson(loginData), AppConst.TOKEN_LOGINVIEWMODEL_LOGIN);
                    }
                });
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(this);
    }
    //封装一个绑定点击事件的BindingCommand
    public BindingCommand loginOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // An unticked checkbox makes the click do nothing.
            if(binding.mainCheckbox.isChecked()){
                WechatUtil.getInstance().wxLogin();
            }
        }
    });
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.main_login_wechat_login;
    }

    @Override
    public int initVariableId() {
        // Matches the id that the binding's setVariable routes to setModel.
        return 9;
    }

}
