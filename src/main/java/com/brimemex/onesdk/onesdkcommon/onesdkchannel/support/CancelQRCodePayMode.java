/*
 * Sets the platform's QR-code pay mode to false for the given activity when invoked under its
 * function name. The param object and the listeners are ignored, so the caller gets no callback.
 */
package com.brimemex.onesdk.onesdkcommon.onesdkchannel.support;

import android.app.Activity;

import com.laohu.sdk.LaohuPlatform;
import com.brimemex.onesdk.onesdkcore.openonesdk.IOneSDKListener;
import com.brimemex.onesdk.onesdkcore.openonesdk.OneSDKParam;

/**
 * 	取消二维码支付
 */
public class CancelQRCodePayMode implements SupportFunction{

	@Override
	public String getFunctionName() {
		return "laohu_cancelQRCodePayMode";
	}

	@Override
	public void callFunction(Activity activity, OneSDKParam onesdkParam, IOneSDKListener... listeners) {
		LaohuPlatform.getInstance().setQRCodePayMode(activity, false);

	}

}
