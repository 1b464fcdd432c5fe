// Stand-in for Huawei HMS Account Kit (not served): builds AccountAuthParams from a base.
package com.huawei.hms.support.account.request;

import com.huawei.hms.support.api.entity.auth.Scope;

import java.util.ArrayList;
import java.util.List;

public class AccountAuthParamsHelper {
    private final List<Scope> scopes = new ArrayList<>();
    private boolean accessToken;

    public AccountAuthParamsHelper(AccountAuthParams base) {
        if (base != null) {
            scopes.addAll(base.getScopes());
            accessToken = base.isAccessTokenRequested();
        }
    }

    public AccountAuthParamsHelper setAccessToken() {
        accessToken = true;
        return this;
    }

    public AccountAuthParamsHelper setScopeList(List<Scope> list) {
        if (list != null) for (Scope s : list) if (!scopes.contains(s)) scopes.add(s);
        return this;
    }

    public AccountAuthParams createParams() {
        return new AccountAuthParams(scopes, accessToken);
    }
}
