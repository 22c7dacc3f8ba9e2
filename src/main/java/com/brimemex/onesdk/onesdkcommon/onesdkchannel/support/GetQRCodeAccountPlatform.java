/*
 * Asks the platform for the account platform of the QR-code pay login and passes it to the first
 * listener as a decimal string with code 0.
 */
package com.brimemex.onesdk.onesdkcommon.onesdkchannel.support;

import android.app.Activity;

import com.laohu.sdk.LaohuPlatform;
import com.brimemex.onesdk.onesdkcore.openonesdk.IOneSDKListener;
import com.brimemex.onesdk.onesdkcore.openonesdk.OneSDKParam;
import com.brimemex.onesdk.onesdkcore.util.LogUtil;

/**
 * 	 获取二维码支付登陆的账号平台
 */
public class GetQRCodeAccountPlatform implements SupportFunction{

	@Override
	public String getFunctionName() {
		return "laohu_getQRCodeAccountPlatform";
	}

	@Override
	public void callFunction(Activity activity, OneSDKParam onesdkParam, IOneSDKListener... listeners) {
		
        if(listeners != null && listeners.length > 0){
            // The int is forwarded unchanged and not interpreted here. The platform is queried
            // only when a listener exists.
            int accountPlatform = LaohuPlatform.getInstance().getQRCodeAccountPlatform(activity);
            LogUtil.d(TAG, "_getQRCodeAccountPlatform retrun:" + accountPlatform);
            listeners[0].onOneSDKListenerCallBack(0, String.valueOf(accountPlatform));
        }

	}

}
