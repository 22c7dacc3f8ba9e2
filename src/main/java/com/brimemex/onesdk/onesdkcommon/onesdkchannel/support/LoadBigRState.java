/*
 * Starts an asynchronous BigR state query on the platform. When the query completes, it logs the
 * raw state and message and sends a JSON summary to the first listener. The callback code is
 * always 0, and the result is carried in the JSON statusCode.
 */
package com.brimemex.onesdk.onesdkcommon.onesdkchannel.support;

import android.app.Activity;

import com.laohu.sdk.LaohuPlatform;
import com.brimemex.onesdk.onesdkcore.openonesdk.IOneSDKListener;
import com.brimemex.onesdk.onesdkcore.openonesdk.OneSDKParam;
import com.brimemex.onesdk.onesdkcore.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询大R状态，回调中 statusCode 为 1 表示查询结果为 1，其余为 0
 */

public class LoadBigRState implements SupportFunction {

    private static final String TAG = "LoadBigRState";
    @Override
    public String getFunctionName() {
        return "laohu_loadBigRState";
    }

    @Override
    public void callFunction(Activity activity, OneSDKParam onesdkParam, final IOneSDKListener... listeners) {

        LaohuPlatform.getInstance().loadBigRState(activity, new LaohuPlatform.OnBigRQueryStateListener() {
            @Override
            public void onQueryComplete(int state, String message) {
                LogUtil.d(TAG,"onQueryComplete: code = " +state + " msg is "+ message);

                if(listeners != null && listeners.length > 0){
                    listeners[0].onOneSDKListenerCallBack(0, getBigRoleInfo(state,message));
                }

            }
        });
    }

    private String getBigRoleInfo(int state,String message){
        JSONObject userInfo = new JSONObject();
        try {
            // The state collapses to 1 or 0: state 1 stays 1, while 0, 2 or -1 all become 0, so
            // the JSON cannot tell different non-1 states apart. The message is copied unchanged,
            // and a null message leaves its key out.
            userInfo.put("statusCode" , (state == 1? 1 : 0));
            userInfo.put("message", message);
        }catch (JSONException e){
            e.printStackTrace();
        }

        return userInfo.toString();
    }
}
