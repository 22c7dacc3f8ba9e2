/*
 * Each getExtraParams call starts a new empty map, lets initExtraParams fill it and returns
 * whatever that hook returns.
 */
package com.brimemex.onesdk.onesdkcore.param;

import java.util.HashMap;

/**
 * 渠道的订单参数，渠道通过 initExtraParams 加入自己的参数
 */
public abstract class BaseOrderParams {

    protected abstract HashMap<String, String> initExtraParams(HashMap<String, String> params);

    /**
     * 核心取渠道参数的入口
     */
    public HashMap<String, String> getExtraParams() {
        return initExtraParams(new HashMap<String, String>());
    }
}
