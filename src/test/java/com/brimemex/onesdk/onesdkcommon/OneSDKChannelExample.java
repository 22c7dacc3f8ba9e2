/*
 * Runs the channel once from end to end and prints what each step produces, without asserting
 * anything. It merges the init, login and pay config into one map and signs an account in on the
 * shared LaohuPlatform instance. It then prints the login and order parameter maps and invokes six
 * support functions by name, all with one parameter map. Finally it prints the analytics events
 * that were uploaded.
 */
package com.brimemex.onesdk.onesdkcommon;

import android.app.Activity;

import com.brimemex.onesdk.onesdkcommon.onesdkchannel.OneSDKChannelConfigReader;
import com.brimemex.onesdk.onesdkcommon.onesdkchannel.support.SupportFunctionRegistry;
import com.brimemex.onesdk.onesdkcommon.onesdkparams.CommonLoginParams;
import com.brimemex.onesdk.onesdkcommon.onesdkparams.CommonOrderParams;
import com.brimemex.onesdk.onesdkcore.openonesdk.OneSDKParam;
import com.brimemex.onesdk.onesdkcore.param.Param;
import com.laohu.sdk.LaohuPlatform;
import com.laohu.sdk.bean.Account;
import com.tortatix.dfga.sdk.DfgaPlatform;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Plays the OneSDK core's part once: reads the channel config, builds the login and order params
 * and invokes a few functions through the registry, printing each result.
 * Run it with: mvn -B test -Dtest=OneSDKChannelExample
 */
@RunWith(RobolectricTestRunner.class)
public class OneSDKChannelExample {

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        OneSDKChannelConfigReader reader = new OneSDKChannelConfigReader(activity);
        // Copied into a new HashMap so that the later putAll calls extend a map this method owns.
        HashMap<String, Param> config = new HashMap<>(reader.readChannelInitParams(new JSONObject(
                "{\"laohu_appId\":10001,\"laohu_appKey\":\"demo-key\",\"openWifiLock\":false,\"floatLocation\":0,"
                        + "\"floatLocationY\":\"0.3\",\"canAdsorbMove\":\"true\",\"useSmallFloatView\":\"false\","
                        + "\"floatViewMenuHorizontal\":\"true\"}")));
        // Login entries are merged after init; a repeated key would overwrite the earlier entry,
        // but loginType is new here.
        config.putAll(reader.readChannelLoginParams(new JSONObject("{\"loginType\":2}")));
        // Adds nothing, because the pay reader yields an empty map.
        config.putAll(reader.readChannelPayParams(new JSONObject("{}")));
        // HashMap iteration order is unspecified, so the config lines may print in any order.
        for (Param param : config.values()) {
            System.out.println("config " + param.getKey() + " = " + param.getValue() + (param.isRequired() ? " (required)" : ""));
        }

        // Must come before the function calls; with no account signed in, the account queries
        // answer code 1 with empty text.
        LaohuPlatform.getInstance().setCurrentAccount(new Account(10086, "demo-token", "13800000000", "138****0000",
                1700000000L, 0, 20, 1));

        CommonLoginParams loginParams = new CommonLoginParams();
        loginParams.setChannelUid("10086");
        loginParams.setChannelToken("demo-token");
        System.out.println("login params: " + loginParams.getExtraParams());

        // Price 600 and server id 1; simulator login is switched on so that the printed order map
        // includes the simulator keys.
        CommonOrderParams orderParams = new CommonOrderParams("order-1", 600, 1, "gem_60", "60 Gems", "payload");
        orderParams.setSimulatorLogin(true);
        orderParams.setRoleId("role-1");
        System.out.println("order params: " + orderParams.getExtraParams());

        String[] functions = {"laohu_getCurrentAccount", "laohu_getPhone", "laohu_isAdult",
                "funGetCertificationIntent", "laohu_gameBindWmPassport", "laohu_toutiaoTrackEvent"};
        // A mutable copy of an immutable Map.of. forceRealName serves the certification call,
        // while event and params_obj serve the tracking call.
        HashMap<String, Object> params = new HashMap<>(Map.of("forceRealName", true, "event", "login",
                "params_obj", new JSONObject("{\"level\":1}")));
        // Each result is printed from inside the listener, so a function that never calls back
        // prints no line.
        for (String name : functions) {
            SupportFunctionRegistry.invokeFunction(activity, name, new OneSDKParam(params),
                    (code, result) -> System.out.println(name + " -> code " + code + ", result " + result));
        }
        // Should include the event from laohu_toutiaoTrackEvent: task id 1, name login and params
        // with level as the text "1".
        System.out.println("uploaded events: " + DfgaPlatform.getInstance().getUploadedEvents());
    }
}
