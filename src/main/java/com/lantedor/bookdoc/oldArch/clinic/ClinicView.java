/*
 * Callbacks the clinic presenter uses to update the screen: dialing a resolved clinic number and
 * delivering hotel results; ClinicFragment implements them.
 */
package com.lantedor.bookdoc.oldArch.clinic;

import com.lantedor.bookdoc.oldArch.base.BaseView;
import com.lantedor.bookdoc.oldArch.common.model.Doctor;
import com.lantedor.bookdoc.oldArch.common.model.HighRatingHotel;
import com.lantedor.bookdoc.oldArch.common.model.Hotel;

/**
 * Define clinic behaviors on MVP.
 */

public interface ClinicView extends BaseView {

    void callClinic(Doctor doctor, String phoneNumber);

    void refreshHotelResult(Hotel[] hotels);

    void refreshHighRatingHotelResult(HighRatingHotel hotel);
}
