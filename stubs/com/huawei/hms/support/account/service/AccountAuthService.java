// Stand-in for Huawei HMS Account Kit (not served): no Huawei account on this host: silent sign-in fails (not an ApiException, so callers report it instead of opening a sign-in screen that nothing handles).
package com.huawei.hms.support.account.service;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;

public class AccountAuthService {
    public static final String ACTION_SIGN_IN = "com.huawei.hms.account.SIGN_IN";
    private final AccountAuthParams params;

    public AccountAuthService(AccountAuthParams params) {
        this.params = params;
    }

    public Task<AuthAccount> silentSignIn() {
        return Task.forException(new IllegalStateException("No Huawei account: HMS Core is not available on this host"));
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN);
    }

    public AccountAuthParams getParams() {
        return params;
    }
}
