/*
 * Reads the String "qrCodeValue" from the parameter map and passes it with the activity to the
 * platform's validateQrCode. A null parameter object or a missing value means no call is made, and
 * listeners are never used.
 */
package com.brimemex.onesdk.onesdkcommon.onesdkchannel.support;

import android.app.Activity;

import com.laohu.sdk.LaohuPlatform;
import com.brimemex.onesdk.onesdkcore.openonesdk.IOneSDKListener;
import com.brimemex.onesdk.onesdkcore.openonesdk.OneSDKParam;

public class ValidateQrCode implements SupportFunction {
    @Override
    public String getFunctionName() {
        return SupportFunction.FUNCTION_PREFIX + "_validateQrCode";
    }

    @Override
    public void callFunction(Activity activity, OneSDKParam oneSDKParam, IOneSDKListener... iOneSDKListeners) {
        if (oneSDKParam != null) {
            // A value stored under "qrCodeValue" must be a String, or this cast throws
            // ClassCastException.
            String qrCodeValue = (String) oneSDKParam.getOneSDKParam().get("qrCodeValue");
            if (qrCodeValue != null) {
                LaohuPlatform.getInstance().validateQrCode(activity, qrCodeValue);
            }
        }
    }
}
