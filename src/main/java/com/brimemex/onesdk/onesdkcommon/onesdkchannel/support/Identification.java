/*
 * Opens the platform's real-name verification with no force flag. When OnIdentificationListener
 * reports that it has finished, the first listener is called with code 0 and an empty string. The
 * callback carries no result data, so callers have to read verification state through another
 * function.
 */
package com.brimemex.onesdk.onesdkcommon.onesdkchannel.support;

import android.app.Activity;

import com.laohu.sdk.LaohuPlatform;
import com.brimemex.onesdk.onesdkcore.openonesdk.IOneSDKListener;
import com.brimemex.onesdk.onesdkcore.openonesdk.OneSDKParam;

/**
 * 实名认证
 */

public class Identification implements SupportFunction{
    @Override
    public String getFunctionName() {
        return "laohu_identification";
    }

    @Override
    public void callFunction(Activity activity, OneSDKParam onesdkParam, final IOneSDKListener... listeners) {

        LaohuPlatform.getInstance().identification(activity, new LaohuPlatform.OnIdentificationListener() {
            @Override
            public void identificationFinished() {
                if(listeners != null && listeners.length > 0){
                    listeners[0].onOneSDKListenerCallBack(0, "");
                }
            }
        });

    }
}
