/*
 * Base for per-channel readers that turn the init, login and pay JSON sections into maps of Param
 * keyed by name; subclasses reach Android resources through the Context kept in mContext.
 */
package com.brimemex.onesdk.onesdkcore.config;

import android.content.Context;

import com.brimemex.onesdk.onesdkcore.param.Param;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 渠道配置解析：每个渠道把初始化、登录和支付的配置 JSON 读成 Param
 */
public abstract class ConfigReader {

    protected final Context mContext;

    public ConfigReader(Context context) {
        mContext = context;
    }

    /**
     * Nothing here catches JSONException, so a subclass may let a missing or mistyped key abort
     * the whole read.
     */
    public abstract HashMap<String, Param> readChannelInitParams(JSONObject initJson) throws JSONException;

    public abstract HashMap<String, Param> readChannelLoginParams(JSONObject loginJson) throws JSONException;

    public abstract HashMap<String, Param> readChannelPayParams(JSONObject payJson) throws JSONException;
}
