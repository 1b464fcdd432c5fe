/*
 * Callbacks the presenter uses to hand results to the screen: hotel arrays, and nearby place
 * arrays tagged with their marker type.
 */
package com.lantedor.bookdoc.oldArch.doctor;

import com.lantedor.bookdoc.oldArch.base.BaseView;
import com.lantedor.bookdoc.oldArch.common.model.Hotel;
import com.lantedor.bookdoc.oldArch.common.model.TripRestaurant;

public interface DoctorMapView extends BaseView {

    void refreshHotelResult(Hotel[] hotels);

    void getRestaurantSccuess(TripRestaurant[] nearbyTrips, String type);
}
