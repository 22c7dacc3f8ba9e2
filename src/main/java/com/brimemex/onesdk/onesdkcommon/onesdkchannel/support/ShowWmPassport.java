/*
 * Calls the platform's showWmPassport for the activity and hands its string result to the first
 * listener, wrapped in a JSON object with statusCode 0. Nothing happens when no listener is
 * passed.
 */
package com.brimemex.onesdk.onesdkcommon.onesdkchannel.support;

import android.app.Activity;

import com.laohu.sdk.LaohuPlatform;
import com.brimemex.onesdk.onesdkcore.openonesdk.IOneSDKListener;
import com.brimemex.onesdk.onesdkcore.openonesdk.OneSDKParam;

import org.json.JSONException;
import org.json.JSONObject;

public class ShowWmPassport implements SupportFunction{
    @Override
    public String getFunctionName() {
        return SupportFunction.FUNCTION_PREFIX + "_showWmPassport";
    }

    @Override
    public void callFunction(Activity activity, OneSDKParam oneSDKParam, IOneSDKListener... callbacks) {
        // The platform is called only when a listener exists, so a call without callbacks skips
        // showWmPassport entirely.
        if (callbacks != null && callbacks.length > 0) {
            String showWmPassport = LaohuPlatform.getInstance().showWmPassport(activity);
            // Only callbacks[0] is notified and any extra listeners are ignored. The leading 0
            // matches the statusCode written into the JSON.
            callbacks[0].onOneSDKListenerCallBack(0, getShowWmPassport(showWmPassport));
        }
    }

    /**
     * Builds, for example, {"statusCode":0,"showWmPassport":"abc"} for the result "abc". A null
     * result makes org.json drop that key, which leaves {"statusCode":0}.
     */
    private String getShowWmPassport(String showWmPassport) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("statusCode", 0);
            jsonObject.put("showWmPassport", showWmPassport);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
