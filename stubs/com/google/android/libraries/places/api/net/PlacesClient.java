// Stand-in for the Places SDK PlacesClient (compatible Places version not served): no Places service, so searches find nothing and fetches fail.
package com.google.android.libraries.places.api.net;

import androidx.annotation.NonNull;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;

public interface PlacesClient {
    @NonNull
    Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(@NonNull FindAutocompletePredictionsRequest request);

    @NonNull
    Task<FetchPlaceResponse> fetchPlace(@NonNull FetchPlaceRequest request);

    /** The client Places.createClient hands out when no Places service can be reached. */
    final class Unavailable implements PlacesClient {
        @NonNull
        @Override
        public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(
                @NonNull FindAutocompletePredictionsRequest request) {
            return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(Collections.emptyList()));
        }

        @NonNull
        @Override
        public Task<FetchPlaceResponse> fetchPlace(@NonNull FetchPlaceRequest request) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.NETWORK_ERROR,
                    "Places service is not available: cannot fetch " + request.getPlaceId())));
        }
    }
}
