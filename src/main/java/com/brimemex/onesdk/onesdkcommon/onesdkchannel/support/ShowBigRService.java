/*
 * Maps "laohu_showBigRService" to showBigRService on the platform instance for the activity.
 * Parameters and callbacks are ignored, and no result is passed back.
 */
package com.brimemex.onesdk.onesdkcommon.onesdkchannel.support;

import android.app.Activity;

import com.laohu.sdk.LaohuPlatform;
import com.brimemex.onesdk.onesdkcore.openonesdk.IOneSDKListener;
import com.brimemex.onesdk.onesdkcore.openonesdk.OneSDKParam;

public class ShowBigRService implements SupportFunction {
    @Override
    public String getFunctionName() {
        return SupportFunction.FUNCTION_PREFIX + "_showBigRService";
    }

    @Override
    public void callFunction(Activity activity, OneSDKParam oneSDKParam, IOneSDKListener... callbacks) {
        // No callback is invoked here, whatever the platform call does.
        LaohuPlatform.getInstance().showBigRService(activity);
    }
}
