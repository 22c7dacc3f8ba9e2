/*
 * Sets simulator login to false through LaohuPlatform for the given activity when invoked under
 * its function name. The param object and the listeners are not used, so the caller gets no
 * callback.
 */
package com.brimemex.onesdk.onesdkcommon.onesdkchannel.support;

import android.app.Activity;

import com.laohu.sdk.LaohuPlatform;
import com.brimemex.onesdk.onesdkcore.openonesdk.IOneSDKListener;
import com.brimemex.onesdk.onesdkcore.openonesdk.OneSDKParam;

/**
 * 取消全局模拟登陆
 */

public class CancelSimulatorLogin implements SupportFunction {


    @Override
    public String getFunctionName() {
        return "laohu_cancelSimulatorLogin";
    }

    @Override
    public void callFunction(Activity activity, OneSDKParam onesdkParam, IOneSDKListener... listeners) {

        LaohuPlatform.getInstance().setSimulatorLogin(activity, false);
    }
}
