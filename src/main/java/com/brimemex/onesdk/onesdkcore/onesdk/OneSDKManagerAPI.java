package com.brimemex.onesdk.onesdkcore.onesdk;

import android.util.Log;

/**
 * OneSDK 的入口
 */
public enum OneSDKManagerAPI {
    INSTANCE;

    private static final String TAG = "OneSDK";

    public OneSDKManagerAPI getOneSDKAPI() {
        return this;
    }

    /**
     * 调试模式跟随 Android 的日志开关：adb shell setprop log.tag.OneSDK DEBUG
     */
    public boolean onesdkIsDebug() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }
}
