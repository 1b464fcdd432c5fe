/*
 * View contract for the map screen: it receives hotel arrays, and place arrays tagged with their
 * marker type.
 */
package com.lantedor.oldArch.doctor;

import com.lantedor.oldArch.base.BaseView;
import com.lantedor.oldArch.common.model.Hotel;
import com.lantedor.oldArch.common.model.TripRestaurant;

public interface DoctorMapView extends BaseView {
    void refreshHotelResult(Hotel[] hotels);
    void getRestaurantSccuess(TripRestaurant[] trips, String markerType);
}
