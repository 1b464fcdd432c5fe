package com.lantedor.oldArch.doctor;

import com.lantedor.oldArch.base.BaseView;
import com.lantedor.oldArch.common.model.AppointmentDoctorProfile;
import com.lantedor.oldArch.common.model.Insurance;
import com.lantedor.oldArch.common.model.Photo;
import com.lantedor.oldArch.common.model.Slot;

import java.util.List;

/**
 * Description: AppAppointmentDoctor view list
 */

public interface DoctorView extends BaseView {
    /**
     * Prev/ Next slot for current time
     */
    void setPrevAvailabilityEnabled(boolean enabled);

    /**
     * Update doctor profile
     */
    void refreshProfile(AppointmentDoctorProfile medicalDoctorProfile);

    /**
     * Update doctor available slot
     */
    void refreshSlots(Slot[] slots, String option, boolean isPrevClick);

    /**
     * Update Photo gallery of this exam clinic location
     */
    void refreshPhotos(Photo[] photos);

    /**
     * Update if this exam clinic location is set as favorite
     */
    void refreshFavorite();

    /**
     * Show exam clinic location in map
     */
    void navigateToMap();

    /**
     * Update insurance for this exam clinic location
     *
     * @param insurances list of insurances
     */
    void refreshInsurance(List<Insurance> insurances);
}
