/*
 * Shared by several HotelService calls: backend hotels arrive as Hotel[], and nearby places arrive
 * as TripRestaurant[] with a marker type string.
 */
package com.lantedor.bookdoc.oldArch.common.service.partner;

import com.lantedor.bookdoc.oldArch.common.model.Hotel;
import com.lantedor.bookdoc.oldArch.common.model.TripRestaurant;
import com.lantedor.bookdoc.oldArch.common.network.OnResponseListener;

public interface OnGetHotelListener extends OnResponseListener {
    void onSuccess(Hotel[] hotels);
    void onSuccess(TripRestaurant[] restaurants, String type);
}
