/*
 * Callbacks the booking-complete presenter uses to push the loaded appointment, the hotel result
 * and the favourite outcome onto the screen.
 */
package com.lantedor.bookdoc.oldArch.booking.complete;

import com.lantedor.bookdoc.oldArch.base.BaseView;
import com.lantedor.bookdoc.oldArch.common.model.Appointment;
import com.lantedor.bookdoc.oldArch.common.model.HighRatingHotel;

public interface BookingCompleteView extends BaseView {
    void refreshBooking(Appointment a);

    void refreshHighRatingHotelResult(HighRatingHotel result);

    void addFavouriteSuccess();

}
