/*
 * Carries an order's number, price, server, product and game payload, all fixed in the
 * constructor, plus a role id, channel token and real platform id that are set later. Its
 * initExtraParams override adds those later fields to the passed map only when the simulator-login
 * flag is on, so the setters must run before that method for their values to appear.
 */
package com.brimemex.onesdk.onesdkcommon.onesdkparams;

import com.brimemex.onesdk.onesdkcore.param.BaseOrderParams;

import java.util.HashMap;

public class CommonOrderParams extends BaseOrderParams {

    private String mOrderNum;
    private int mPrice;
    private int mServerId;
    private String mProductId;
    private String mProductName;
    private String mExt;

    /**
     * Defaults to false, so without setSimulatorLogin(true) none of the fields below reach the
     * params map.
     */
    private boolean isSimulatorLogin;
    private String roleId;
    private String channelToken;
    private String realPlatformId;

    /**
     * amount is stored as the price read back by getPrice, and payload is what getExtraGame
     * returns.
     */
    public CommonOrderParams(String orderNum, int amount, int serverId, String productId, String productName, String payload) {

        mOrderNum = orderNum;
        mPrice = amount;
        mServerId = serverId;
        mProductId = productId;
        mProductName = productName;
        mExt = payload;
    }

    public String getOrderNum() {
        return mOrderNum;
    }

    public int getPrice() {
        return mPrice;
    }

    public int getServerId() {
        return mServerId;
    }

    public String getProductId() {
        return mProductId;
    }

    public String getProductName() {
        return mProductName;
    }

    public String getExtraGame() {
        return mExt;
    }

    public void setSimulatorLogin(boolean simulatorLogin) {
        isSimulatorLogin = simulatorLogin;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setChannelToken(String channelToken) {
        this.channelToken = channelToken;
    }

    public void setRealPlatformId(String realPlatformId) {
        this.realPlatformId = realPlatformId;
    }

    @Override
    protected HashMap<String, String> initExtraParams(HashMap<String, String> params) {

        // With the flag off the map is returned untouched; with it on, all four keys are written,
        // including null values for any setter that was not called.
        if(isSimulatorLogin){
            params.put("laohuPurchaseToken", "");
            params.put("roleId", roleId);
            params.put("channelToken", channelToken);
            params.put("realPlatformId", realPlatformId);
        }

        return params;
    }
}
