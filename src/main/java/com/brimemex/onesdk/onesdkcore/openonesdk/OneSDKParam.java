/*
 * Wraps the caller's map without copying it, so the getter hands back that same map along with any
 * changes made to it.
 */
package com.brimemex.onesdk.onesdkcore.openonesdk;

import java.util.HashMap;

/**
 * 游戏调用扩展函数时传入的参数
 */
public class OneSDKParam {

    private final HashMap<String, Object> mParams;

    public OneSDKParam(HashMap<String, Object> params) {
        mParams = params;
    }

    public HashMap<String, Object> getOneSDKParam() {
        return mParams;
    }
}
