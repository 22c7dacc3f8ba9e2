/*
 * Sends the current account's bound phone number as plain text, not JSON, to the first listener
 * with code 0. When no account is current it sends code 1 with an empty string, and without
 * listeners it does nothing.
 */
package com.brimemex.onesdk.onesdkcommon.onesdkchannel.support;

import android.app.Activity;

import com.laohu.sdk.LaohuPlatform;
import com.laohu.sdk.bean.Account;
import com.brimemex.onesdk.onesdkcore.openonesdk.IOneSDKListener;
import com.brimemex.onesdk.onesdkcore.openonesdk.OneSDKParam;
import com.brimemex.onesdk.onesdkcore.util.LogUtil;

/**
 * 获取用户绑定手机号码
 */

public class GetPhone implements SupportFunction{
    @Override
    public String getFunctionName() {
        return "laohu_getPhone";
    }

    @Override
    public void callFunction(Activity activity, OneSDKParam onesdkParam, IOneSDKListener... listeners) {
        if(listeners != null && listeners.length > 0){
            Account currentAccount = LaohuPlatform.getInstance().getCurrentAccount(activity);
            if(currentAccount != null) {
                // getPhone is called twice, once for the callback and once for the debug log.
                listeners[0].onOneSDKListenerCallBack(0, currentAccount.getPhone());
                LogUtil.d(TAG, getFunctionName() + " return :" + currentAccount.getPhone());
            }else {
                listeners[0].onOneSDKListenerCallBack(1, "");
            }
        }
    }
}
