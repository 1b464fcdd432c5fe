// Stand-in for Huawei HMS Health Kit (not served): Health Kit is not authorised on this host.
package com.huawei.hms.hihealth;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.hihealth.result.HealthKitAuthResult;

public class SettingController {
    public static final String ACTION_AUTHORIZE = "com.huawei.hms.hihealth.AUTHORIZE";

    public Task<Boolean> getHealthAppAuthorization() {
        return Task.forResult(false);
    }

    public Intent requestAuthorizationIntent(String[] scopes, boolean enableHealthAuth) {
        return new Intent(ACTION_AUTHORIZE).putExtra("scopes", scopes).putExtra("enableHealthAuth", enableHealthAuth);
    }

    public HealthKitAuthResult parseHealthKitAuthResultFromIntent(Intent data) {
        return new HealthKitAuthResult(false);
    }
}
