/*
 * Maps the name "laohu_setFloatViewSupportCutout" to a platform call of setFloatViewSupportCutout
 * with true for the given activity. The parameter object and the listeners are never read.
 */
package com.brimemex.onesdk.onesdkcommon.onesdkchannel.support;

import android.app.Activity;

import com.laohu.sdk.LaohuPlatform;
import com.brimemex.onesdk.onesdkcore.openonesdk.IOneSDKListener;
import com.brimemex.onesdk.onesdkcore.openonesdk.OneSDKParam;

public class SetFloatViewSupportCutout implements SupportFunction{
    @Override
    public String getFunctionName() {
        return SupportFunction.FUNCTION_PREFIX + "_setFloatViewSupportCutout";
    }

    @Override
    public void callFunction(Activity activity, OneSDKParam oneSDKParam, IOneSDKListener... callbacks) {
        // This mirrors SetFloatViewNotSupportCutout and differs only in passing true.
        LaohuPlatform.getInstance().setFloatViewSupportCutout(activity, true);
    }
}
