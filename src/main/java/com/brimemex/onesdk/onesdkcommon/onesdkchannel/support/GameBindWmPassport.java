/*
 * Starts the platform's account-binding flow and, when it reports success, wraps the returned
 * display string in JSON for the first listener. Only onSuccess is overridden here, so this class
 * sends no callback for any other result.
 */
package com.brimemex.onesdk.onesdkcommon.onesdkchannel.support;

import android.app.Activity;

import com.laohu.sdk.LaohuPlatform;
import com.brimemex.onesdk.onesdkcore.openonesdk.IOneSDKListener;
import com.brimemex.onesdk.onesdkcore.openonesdk.OneSDKParam;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 游戏账号绑定完美通行证，成功后回调通行证的显示信息
 */
public class GameBindWmPassport implements SupportFunction{

    @Override
    public String getFunctionName() {
        return "laohu_gameBindWmPassport";
    }

    @Override
    public void callFunction(Activity activity, OneSDKParam onesdkParam, final IOneSDKListener... listeners) {

        LaohuPlatform.getInstance().gameBindWmPassport(activity, new LaohuPlatform.OnBindWmPassportListener() {
            @Override
            public void onSuccess(String showWmPassport) {
                // listeners is captured as final by the anonymous callback. Only index 0 is
                // notified, and any extra listeners are ignored.
                if (listeners != null && listeners.length > 0) {
                    listeners[0].onOneSDKListenerCallBack(0, getShowWmPassport(showWmPassport));
                }
            }
        });
    }

    /**
     * Builds {"statusCode":0,"showWmPassport":value}. A null value makes JSONObject.put drop the
     * key, so the JSON then holds only statusCode.
     */
    private String getShowWmPassport(String showWmPassport){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("statusCode", 0);
            jsonObject.put("showWmPassport", showWmPassport);

        }catch (JSONException e){
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
