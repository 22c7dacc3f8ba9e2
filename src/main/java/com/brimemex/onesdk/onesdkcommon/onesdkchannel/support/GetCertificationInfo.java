/*
 * Synchronously reports the current account's real-name data to the first listener as JSON. When
 * no account is current it sends code 1 with an empty string instead. callFunction does nothing
 * without a listener, and getCertificatedInfo runs only after that check. The JSON joins the
 * platform's identification flag with three fields read from the Account object.
 */
package com.brimemex.onesdk.onesdkcommon.onesdkchannel.support;

import android.app.Activity;

import com.laohu.sdk.LaohuPlatform;
import com.laohu.sdk.bean.Account;
import com.brimemex.onesdk.onesdkcore.openonesdk.IOneSDKListener;
import com.brimemex.onesdk.onesdkcore.openonesdk.OneSDKParam;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取实名信息
 */
public class GetCertificationInfo implements SupportFunction{
    @Override
    public String getFunctionName() {
        return "funGetCertificationInfo";
    }

    @Override
    public void callFunction(Activity activity, OneSDKParam onesdkParam, IOneSDKListener... listeners) {

        if(listeners != null && listeners.length > 0){

            String certificatedJson = getCertificatedInfo(activity);
            // null here means getCurrentAccount returned no account. When an account exists, the
            // JSON step always produces text.
            if(certificatedJson != null){
                listeners[0].onOneSDKListenerCallBack(0, certificatedJson);

            }else {
                listeners[0].onOneSDKListenerCallBack(1, "");
            }
        }
    }

    /**
     * 获取用户的实名信息，无当前账号时返回 null
     */
    private String getCertificatedInfo(Activity activity){
        JSONObject certificatedJson;
        Account account = LaohuPlatform.getInstance().getCurrentAccount(activity);
        String responseInfo = null;

        if(account != null){
            certificatedJson = new JSONObject();
            try {
                certificatedJson.put("statusCode", 0);
                // hasCertificated comes from a platform call rather than from the Account, so it
                // is read separately from the real-name fields below.
                certificatedJson.put("hasCertificated", LaohuPlatform.getInstance().isHasIdentification(activity));
                certificatedJson.put("realNameStatus", account.getRealNameStatus());
                certificatedJson.put("age",account.getRealNameAge());
                certificatedJson.put("citizenType", account.getRealNameCivicType());

            }catch (JSONException e){
                // A JSONException from any put is only printed. The fields added before it are
                // still serialised and returned.
                e.printStackTrace();
            }
            responseInfo = certificatedJson.toString();
        }
        return responseInfo;
    }
}
