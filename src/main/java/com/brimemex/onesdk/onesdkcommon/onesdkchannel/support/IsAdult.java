/*
 * Passes String.valueOf(Account.isAdult()) for the current account to the first listener with code
 * 0. No callback is sent when listeners are absent or no account is current.
 */
package com.brimemex.onesdk.onesdkcommon.onesdkchannel.support;

import android.app.Activity;

import com.laohu.sdk.LaohuPlatform;
import com.laohu.sdk.bean.Account;
import com.brimemex.onesdk.onesdkcore.openonesdk.IOneSDKListener;
import com.brimemex.onesdk.onesdkcore.openonesdk.OneSDKParam;

/**
 * 	实名制检查 是否成年，true 是成人
 */
public class IsAdult implements SupportFunction {
	
	@Override
	public String getFunctionName() {
		return "laohu_isAdult";
	}

	@Override
	public void callFunction(Activity activity, OneSDKParam onesdkParam, IOneSDKListener... listeners) {
		
		if(listeners != null && listeners.length > 0){
			Account account = LaohuPlatform.getInstance().getCurrentAccount(activity);
			if(account != null){
				listeners[0].onOneSDKListenerCallBack(0, String.valueOf(account.isAdult()));
			}
		}
		
	}

}
