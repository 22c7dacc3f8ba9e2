/*
 * Stand-in for the Laohu platform SDK's account bean (com.laohu.sdk), which is not available
 * here. It holds only the fields that the channel reads; tests and the example build it.
 */
package com.laohu.sdk.bean;

public class Account {

    private final long userId;
    private final String token;
    private final String phone;
    private final String showCellphone;
    private final long tradeTime;
    private int realNameStatus;
    private final int realNameAge;
    private final int realNameCivicType;

    public Account(long userId, String token, String phone, String showCellphone, long tradeTime,
                   int realNameStatus, int realNameAge, int realNameCivicType) {
        this.userId = userId;
        this.token = token;
        this.phone = phone;
        this.showCellphone = showCellphone;
        this.tradeTime = tradeTime;
        this.realNameStatus = realNameStatus;
        this.realNameAge = realNameAge;
        this.realNameCivicType = realNameCivicType;
    }

    public long getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getPhone() {
        return phone;
    }

    public String getShowCellphone() {
        return showCellphone;
    }

    public long getTradeTime() {
        return tradeTime;
    }

    /** 0 unverified, 1 verified; the platform sets 1 when verification finishes. */
    public int getRealNameStatus() {
        return realNameStatus;
    }

    /** Stand-in only: LaohuPlatform calls it when verification finishes. */
    public void setRealNameStatus(int realNameStatus) {
        this.realNameStatus = realNameStatus;
    }

    public int getRealNameAge() {
        return realNameAge;
    }

    public int getRealNameCivicType() {
        return realNameCivicType;
    }

    public boolean isAdult() {
        return realNameAge >= 18;
    }
}
