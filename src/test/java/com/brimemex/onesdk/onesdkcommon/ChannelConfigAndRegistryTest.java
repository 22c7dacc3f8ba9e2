/*
 * Robolectric tests that pin down the channel's config reader, its login and order parameter maps,
 * and the support-function registry. The config tests feed fixed JSON to the reader, then check
 * that every value comes back as text and which keys carry the required flag. The parameter tests
 * set fields and inspect the maps that getExtraParams builds. The registry test walks a fixed list
 * of function names through both lookup methods, then invokes an unknown name.
 */
package com.brimemex.onesdk.onesdkcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;

import com.brimemex.onesdk.onesdkcommon.onesdkchannel.OneSDKChannelConfigReader;
import com.brimemex.onesdk.onesdkcommon.onesdkchannel.support.SupportFunctionRegistry;
import com.brimemex.onesdk.onesdkcommon.onesdkparams.CommonLoginParams;
import com.brimemex.onesdk.onesdkcommon.onesdkparams.CommonOrderParams;
import com.brimemex.onesdk.onesdkcore.param.Param;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChannelConfigAndRegistryTest {

    /**
     * Eight init keys mixing numbers, booleans and strings, so the test can check how each is
     * turned into text; floatLocationY and the three float-view flags already arrive as strings.
     */
    private static final String INIT_JSON = "{\"laohu_appId\":10001,\"laohu_appKey\":\"key\",\"openWifiLock\":true,"
            + "\"floatLocation\":1,\"floatLocationY\":\"0.5\",\"canAdsorbMove\":\"true\","
            + "\"useSmallFloatView\":\"false\",\"floatViewMenuHorizontal\":\"true\"}";

    /**
     * Shared by every test in this class, with the Robolectric application serving as its Context.
     */
    private final OneSDKChannelConfigReader reader = new OneSDKChannelConfigReader(RuntimeEnvironment.getApplication());

    @Test
    public void readsInitParamsAsTextWithAppIdAndKeyFlagged() throws JSONException {
        HashMap<String, Param> params = reader.readChannelInitParams(new JSONObject(INIT_JSON));

        // A size of 8 means each input key yields exactly one Param, with none added or dropped.
        assertEquals(8, params.size());
        // The number 10001 comes back as the string "10001", and the boolean true as "true".
        assertEquals("10001", params.get("laohu_appId").getValue());
        assertEquals("true", params.get("openWifiLock").getValue());
        assertEquals("1", params.get("floatLocation").getValue());
        assertEquals("0.5", params.get("floatLocationY").getValue());
        // Of the eight entries, only laohu_appId and laohu_appKey must be flagged required; the
        // key is passed as the assertion message so a failure names the entry.
        for (Param param : params.values()) {
            boolean flagged = param.getKey().equals("laohu_appId") || param.getKey().equals("laohu_appKey");
            assertEquals(param.getKey(), flagged, param.isRequired());
        }
    }

    @Test(expected = JSONException.class)
    public void missingInitKeyThrows() throws JSONException {
        JSONObject json = new JSONObject(INIT_JSON);
        // With one init key removed, the read must throw JSONException instead of returning a
        // partial map.
        json.remove("floatViewMenuHorizontal");
        reader.readChannelInitParams(json);
    }

    @Test
    public void readsLoginTypeAsTextAndNoPayParams() throws JSONException {
        // loginType, given as the number 2, must read back as the text "2" and be flagged
        // required.
        Param loginType = reader.readChannelLoginParams(new JSONObject("{\"loginType\":2}")).get("loginType");

        assertEquals("2", loginType.getValue());
        assertTrue(loginType.isRequired());
        // The pay reader yields an empty map even when the JSON holds a key.
        assertTrue(reader.readChannelPayParams(new JSONObject("{\"any\":1}")).isEmpty());
    }

    @Test
    public void loginParamsGiveUidAndPlatToken() {
        CommonLoginParams loginParams = new CommonLoginParams();
        loginParams.setChannelUid("42");
        loginParams.setChannelToken("token-42");

        HashMap<String, String> map = loginParams.getExtraParams();

        // The uid and token set above appear under the keys UID and platToken.
        assertEquals("42", map.get("UID"));
        assertEquals("token-42", map.get("platToken"));
    }

    @Test
    public void orderParamsAddSimulatorKeysOnlyForSimulatorLogin() {
        // Constructor arguments in order are order number, price, server id, product id, product
        // name and game extra; the getters below confirm that order.
        CommonOrderParams order = new CommonOrderParams("order-1", 600, 3, "gem", "Gems", "payload");
        order.setRoleId("role");
        order.setChannelToken("ctoken");
        order.setRealPlatformId("7");

        assertEquals("order-1", order.getOrderNum());
        assertEquals(600, order.getPrice());
        assertEquals(3, order.getServerId());
        assertEquals("gem", order.getProductId());
        assertEquals("Gems", order.getProductName());
        assertEquals("payload", order.getExtraGame());
        // With simulator login off, getExtraParams is empty even though role, token and platform
        // id are set.
        assertTrue(order.getExtraParams().isEmpty());

        // Switching simulator login on makes the same object report four keys: the three fields
        // set above plus laohuPurchaseToken, which is expected as empty text.
        order.setSimulatorLogin(true);
        HashMap<String, String> map = order.getExtraParams();

        assertEquals("", map.get("laohuPurchaseToken"));
        assertEquals("role", map.get("roleId"));
        assertEquals("ctoken", map.get("channelToken"));
        assertEquals("7", map.get("realPlatformId"));
    }

    @Test
    public void registryKnowsItsFunctionsAndIgnoresOthers() {
        // The 26 names the registry must recognise; the loop checks each one for support and for
        // broadcast callback.
        String[] names = {"funGetCertificationInfo", "funGetCertificationIntent", "laohu_getChannelId",
                "laohu_getPhone", "laohu_getTradeTime", "laohu_identification", "laohu_isAdult",
                "laohu_setFloatViewSupportCutout", "laohu_setFloatViewNotSupportCutout", "laohu_getCurrentAccount",
                "laohu_loadBigRState", "laohu_showBigRService", "laohu_setSimulatorLogin",
                "laohu_cancelSimulatorLogin", "laohu_isSimulatorLogin", "laohu_getQRCodeAccountPlatform",
                "laohu_setQRCodePayMode", "laohu_cancelQRCodePayMode", "laohu_verifyPhoneState",
                "laohu_startBindOrChangeBindPhone", "laohu_toutiaoTrackEvent", "_customUIThemeEnable",
                "laohu_getShowCellphone", "laohu_showWmPassport", "laohu_gameBindWmPassport", "laohu_validateQrCode"};
        for (String name : names) {
            assertTrue(name, SupportFunctionRegistry.isSupportFunction(name));
            // Of the 26, just the two phone functions answer by broadcast, and every other name
            // must report false.
            boolean broadcast = name.equals("laohu_verifyPhoneState") || name.equals("laohu_startBindOrChangeBindPhone");
            assertEquals(name, broadcast, SupportFunctionRegistry.isBroadcastCallbackFunction(name));
        }
        // A name outside the list is neither supported nor treated as a broadcast function.
        assertFalse(SupportFunctionRegistry.isSupportFunction("laohu_unknown"));
        assertFalse(SupportFunctionRegistry.isBroadcastCallbackFunction("laohu_unknown"));

        // A real Activity is built because invokeFunction takes one.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With an unknown name and null params, the listener must not be called, since any
        // callback fails the test; an exception would fail it too.
        SupportFunctionRegistry.invokeFunction(activity, "laohu_unknown", null,
                (code, result) -> fail("unknown function answered " + code));
    }
}
