package com.lantedor.oldArch.common.service.partner;

import com.lantedor.oldArch.common.model.Hotel;
import com.lantedor.oldArch.common.model.TripRestaurant;
import com.lantedor.oldArch.common.network.OnResponseListener;

/**
 * Shared by several calls: the hotel list uses the first onSuccess, TripAdvisor uses the typed
 * one, and tracking calls invoke onSuccess() from the base listener.
 */
public interface OnGetHotelListener extends OnResponseListener {
    void onSuccess(Hotel[] hotels);
    void onSuccess(TripRestaurant[] restaurants, String type);
}
