/*
 * Keeps a static lookup from function name to SupportFunction handler and dispatches calls by
 * name. The lookup is filled in the static initializer when the class is first used. Callers can
 * check isSupportFunction before invoking, and isBroadcastCallbackFunction tells them whether
 * results arrive by broadcast rather than through listeners. Only the VerifyPhoneState and
 * StartBindOrChangeBindPhone names are marked for broadcast, because the public adder always
 * passes false.
 */
package com.brimemex.onesdk.onesdkcommon.onesdkchannel.support;

import android.app.Activity;
import android.util.Log;

import com.brimemex.onesdk.onesdkcore.openonesdk.IOneSDKListener;
import com.brimemex.onesdk.onesdkcore.openonesdk.OneSDKParam;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 支持函数的注册
 */
public class SupportFunctionRegistry {
    private static final String TAG = "SupportFunctionRegistry";

    /**
     * Keys come from getFunctionName(), so two handlers with the same name collide and the later
     * put wins.
     */
    private static final Map<String, SupportFunction> FUNCTION_MAP = new HashMap<>();
    /**
     * Holds the subset of FUNCTION_MAP keys whose results are delivered by broadcast. Entries are
     * added only together with a map put.
     */
    private static final Set<String> CALLBACK_FUNCTION_SET = new HashSet<>();

    static {
        Log.i(TAG, "static initializer: ");
        // Registration order matters only for duplicate names, where a later handler replaces an
        // earlier one.
        addSupportFunction(new GetCertificationInfo());
        addSupportFunction(new GetCertificationIntent());
        addSupportFunction(new GetChannelId());
        addSupportFunction(new GetPhone());
        addSupportFunction(new GetTradeTime());
        addSupportFunction(new Identification());
        addSupportFunction(new IsAdult());
        addSupportFunction(new SetFloatViewSupportCutout());
        addSupportFunction(new SetFloatViewNotSupportCutout());
        addSupportFunction(new GetCurrentAccount());
        addSupportFunction(new LoadBigRState());
        addSupportFunction(new ShowBigRService());
        addSupportFunction(new SetSimulatorLogin());
        addSupportFunction(new CancelSimulatorLogin());
        addSupportFunction(new IsSimulatorLogin());
        addSupportFunction(new GetQRCodeAccountPlatform());
        addSupportFunction(new SetQRCodePayMode());
        addSupportFunction(new CancelQRCodePayMode());
        // The true flag adds these two names to CALLBACK_FUNCTION_SET.
        addSupportFunction(new VerifyPhoneState(), true);
        addSupportFunction(new StartBindOrChangeBindPhone(), true);
        addSupportFunction(new ToutiaoTrackEvent());
        addSupportFunction(new CustomUIThemeEnable());
        addSupportFunction(new GetShowCellphone());
        addSupportFunction(new ShowWmPassport());
        addSupportFunction(new GameBindWmPassport());
        addSupportFunction(new ValidateQrCode());
    }

    /**
     * 增加一个支持函数
     * @param supportFunction support的函数
     */
    public static void addSupportFunction(SupportFunction supportFunction) {
        // Handlers added through this public path are never marked for broadcast callbacks.
        addSupportFunction(supportFunction, false);
    }

    /**
     * 增加一个支持函数
     * @param supportFunction support的函数
     * @param broadCastCallback 是否监听广播来实现回调（如果true）
     */
    private static void addSupportFunction(SupportFunction supportFunction, boolean broadCastCallback) {
        // For a duplicate name the old handler is replaced. A name already in
        // CALLBACK_FUNCTION_SET stays there even if the new registration passes false.
        FUNCTION_MAP.put(supportFunction.getFunctionName(), supportFunction);
        if (broadCastCallback) {
            CALLBACK_FUNCTION_SET.add(supportFunction.getFunctionName());
        }
    }

    /**
     * 真正执行某一个函数
     */
    public static void invokeFunction(Activity activity, String functionName,
                               OneSDKParam oneSDKParam, IOneSDKListener... callbacks) {
        // An unknown or null name yields null from HashMap.get, so the call is dropped without any
        // log or callback.
        SupportFunction supportFunction = FUNCTION_MAP.get(functionName);
        if (supportFunction != null) {
            supportFunction.callFunction(activity, oneSDKParam, callbacks);
        }
    }

    /**
     * 是否为我们支持的函数
     */
    public static boolean isSupportFunction(String functionName) {
        return FUNCTION_MAP.containsKey(functionName);
    }

    /**
     * 结果需要广播回调的函数
     */
    public static boolean isBroadcastCallbackFunction(String functionName) {
        return CALLBACK_FUNCTION_SET.contains(functionName);
    }
}
