/*
 * Declares the callbacks that the booking-complete screen receives on top of BaseView: a rated
 * hotel result, the loaded appointment, a favourite success and the insurance colour list.
 */
package com.lantedor.oldArch.booking.complete;

import com.lantedor.oldArch.base.BaseView;
import com.lantedor.oldArch.common.model.Appointment;
import com.lantedor.oldArch.common.model.HighRatingHotel;
import com.lantedor.oldArch.common.model.Insurance;

import java.util.List;

public interface BookingCompleteView extends BaseView {
    void refreshHighRatingHotelResult(HighRatingHotel hotel);

    void refreshBooking(Appointment appointment);

    void addFavouriteSuccess();

    void onInsuranceColorsLoaded(List<Insurance> list);
}
