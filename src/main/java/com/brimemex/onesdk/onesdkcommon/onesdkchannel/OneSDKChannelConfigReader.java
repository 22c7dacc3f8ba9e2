/*
 * Turns the channel's init and login JSON sections into maps of Param, each keyed by the same
 * string used to read the field, by overriding the read hooks of ConfigReader. Every field is read
 * with the strict JSONObject getters, so a missing or mistyped field throws JSONException out of
 * the method instead of falling back to a default. The pay section always yields an empty map and
 * its JSON is never read.
 */
package com.brimemex.onesdk.onesdkcommon.onesdkchannel;

import android.content.Context;
import android.util.Log;

import com.brimemex.onesdk.onesdkcore.config.ConfigReader;
import com.brimemex.onesdk.onesdkcore.param.Param;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 老虎渠道对初始化、登录和支付的配置解析
 */
public class OneSDKChannelConfigReader extends ConfigReader {

    /**
     * 添加参数保存key
     */
    public static final String LAOHU_APP_ID = "laohu_appId";
    public static final String LAOHU_APP_KEY = "laohu_appKey";
    public static final String OPEN_WIFI_LOCK = "openWifiLock";
    public static final String FLOAT_LOCATION = "floatLocation";
    public static final String FLOAT_LOCATION_Y = "floatLocationY";
    public static final String FLOAT_CAN_ADSORB_MOVE = "canAdsorbMove";
    public static final String FLOAT_USE_SMALL_FLOATVIEW = "useSmallFloatView";
    public static final String FLOATVIEW_MENU_HORIZONTAL = "floatViewMenuHorizontal";
    public static final String LOGIN_TYPE = "loginType";
    /**
     * Values the login type can take. readChannelLoginParams stores the raw int as a string and
     * does not check it against these constants.
     */
    public static final int LOGIN_TYPE_GAME = 0;
    public static final int LOGIN_TYPE_TORTATIX = 1;
    public static final int LOGIN_TYPE_LAOHU = 2;

    public OneSDKChannelConfigReader(Context context) {
        super(context);
    }

    /**
     * 配置初始化参数
     */
    @Override
    public HashMap<String, Param> readChannelInitParams(JSONObject initJson) throws JSONException {

        Log.d("LXD", "initJson = " + initJson);
        // 初始化参数
        HashMap<String, Param> laohuInitParams = new HashMap<>();

        // The app id is read as an int and kept as its decimal string, e.g. 1234 becomes "1234".
        // Only the app id and app key are built with the third Param argument set to true; every
        // other init field uses false.
        laohuInitParams.put(LAOHU_APP_ID, new Param(LAOHU_APP_ID, String.valueOf(initJson.getInt(LAOHU_APP_ID)), true));
        laohuInitParams.put(LAOHU_APP_KEY, new Param(LAOHU_APP_KEY, initJson.getString(LAOHU_APP_KEY), true));
        // getBoolean stores "true" or "false". FLOAT_LOCATION is the only float setting passed
        // through an int. The getString fields below keep whatever text the JSON holds.
        laohuInitParams.put(OPEN_WIFI_LOCK, new Param(OPEN_WIFI_LOCK, String.valueOf(initJson.getBoolean(OPEN_WIFI_LOCK)), false));
        laohuInitParams.put(FLOAT_LOCATION, new Param(FLOAT_LOCATION, String.valueOf(initJson.getInt(FLOAT_LOCATION)), false));
        laohuInitParams.put(FLOAT_LOCATION_Y, new Param(FLOAT_LOCATION_Y, initJson.getString(FLOAT_LOCATION_Y), false));
        laohuInitParams.put(FLOAT_CAN_ADSORB_MOVE, new Param(FLOAT_CAN_ADSORB_MOVE, initJson.getString(FLOAT_CAN_ADSORB_MOVE), false));
        laohuInitParams.put(FLOAT_USE_SMALL_FLOATVIEW, new Param(FLOAT_USE_SMALL_FLOATVIEW, initJson.getString(FLOAT_USE_SMALL_FLOATVIEW), false));
        laohuInitParams.put(FLOATVIEW_MENU_HORIZONTAL, new Param(FLOATVIEW_MENU_HORIZONTAL, initJson.getString(FLOATVIEW_MENU_HORIZONTAL), false));
        return laohuInitParams;
    }

    /**
     * 配置登录参数
     */
    @Override
    public HashMap<String, Param> readChannelLoginParams(JSONObject loginJson) throws JSONException {

        Log.d("LXD", "loginJson = " + loginJson);
        HashMap<String, Param> loginConfig = new HashMap<>();
        // loginType is required, and getInt throws if it is absent. It is stored as a decimal
        // string, e.g. 2 becomes "2", which equals LOGIN_TYPE_LAOHU.
        loginConfig.put(LOGIN_TYPE, new Param(LOGIN_TYPE, String.valueOf(loginJson.getInt(LOGIN_TYPE)), true));

        return loginConfig;
    }

    /**
     * 配置支付参数, laohu 不使用
     */
    @Override
    public HashMap<String, Param> readChannelPayParams(JSONObject payJson) throws JSONException {

        // A new empty map is made on each call, so adding to it never affects a later call.
        return new HashMap<>();
    }
}
