/*
 * Forwards a custom tracking event from the OneSDK parameters to DfgaPlatform.uploadEvent under
 * task id 1. The parameter map must carry a String under "event" and may carry a JSONObject under
 * "params_obj". That object's entries are flattened into a String-to-String map before upload. A
 * null parameter object or map ends the call with a warning log, and no listener is ever called.
 */
package com.brimemex.onesdk.onesdkcommon.onesdkchannel.support;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.brimemex.onesdk.onesdkcore.onesdk.OneSDKManagerAPI;
import com.brimemex.onesdk.onesdkcore.openonesdk.IOneSDKListener;
import com.brimemex.onesdk.onesdkcore.openonesdk.OneSDKParam;
import com.tortatix.dfga.sdk.DfgaPlatform;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class ToutiaoTrackEvent implements SupportFunction {
    /**
     * The task id passed as the second argument to every uploadEvent call from this class.
     */
    private static final int TASK_ID_LAOHU = 1;
    @Override
    public String getFunctionName() {
        return SupportFunction.FUNCTION_PREFIX + "_toutiaoTrackEvent";
    }

    @Override
    public void callFunction(Activity activity, OneSDKParam oneSDKParam, IOneSDKListener... callbacks) {
        if (oneSDKParam == null) {
            Log.w(TAG, getFunctionName() + " invalid callFunction: onesdkparam is null");
            return;
        }
        HashMap paramsMap = oneSDKParam.getOneSDKParam();
        if (paramsMap == null) {
            Log.w(TAG, getFunctionName() + " invalid callFunction: paramsMap is null");
        } else {
            String event = (String) paramsMap.get("event");
            // Without an event name nothing is uploaded and nothing is logged.
            if (event != null) {
                // A missing "params_obj" gives null, which jsonToMap turns into an empty map. A
                // value that is not a JSONObject throws ClassCastException on this cast.
                JSONObject paramsObj = (JSONObject)paramsMap.get("params_obj");
                onCustomEvent(activity, event, paramsObj);
            }
        }
    }

    private void onCustomEvent(Context context, String customEvent, JSONObject paramsObj) {
        Map<String, String> paramsObjMap = jsonToMap(paramsObj);
        DfgaPlatform.getInstance().uploadEvent(context, TASK_ID_LAOHU, customEvent, paramsObjMap);
    }

    /**
     * Converts each value with String.valueOf, so {"level":5,"vip":true} becomes level="5" and
     * vip="true". A null paramsObj throws NullPointerException inside the try; it is caught, and
     * an empty map is returned. A failure partway through returns the keys copied so far.
     */
    private static Map<String, String> jsonToMap(JSONObject paramsObj){
        Map<String, String> resultMap = new HashMap<>();
        try {
            Iterator<String> keys = paramsObj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object o = paramsObj.get(key);
                resultMap.put(key, String.valueOf(o));
            }
        } catch (Exception e){
            // The error is logged only when the OneSDK debug flag is on; otherwise the failure
            // passes silently.
            if (OneSDKManagerAPI.INSTANCE.getOneSDKAPI().onesdkIsDebug()) {
                Log.e(TAG, "jsonToMap: fail", e);
            }
        }
        return resultMap;
    }
}
