/*
 * Maps "laohu_startBindOrChangeBindPhone" to the platform's startBindOrChangeBindPhone for the
 * activity. The registry marks this name for broadcast callback, and no listener is called here.
 */
package com.brimemex.onesdk.onesdkcommon.onesdkchannel.support;

import android.app.Activity;

import com.laohu.sdk.LaohuPlatform;
import com.brimemex.onesdk.onesdkcore.openonesdk.IOneSDKListener;
import com.brimemex.onesdk.onesdkcore.openonesdk.OneSDKParam;

public class StartBindOrChangeBindPhone implements SupportFunction{

    @Override
    public String getFunctionName() {
        return SupportFunction.FUNCTION_PREFIX + "_startBindOrChangeBindPhone";
    }

    @Override
    public void callFunction(Activity activity, OneSDKParam oneSDKParam, IOneSDKListener... callbacks) {
        // Listeners are not touched, so any outcome has to reach the caller by another route.
        LaohuPlatform.getInstance().startBindOrChangeBindPhone(activity);
    }
}
