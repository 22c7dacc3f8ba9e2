package com.brimemex.onesdk.onesdkcommon.onesdkchannel.support;

import android.app.Activity;

import com.brimemex.onesdk.onesdkcore.openonesdk.IOneSDKListener;
import com.brimemex.onesdk.onesdkcore.openonesdk.OneSDKParam;

/**
 * 支持的接口函数处理
 */
public interface SupportFunction {
    /**
     * Implementations build names as this prefix, an underscore and a suffix, such as
     * laohu_verifyPhoneState. The registry looks up these exact strings.
     */
    String FUNCTION_PREFIX = "laohu";
    String TAG = "SupportFunction";

    /**
     * 获取函数名
     * @return 函数名
     */
    String getFunctionName();

    /**
     * 调用这个function
     * @param activity 上下文
     * @param oneSDKParam onesdk的参数
     * @param callbacks 回调
      */
    void callFunction(Activity activity,
                     OneSDKParam oneSDKParam, IOneSDKListener... callbacks);
}
