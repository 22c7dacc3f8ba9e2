/*
 * Registers under the name "laohu_setFloatViewNotSupportCutout". When invoked, it calls the
 * platform's setFloatViewSupportCutout with false for the given activity and ignores both the
 * parameter object and any callbacks.
 */
package com.brimemex.onesdk.onesdkcommon.onesdkchannel.support;

import android.app.Activity;

import com.laohu.sdk.LaohuPlatform;
import com.brimemex.onesdk.onesdkcore.openonesdk.IOneSDKListener;
import com.brimemex.onesdk.onesdkcore.openonesdk.OneSDKParam;

public class SetFloatViewNotSupportCutout implements SupportFunction{
    @Override
    public String getFunctionName() {
        return SupportFunction.FUNCTION_PREFIX + "_setFloatViewNotSupportCutout";
    }

    @Override
    public void callFunction(Activity activity, OneSDKParam oneSDKParam, IOneSDKListener... callbacks) {
        // The false flag is the only thing that separates this class from
        // SetFloatViewSupportCutout.
        LaohuPlatform.getInstance().setFloatViewSupportCutout(activity, false);
    }
}
