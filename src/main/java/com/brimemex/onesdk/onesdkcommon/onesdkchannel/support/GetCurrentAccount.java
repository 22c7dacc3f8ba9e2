/*
 * Looks up the currently logged-in platform account and sends the first listener a small JSON with
 * its user id and token. When no account is current it sends code 1 with an empty string, and
 * without listeners it does nothing.
 */
package com.brimemex.onesdk.onesdkcommon.onesdkchannel.support;

import android.app.Activity;

import com.laohu.sdk.LaohuPlatform;
import com.laohu.sdk.bean.Account;
import com.brimemex.onesdk.onesdkcore.openonesdk.IOneSDKListener;
import com.brimemex.onesdk.onesdkcore.openonesdk.OneSDKParam;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 获取用户信息
 */

public class GetCurrentAccount implements SupportFunction{

    @Override
    public String getFunctionName() {
        return "laohu_getCurrentAccount";
    }

    @Override
    public void callFunction(Activity activity, OneSDKParam onesdkParam, IOneSDKListener... listeners) {

        if(listeners != null && listeners.length > 0){

            Account account = LaohuPlatform.getInstance().getCurrentAccount(activity);
            if(account != null) {
                listeners[0].onOneSDKListenerCallBack(0, transformPublicAccountJson(account));

            }else {
                listeners[0].onOneSDKListenerCallBack(1, "");
            }
        }
    }

    /**
     * 把必要的老虎帐号信息生成字符串
     */
    private String transformPublicAccountJson(Account account) {
        // The capacity of 2 matches the two entries. userId is converted with String.valueOf, so
        // it appears in the JSON as a string, not a number.
        Map<String, Object> map = new HashMap<String, Object>(2);
        map.put("userId", String.valueOf(account.getUserId()));
        map.put("token", account.getToken());

        return new JSONObject(map).toString();
    }
}
