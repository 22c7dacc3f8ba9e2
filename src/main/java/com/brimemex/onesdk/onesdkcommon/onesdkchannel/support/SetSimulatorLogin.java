/*
 * Maps "laohu_setSimulatorLogin" to a platform call that sets simulator login to true for the
 * activity. Parameters and callbacks are ignored.
 */
package com.brimemex.onesdk.onesdkcommon.onesdkchannel.support;

import android.app.Activity;

import com.laohu.sdk.LaohuPlatform;
import com.brimemex.onesdk.onesdkcore.openonesdk.IOneSDKListener;
import com.brimemex.onesdk.onesdkcore.openonesdk.OneSDKParam;

public class SetSimulatorLogin implements SupportFunction{
    @Override
    public String getFunctionName() {
        return SupportFunction.FUNCTION_PREFIX + "_setSimulatorLogin";
    }

    @Override
    public void callFunction(Activity activity, OneSDKParam oneSDKParam, IOneSDKListener... callbacks) {
        // The flag is hard-coded to true, and no listener is notified after the call returns.
        LaohuPlatform.getInstance().setSimulatorLogin(activity, true);
    }
}
