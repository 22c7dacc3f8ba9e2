/*
 * Stand-in for the Laohu platform SDK (com.laohu.sdk), a sign-in service that is not available
 * here and is not rebuilt. It keeps its state in memory: it starts with no account signed in and
 * every switch off. What the real platform gets from its login screen, its server or the app
 * package (the signed-in account, the channel id, the QR-code account platform, the big-R state)
 * is set through the setters marked "stand-in only", which only tests and the example call. The
 * requests that the real platform answers with its own screens are recorded in getRequests().
 */
package com.laohu.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.laohu.sdk.bean.Account;

import java.util.ArrayList;
import java.util.List;

public class LaohuPlatform {

    public static final String ACTION_VERIFY_PHONE_STATE = "com.laohu.sdk.VERIFY_PHONE_STATE";
    public static final String ACTION_BIND_PHONE = "com.laohu.sdk.BIND_PHONE";
    /** Extra of both broadcasts: 0 on success, 1 when no account (or, to verify, no phone). */
    public static final String EXTRA_RESULT = "result";

    private static final LaohuPlatform INSTANCE = new LaohuPlatform();

    public interface OnBindWmPassportListener {
        void onSuccess(String showWmPassport);
    }

    public interface OnIdentificationStateListener {
        void onIdentificationFinished(int state);
    }

    public interface OnIdentificationListener {
        void identificationFinished();
    }

    public interface OnBigRQueryStateListener {
        void onQueryComplete(int state, String message);
    }

    private Account currentAccount;
    private String wmPassport;
    private int channelId;
    private int qrCodeAccountPlatform;
    private int bigRState;
    private String bigRMessage;
    private boolean simulatorLogin;
    private boolean qrCodePayMode;
    private boolean floatViewSupportCutout;
    private boolean customUIThemeEnabled;
    private final List<String> requests = new ArrayList<>();

    public static LaohuPlatform getInstance() {
        return INSTANCE;
    }

    /** Stand-in only: signs an account in, or out with null. */
    public void setCurrentAccount(Account account) {
        currentAccount = account;
        wmPassport = null;
    }

    /** Stand-in only. */
    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    /** Stand-in only. */
    public void setQRCodeAccountPlatform(int platform) {
        qrCodeAccountPlatform = platform;
    }

    /** Stand-in only. */
    public void setBigRState(int state, String message) {
        bigRState = state;
        bigRMessage = message;
    }

    public Account getCurrentAccount(Context context) {
        return currentAccount;
    }

    public int getChannelId(Context context) {
        return channelId;
    }

    public int getQRCodeAccountPlatform(Context context) {
        return qrCodeAccountPlatform;
    }

    public boolean isHasIdentification(Context context) {
        return currentAccount != null && currentAccount.getRealNameStatus() == 1;
    }

    public void identification(Activity activity, boolean forceRealName, OnIdentificationStateListener listener) {
        identify();
        listener.onIdentificationFinished(currentAccount != null ? 0 : 1);
    }

    public void identification(Activity activity, OnIdentificationListener listener) {
        identify();
        listener.identificationFinished();
    }

    private void identify() {
        if (currentAccount != null) {
            currentAccount.setRealNameStatus(1);
        }
    }

    public void gameBindWmPassport(Activity activity, OnBindWmPassportListener listener) {
        if (currentAccount != null) {
            wmPassport = String.valueOf(currentAccount.getUserId());
            listener.onSuccess(wmPassport);
        }
    }

    public String showWmPassport(Context context) {
        return wmPassport;
    }

    public void loadBigRState(Activity activity, OnBigRQueryStateListener listener) {
        listener.onQueryComplete(bigRState, bigRMessage);
    }

    public void showBigRService(Activity activity) {
        requests.add("showBigRService");
    }

    public void validateQrCode(Activity activity, String qrCodeValue) {
        requests.add("validateQrCode " + qrCodeValue);
    }

    public List<String> getRequests() {
        return requests;
    }

    public void verifyPhoneState(Activity activity) {
        boolean hasPhone = currentAccount != null && currentAccount.getPhone() != null;
        activity.sendBroadcast(new Intent(ACTION_VERIFY_PHONE_STATE).putExtra(EXTRA_RESULT, hasPhone ? 0 : 1));
    }

    public void startBindOrChangeBindPhone(Activity activity) {
        activity.sendBroadcast(new Intent(ACTION_BIND_PHONE).putExtra(EXTRA_RESULT, currentAccount != null ? 0 : 1));
    }

    public boolean isSimulatorLogin(Context context) {
        return simulatorLogin;
    }

    public void setSimulatorLogin(Context context, boolean simulatorLogin) {
        this.simulatorLogin = simulatorLogin;
    }

    public boolean isQRCodePayMode() {
        return qrCodePayMode;
    }

    public void setQRCodePayMode(Context context, boolean qrCodePayMode) {
        this.qrCodePayMode = qrCodePayMode;
    }

    public boolean isFloatViewSupportCutout() {
        return floatViewSupportCutout;
    }

    public void setFloatViewSupportCutout(Context context, boolean support) {
        floatViewSupportCutout = support;
    }

    public boolean isCustomUIThemeEnabled() {
        return customUIThemeEnabled;
    }

    public void customUIThemeEnable(boolean enable) {
        customUIThemeEnabled = enable;
    }
}
