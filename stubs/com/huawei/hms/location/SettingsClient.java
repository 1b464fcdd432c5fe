// Stand-in for Huawei HMS Location (not served): no HMS location service, so the settings check fails (not resolvable).
package com.huawei.hms.location;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.api.ConnectionResult;
import com.huawei.hms.common.ApiException;

public class SettingsClient {
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        return Task.forException(new ApiException(ConnectionResult.SERVICE_MISSING, "HMS location service is not available"));
    }
}
