/*
 * Opens the platform's real-name verification, forced or not, and when it finishes reports the
 * account's real-name JSON to the first listener. The result arrives asynchronously through
 * OnIdentificationStateListener. State 0 triggers a fresh read of the current account through
 * getCertificatedInfo, and state 1 is reported as code 1. Any other state produces no callback.
 * getCertificatedInfo builds the same JSON shape as the helper in GetCertificationInfo.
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
 * 调起实名认证，参数 "forceRealName" 为 Boolean
 * 认证完成后回调 0：用户实名信息；1：失败或无法获取信息
 * 用户实名信息
 * {
 * "statusCode":0,
 * "hasCertificated": true,
 * "realNameStatus": 1,
 * "age": 18,
 * "citizenType": 1
 * }
 */
public class GetCertificationIntent implements SupportFunction {
    @Override
    public String getFunctionName() {
        return "funGetCertificationIntent";
    }

    @Override
    public void callFunction(final Activity activity, OneSDKParam onesdkParam, final IOneSDKListener... listeners) {

        // Verification is not forced when the param object or its "forceRealName" entry is absent.
        boolean isForceRealName = false;
        if(onesdkParam != null){
            // The cast needs a Boolean value; a string such as "true" throws ClassCastException.
            Boolean forceRealName = (Boolean) onesdkParam.getOneSDKParam().get("forceRealName");
            if(forceRealName != null){
                isForceRealName = forceRealName;
            }
        }

        LaohuPlatform.getInstance().identification(activity, isForceRealName,new LaohuPlatform.OnIdentificationStateListener() {

            @Override
            public void onIdentificationFinished(int state) {

                switch (state){
                    case 0:
                        // Account data is read only after verification finishes, so the JSON
                        // reflects this flow. If no account is current, code 1 with an empty
                        // string is sent.
                        if(listeners != null && listeners.length > 0){

                            String certificatedJson = getCertificatedInfo(activity);
                            if(certificatedJson != null){
                                listeners[0].onOneSDKListenerCallBack(0, certificatedJson);

                            }else {
                                listeners[0].onOneSDKListenerCallBack(1, "");
                            }
                        }
                        break;

                    case 1:
                        if(listeners != null && listeners.length > 0){
                            listeners[0].onOneSDKListenerCallBack(1, "");
                        }
                        break;

                    // Unrecognised states end here, and the caller receives nothing.
                    default:
                        break;
                }
            }
        });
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
                certificatedJson.put("hasCertificated", LaohuPlatform.getInstance().isHasIdentification(activity));
                certificatedJson.put("realNameStatus", account.getRealNameStatus());
                certificatedJson.put("age",account.getRealNameAge());
                certificatedJson.put("citizenType", account.getRealNameCivicType());

            }catch (JSONException e){
                e.printStackTrace();
            }
            // The object is serialised even if a put failed, so a partly filled JSON can be
            // returned. null is returned only when there is no account.
            responseInfo = certificatedJson.toString();
        }
        return responseInfo;
    }
}
