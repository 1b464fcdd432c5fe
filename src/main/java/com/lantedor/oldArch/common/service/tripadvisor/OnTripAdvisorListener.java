package com.lantedor.oldArch.common.service.tripadvisor;

import com.lantedor.oldArch.common.model.TripRestaurant;
import com.lantedor.oldArch.common.network.OnResponseListener;

/**
 * Receives TripAdvisor places (restaurants or attractions, told apart by isRestaurant) and the
 * photo URL found for one location id.
 */
public interface OnTripAdvisorListener extends OnResponseListener {
    void onSuccess(TripRestaurant[] restaurants, boolean isRestaurant);

    void onSuccess(String locationId, String photoUrl);
}
