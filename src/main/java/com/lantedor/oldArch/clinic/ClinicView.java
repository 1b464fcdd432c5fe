/*
 * Contract a clinic screen implements to receive hotel results, high-rating hotel data and a
 * doctor with the phone number to dial; ClinicFragment implements it.
 */
package com.lantedor.oldArch.clinic;

import com.lantedor.oldArch.base.BaseView;
import com.lantedor.oldArch.common.model.AppointmentDoctor;
import com.lantedor.oldArch.common.model.HighRatingHotel;
import com.lantedor.oldArch.common.model.Hotel;

public interface ClinicView extends BaseView {

    void refreshHotelResult(Hotel[] hotel);

    void refreshHighRatingHotelResult(HighRatingHotel highRatingHotel);

    void callClinic(AppointmentDoctor doctor, String phoneNumber);

}
