// Stand-in for Huawei HMS Account Kit (not served): sign-in parameters: scopes and whether an access token is wanted.
package com.huawei.hms.support.account.request;

import com.huawei.hms.support.api.entity.auth.Scope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AccountAuthParams {
    public static final AccountAuthParams DEFAULT_AUTH_REQUEST_PARAM = new AccountAuthParams(Collections.emptyList(), false);

    private final List<Scope> scopes;
    private final boolean accessToken;

    AccountAuthParams(List<Scope> scopes, boolean accessToken) {
        this.scopes = Collections.unmodifiableList(new ArrayList<>(scopes));
        this.accessToken = accessToken;
    }

    public List<Scope> getScopes() { return scopes; }
    public boolean isAccessTokenRequested() { return accessToken; }
}
