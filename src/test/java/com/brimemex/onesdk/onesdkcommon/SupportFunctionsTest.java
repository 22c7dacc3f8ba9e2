/*
 * Tests each registry function through invokeFunction by name, as the OneSDK core calls it, and
 * checks both the callbacks it produces and the state it changes on the LaohuPlatform singleton.
 * Before each test, a fresh Activity is built and an account with user id 123, age 20 and
 * real-name status 0 is signed in. The invoke helper collects every callback as "code:result", so
 * a test can tell one answer from none. Because the platform is shared, tests that read its
 * request log or the analytics event list clear that list first.
 */
package com.brimemex.onesdk.onesdkcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.brimemex.onesdk.onesdkcommon.onesdkchannel.support.SupportFunctionRegistry;
import com.brimemex.onesdk.onesdkcore.openonesdk.OneSDKParam;
import com.laohu.sdk.LaohuPlatform;
import com.laohu.sdk.bean.Account;
import com.tortatix.dfga.sdk.DfgaPlatform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Each function as the core runs it: by name through SupportFunctionRegistry.invokeFunction.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportFunctionsTest {

    /**
     * Singleton instance, so switches set in one test stay set in later ones; setUp resets only
     * the account, and with it the bound wmPassport.
     */
    private final LaohuPlatform laohu = LaohuPlatform.getInstance();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Fields in order are user id, token, phone, masked phone, trade time, real-name status 0,
        // age 20 and civic type 2. Status 0 lets the certification test see the change to 1.
        laohu.setCurrentAccount(new Account(123, "tok", "13800000000", "138****0000", 1700000000L, 0, 20, 2));
    }

    /** Invokes a function and returns each callback as "code:result". */
    private List<String> invoke(String name, Object... keysAndValues) {
        // Arguments are read in key/value pairs, so callers pass an even count.
        HashMap<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        // Filled in callback order; an empty list means the function never called back.
        List<String> results = new ArrayList<>();
        SupportFunctionRegistry.invokeFunction(activity, name, new OneSDKParam(map),
                (code, result) -> results.add(code + ":" + result));
        return results;
    }

    private static String single(List<String> results) {
        // Fails unless exactly one callback arrived, with the whole list as the message.
        assertEquals(results.toString(), 1, results.size());
        return results.get(0);
    }

    @Test
    public void accountQueriesReportTheSignedInAccount() throws Exception {
        // substring(2) strips the "0:" prefix so the rest parses as JSON; userId is compared as
        // the string "123", not as a number.
        JSONObject account = new JSONObject(single(invoke("laohu_getCurrentAccount")).substring(2));
        assertEquals("123", account.get("userId"));
        assertEquals("tok", account.get("token"));
        assertEquals("0:13800000000", single(invoke("laohu_getPhone")));
        assertEquals("0:{\"cellphone\":\"138****0000\"}", single(invoke("laohu_getShowCellphone")));
        // The trade time comes back as its decimal text.
        assertEquals("0:1700000000", single(invoke("laohu_getTradeTime")));
        // Age 20 is at least 18, so isAdult answers true.
        assertEquals("0:true", single(invoke("laohu_isAdult")));
    }

    @Test
    public void accountQueriesWithoutAccount() {
        // Signing out with null turns most account queries into code 1 with empty text.
        laohu.setCurrentAccount(null);

        assertEquals("1:", single(invoke("laohu_getCurrentAccount")));
        assertEquals("1:", single(invoke("laohu_getPhone")));
        assertEquals("1:", single(invoke("laohu_getShowCellphone")));
        // Unlike the other queries, trade time and adult status give no callback at all when no
        // account is signed in.
        assertTrue(invoke("laohu_getTradeTime").isEmpty());
        assertTrue(invoke("laohu_isAdult").isEmpty());
        // Both certification functions answer "1:" when no one is signed in.
        assertEquals("1:", single(invoke("funGetCertificationInfo")));
        assertEquals("1:", single(invoke("funGetCertificationIntent", "forceRealName", true)));
    }

    @Test
    public void certificationReportsRealNameInfoBeforeAndAfterVerification() throws Exception {
        // Before verification, the info reports statusCode 0 and real-name status 0, along with
        // the account's age 20 and citizen type 2.
        JSONObject before = new JSONObject(single(invoke("funGetCertificationInfo")).substring(2));
        assertEquals(0, before.getInt("statusCode"));
        assertFalse(before.getBoolean("hasCertificated"));
        assertEquals(0, before.getInt("realNameStatus"));
        assertEquals(20, before.getInt("age"));
        assertEquals(2, before.getInt("citizenType"));

        // forceRealName true runs verification, which sets the account's real-name status to 1, so
        // hasCertificated turns true.
        JSONObject after = new JSONObject(single(invoke("funGetCertificationIntent", "forceRealName", true)).substring(2));
        assertTrue(after.getBoolean("hasCertificated"));
        assertEquals(1, after.getInt("realNameStatus"));
        assertEquals(2, after.getInt("citizenType"));
    }

    @Test
    public void verificationRunsWithoutListenerAndIdentificationReportsDone() {
        // The overload with no listener and null params must still complete verification.
        SupportFunctionRegistry.invokeFunction(activity, "funGetCertificationIntent", null);
        assertTrue(laohu.isHasIdentification(activity));

        // A new account aged 16 with no phone; laohu_identification answers code 0 with empty text
        // and marks the account verified.
        laohu.setCurrentAccount(new Account(7, "t7", null, null, 0, 0, 16, 2));
        assertEquals("0:", single(invoke("laohu_identification")));
        assertTrue(laohu.isHasIdentification(activity));
    }

    @Test
    public void channelIdAndQrCodeAccountPlatformAsText() {
        // Integer values set on the platform come back as text after "0:".
        laohu.setChannelId(3);
        laohu.setQRCodeAccountPlatform(5);

        assertEquals("0:3", single(invoke("laohu_getChannelId")));
        assertEquals("0:5", single(invoke("laohu_getQRCodeAccountPlatform")));
    }

    @Test
    public void switchesGoOnAndOff() {
        // The set and cancel calls are not checked for callbacks; only the later query or platform
        // getter is asserted.
        invoke("laohu_setSimulatorLogin");
        assertEquals("0:true", single(invoke("laohu_isSimulatorLogin")));
        invoke("laohu_cancelSimulatorLogin");
        assertEquals("0:false", single(invoke("laohu_isSimulatorLogin")));

        invoke("laohu_setQRCodePayMode");
        assertTrue(laohu.isQRCodePayMode());
        invoke("laohu_cancelQRCodePayMode");
        assertFalse(laohu.isQRCodePayMode());

        invoke("laohu_setFloatViewSupportCutout");
        assertTrue(laohu.isFloatViewSupportCutout());
        invoke("laohu_setFloatViewNotSupportCutout");
        assertFalse(laohu.isFloatViewSupportCutout());
    }

    @Test
    public void customUIThemeFollowsEnableAndStaysWithoutIt() {
        invoke("_customUIThemeEnable", "enable", true);
        assertTrue(laohu.isCustomUIThemeEnabled());
        // Leaving out enable keeps the previous setting, so this call does not turn the theme off.
        invoke("_customUIThemeEnable");
        assertTrue(laohu.isCustomUIThemeEnabled());
        invoke("_customUIThemeEnable", "enable", false);
        assertFalse(laohu.isCustomUIThemeEnabled());
    }

    @Test
    public void bigRStateCollapsesToOneOrZeroAndServiceIsShown() {
        // State 1 passes through as statusCode 1, state 2 is reported as 0, and the message passes
        // through unchanged.
        laohu.setBigRState(1, "big");
        assertEquals("0:{\"statusCode\":1,\"message\":\"big\"}", single(invoke("laohu_loadBigRState")));
        laohu.setBigRState(2, "other");
        assertEquals("0:{\"statusCode\":0,\"message\":\"other\"}", single(invoke("laohu_loadBigRState")));

        // Cleared first, because the singleton's request log keeps entries from earlier tests.
        laohu.getRequests().clear();
        invoke("laohu_showBigRService");
        assertEquals(List.of("showBigRService"), laohu.getRequests());
    }

    @Test
    public void wmPassportIsShownAfterBinding() {
        // Before any binding, showWmPassport answers with statusCode 0 alone.
        assertEquals("0:{\"statusCode\":0}", single(invoke("laohu_showWmPassport")));

        // Binding stores user id 123 as the passport, after which showWmPassport returns the
        // identical answer.
        String bound = single(invoke("laohu_gameBindWmPassport"));
        assertEquals("0:{\"statusCode\":0,\"showWmPassport\":\"123\"}", bound);
        assertEquals(bound, single(invoke("laohu_showWmPassport")));
    }

    @Test
    public void phoneFunctionsAnswerByBroadcast() {
        List<Intent> received = new ArrayList<>();
        IntentFilter filter = new IntentFilter(LaohuPlatform.ACTION_VERIFY_PHONE_STATE);
        filter.addAction(LaohuPlatform.ACTION_BIND_PHONE);
        // Collects both phone actions; the receiver is registered as not exported.
        activity.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, filter, Context.RECEIVER_NOT_EXPORTED);

        // These two functions give no listener callback, because their answer arrives as a
        // broadcast.
        assertTrue(invoke("laohu_verifyPhoneState").isEmpty());
        assertTrue(invoke("laohu_startBindOrChangeBindPhone").isEmpty());
        // Broadcasts are delivered on the main looper, so it must be idled before they are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, received.size());
        assertEquals(LaohuPlatform.ACTION_VERIFY_PHONE_STATE, received.get(0).getAction());
        assertEquals(LaohuPlatform.ACTION_BIND_PHONE, received.get(1).getAction());
        // A result of 0 because an account is signed in; -1 is the default that would show the
        // extra was absent.
        assertEquals(0, received.get(1).getIntExtra(LaohuPlatform.EXTRA_RESULT, -1));
    }

    @Test
    public void qrCodeIsValidatedOnlyWithAValue() {
        laohu.getRequests().clear();
        // Without qrCodeValue no request is made; with a value, it is appended to the logged
        // request.
        invoke("laohu_validateQrCode");
        invoke("laohu_validateQrCode", "qrCodeValue", "QR-1");
        assertEquals(List.of("validateQrCode QR-1"), laohu.getRequests());
    }

    @Test
    public void trackEventUploadsParamsAsTextOnlyWithAnEvent() throws Exception {
        List<DfgaPlatform.Event> events = DfgaPlatform.getInstance().getUploadedEvents();
        // This is the singleton's own list, so clearing it resets what the asserts below see.
        events.clear();
        // Neither a call with no event nor one with null params uploads anything.
        invoke("laohu_toutiaoTrackEvent", "params_obj", new JSONObject("{\"level\":3}"));
        SupportFunctionRegistry.invokeFunction(activity, "laohu_toutiaoTrackEvent", null);
        assertTrue(events.isEmpty());

        // params_obj values are turned into strings, so 3 becomes "3" and true becomes "true"; the
        // upload uses task id 1.
        invoke("laohu_toutiaoTrackEvent", "event", "level_up", "params_obj", new JSONObject("{\"level\":3,\"vip\":true}"));
        // Without params_obj, the event is uploaded with an empty map.
        invoke("laohu_toutiaoTrackEvent", "event", "open");

        assertEquals(new DfgaPlatform.Event(1, "level_up", Map.of("level", "3", "vip", "true")), events.get(0));
        assertEquals(new DfgaPlatform.Event(1, "open", Map.of()), events.get(1));
    }
}
