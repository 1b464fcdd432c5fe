// Stand-in for Huawei HMS Account Kit (not served): a signed-in Huawei account (never produced here: there is no account).
package com.huawei.hms.support.account.result;

public class AuthAccount {
    private final String displayName;
    private final String accessToken;

    public AuthAccount(String displayName, String accessToken) {
        this.displayName = displayName;
        this.accessToken = accessToken;
    }

    public String getDisplayName() { return displayName; }
    public String getAccessToken() { return accessToken; }
}
