/*
 * Immutable triple of key, text value and required flag. A reader builds one per config entry, and
 * callers read it through the three getters.
 */
package com.brimemex.onesdk.onesdkcore.param;

/**
 * 一个渠道配置参数：key、文本值，以及是否为核心必需的参数（如 appId、appKey、loginType）
 */
public class Param {

    private final String mKey;
    private final String mValue;
    private final boolean mRequired;

    public Param(String key, String value, boolean required) {
        mKey = key;
        mValue = value;
        mRequired = required;
    }

    public String getKey() {
        return mKey;
    }

    public String getValue() {
        return mValue;
    }

    public boolean isRequired() {
        return mRequired;
    }
}
