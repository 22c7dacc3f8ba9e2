/*
 * Reads a Boolean "enable" entry from the call's parameter map and passes it to
 * LaohuPlatform.customUIThemeEnable. A null param object or a null map makes the call do nothing,
 * and no listener is ever called.
 */
package com.brimemex.onesdk.onesdkcommon.onesdkchannel.support;

import android.app.Activity;

import com.laohu.sdk.LaohuPlatform;
import com.brimemex.onesdk.onesdkcore.openonesdk.IOneSDKListener;
import com.brimemex.onesdk.onesdkcore.openonesdk.OneSDKParam;

import java.util.HashMap;

/**
 *  设置是否使用游戏自定义的UI主题，参数 "enable" 为 Boolean
 */

public class CustomUIThemeEnable implements SupportFunction {

    @Override
    public String getFunctionName() {
        return "_customUIThemeEnable";
    }

    @Override
    public void callFunction(Activity activity, OneSDKParam onesdkParam, IOneSDKListener... listeners) {
        if(onesdkParam != null){
            HashMap<String,Object> map = onesdkParam.getOneSDKParam();
            if(map != null){
                // The cast needs a real Boolean. A missing key gives null and nothing happens,
                // while a string value such as "true" throws ClassCastException.
                Boolean enable = (Boolean) map.get("enable");
                if(enable != null){
                    LaohuPlatform.getInstance().customUIThemeEnable(enable);
                }
            }
        }
    }


}
