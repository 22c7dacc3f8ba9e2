/*
 * Maps "laohu_setQRCodePayMode" to a platform call that sets QR-code pay mode to true for the
 * activity. Nothing is reported back to the listeners.
 */
package com.brimemex.onesdk.onesdkcommon.onesdkchannel.support;

import android.app.Activity;

import com.laohu.sdk.LaohuPlatform;
import com.brimemex.onesdk.onesdkcore.openonesdk.IOneSDKListener;
import com.brimemex.onesdk.onesdkcore.openonesdk.OneSDKParam;

public class SetQRCodePayMode implements SupportFunction {
    @Override
    public String getFunctionName() {
        return SupportFunction.FUNCTION_PREFIX + "_setQRCodePayMode";
    }

    @Override
    public void callFunction(Activity activity, OneSDKParam oneSDKParam, IOneSDKListener... iOneSDKListeners) {
        // The flag is fixed at true, so nothing passed in oneSDKParam can change what this call
        // sets.
        LaohuPlatform.getInstance().setQRCodePayMode(activity, true);
    }
}
