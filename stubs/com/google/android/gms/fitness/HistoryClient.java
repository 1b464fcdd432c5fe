// Stand-in for Google Fit's HistoryClient (play-services-fitness not served): no Fit service on this device, so reads fail as not permitted.
package com.google.android.gms.fitness;

import androidx.annotation.NonNull;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class HistoryClient {
    HistoryClient() {}

    @NonNull
    public Task<DataReadResponse> readData(@NonNull DataReadRequest request) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED,
                "Google Fit is not available on this device: no permission to read fitness data")));
    }
}
