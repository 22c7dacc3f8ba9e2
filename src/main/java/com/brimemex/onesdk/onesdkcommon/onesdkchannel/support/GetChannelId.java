/*
 * Sends the platform's channel id for the activity to the first listener as text, with code 0.
 * Without listeners it does nothing.
 */
package com.brimemex.onesdk.onesdkcommon.onesdkchannel.support;

import android.app.Activity;

import com.laohu.sdk.LaohuPlatform;
import com.brimemex.onesdk.onesdkcore.openonesdk.IOneSDKListener;
import com.brimemex.onesdk.onesdkcore.openonesdk.OneSDKParam;
import com.brimemex.onesdk.onesdkcore.util.LogUtil;

/**
 * 获取渠道ID
 */

public class GetChannelId implements SupportFunction {

    @Override
    public String getFunctionName() {
        return "laohu_getChannelId";
    }

    @Override
    public void callFunction(Activity activity, OneSDKParam onesdkParam, IOneSDKListener... listeners) {

        if(listeners != null && listeners.length > 0){
            // Joining with "" turns the id into text, e.g. 12 becomes "12". The log line calls
            // getChannelId a second time rather than reusing this value.
            listeners[0].onOneSDKListenerCallBack(0, "" + LaohuPlatform.getInstance().getChannelId(activity));
            LogUtil.d(TAG, getFunctionName() +" retrun:"+ LaohuPlatform.getInstance().getChannelId(activity));
        }

    }
}
