/*
 * Receives WeChat payment results. Each onStart registers APP_ID with a fresh IWXAPI and passes it
 * the current intent, and onNewIntent passes later intents the same way. The API then calls onReq
 * or onResp on this activity. Payment responses go to WXPay, after which the screen closes.
 */
package com.ralrevo.youpin.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.module.common.utils.WXPay;
import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ralrevo.youpin.R;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
	
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
 
    // IWXAPI 是第三方app和微信通信的openapi接口
    private IWXAPI api;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_wxpay_call_back);
    }
    @Override
    protected void onStart(){
    	super.onStart();
    	Logger.i("onStart!!:");
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, null);
        
        //将该app注册到微信
        api.registerApp(APP_ID);

        // Parses the launching intent and calls back onReq or onResp on this activity.
        api.handleIntent(getIntent(), this);
    
    }
    
    @Override
    protected void onNewIntent(Intent intent) {

        PushAutoTrackHelper.onNewIntent(this, intent);

        super.onNewIntent(intent);

        // Keeps getIntent pointing at the latest intent, which onStart hands to the API again when
        // it next runs.
        setIntent(intent);

        api.handleIntent(intent, this);
    	
    }

	@Override
	public void onReq(BaseReq arg0) {
    	Logger.i("baseReq:" + arg0);
		
	}

	@Override//最终会调入此函数
	public void onResp(BaseResp baseResp) {
    	Logger.i("baseResp:" + baseResp);

		// COMMAND_PAY_BY_WX (5) is the payment response type.
		if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX){// 支付回调
		    // Without a WXPay instance the result is only logged and the activity stays open;
		    // other response types are likewise only logged.
		    if(WXPay.getInstance(this) != null){

				if(baseResp.errStr != null){
					Logger.i("baseResp errStr:" + baseResp.errStr);
				}

				WXPay.getInstance(this).onResp(baseResp.errCode);
				Logger.i("baseResp error_code:" + baseResp.errCode);
				//支付结果已交给WXPay处理，本页面直接退出即可。
				this.finish();
			}
		}

	}
	
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the WXPay instance when the screen goes away, whether or not a payment result
        // arrived.
        WXPay.getInstance(this).release();
    }

}
