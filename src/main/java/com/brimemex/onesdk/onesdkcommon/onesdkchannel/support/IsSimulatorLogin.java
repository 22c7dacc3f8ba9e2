/*
 * Asks the platform whether simulator login is on for the activity and sends "true" or "false" to
 * the first listener with code 0. It reads the same setting that CancelSimulatorLogin turns off.
 */
package com.brimemex.onesdk.onesdkcommon.onesdkchannel.support;

import android.app.Activity;

import com.laohu.sdk.LaohuPlatform;
import com.brimemex.onesdk.onesdkcore.openonesdk.IOneSDKListener;
import com.brimemex.onesdk.onesdkcore.openonesdk.OneSDKParam;

/**
 * 查询当前是否为模拟登陆
 */

public class IsSimulatorLogin implements SupportFunction {


    @Override
    public String getFunctionName() {
        return "laohu_isSimulatorLogin";
    }

    @Override
    public void callFunction(Activity activity, OneSDKParam onesdkParam, IOneSDKListener... listeners) {

        if (listeners != null && listeners.length > 0) {
            boolean simulatorLogin = LaohuPlatform.getInstance().isSimulatorLogin(activity);
            listeners[0].onOneSDKListenerCallBack(0, String.valueOf(simulatorLogin));
        }

    }
}
