/*
 * Holds a channel user id and token set by the caller, and its initExtraParams override writes
 * them into the passed map under the keys "UID" and "platToken".
 */
package com.brimemex.onesdk.onesdkcommon.onesdkparams;

import com.brimemex.onesdk.onesdkcore.param.BaseLoginParams;

import java.util.HashMap;

public class CommonLoginParams extends BaseLoginParams {

    private String mChannelUid;
    private String mChannelToken;

    public String getChannelUid() {
        return mChannelUid;
    }

    public void setChannelUid(String uid) {
     mChannelUid = uid;
   }

    public String getChannelToken() {
        return mChannelToken;
    }

    public void setChannelToken(String token) {
        mChannelToken = token;
    }

    @Override
    protected HashMap<String, String> initExtraParams(HashMap<String, String> params) {

        // Fields that were never set go in as null values, which a HashMap accepts.
        params.put("UID", getChannelUid());
        params.put("platToken", getChannelToken());


        return params;
    }
}
