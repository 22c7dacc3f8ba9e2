/*
 * Wraps the current account's display phone string as {"cellphone":value} and sends it to the
 * first listener with code 0. getResponseInfo returns null when no account is current, and
 * callFunction turns that into code 1 with an empty string.
 */
package com.brimemex.onesdk.onesdkcommon.onesdkchannel.support;

import android.app.Activity;

import com.laohu.sdk.LaohuPlatform;
import com.laohu.sdk.bean.Account;
import com.brimemex.onesdk.onesdkcore.openonesdk.IOneSDKListener;
import com.brimemex.onesdk.onesdkcore.openonesdk.OneSDKParam;
import com.brimemex.onesdk.onesdkcore.util.LogUtil;

import org.json.JSONObject;

/**
 * 获取绑定手机(显示用)
 */
public class GetShowCellphone implements SupportFunction{

    @Override
    public String getFunctionName() {
        return "laohu_getShowCellphone";
    }

    @Override
    public void callFunction(Activity activity, OneSDKParam onesdkParam, IOneSDKListener... listeners) {

        if(listeners != null && listeners.length > 0){
            String responseInfo = getResponseInfo(activity);
            if(responseInfo != null){
                listeners[0].onOneSDKListenerCallBack(0, responseInfo);
                LogUtil.d(TAG, getFunctionName() + " return :" + responseInfo);
            }else {
                listeners[0].onOneSDKListenerCallBack(1, "");
            }

        }
    }

    /**
     * An exception from put is printed and the object is still serialised, so the caller may get
     * {} rather than null. null is kept for the no-account case. A null getShowCellphone value
     * also leaves the key out, because put drops null values.
     */
    private String getResponseInfo(Activity activity){
        Account currentAccount = LaohuPlatform.getInstance().getCurrentAccount(activity);
        String responseInfo = null;
        JSONObject jsonObject ;
        if(currentAccount != null){

            jsonObject = new JSONObject();
            try {
                jsonObject.put("cellphone",currentAccount.getShowCellphone());
            }catch (Exception e){
                e.printStackTrace();
            }
            responseInfo = jsonObject.toString();
        }
        return responseInfo;

    }
}
