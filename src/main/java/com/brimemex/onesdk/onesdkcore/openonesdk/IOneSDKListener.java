/*
 * Single-method callback that returns a result code and its text.
 */
package com.brimemex.onesdk.onesdkcore.openonesdk;

/**
 * 回调给游戏的结果：code 与结果文本
 */
public interface IOneSDKListener {

    void onOneSDKListenerCallBack(int code, String result);
}
