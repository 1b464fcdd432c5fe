/*
 * Screen operations the doctor presenter calls to show its profile, photos, slot lists and
 * favourite state.
 */
package com.lantedor.bookdoc.oldArch.doctor;

import com.lantedor.bookdoc.oldArch.base.BaseView;
import com.lantedor.bookdoc.oldArch.common.model.DoctorProfile;
import com.lantedor.bookdoc.oldArch.common.model.Photo;
import com.lantedor.bookdoc.oldArch.common.model.Slot;

public interface DoctorView extends BaseView {

    void navigateToMap();

    void refreshProfile(DoctorProfile profile);

    /**
     * nextAvailability is true only for an empty initial list whose date was left unchanged.
     */
    void refreshSlots(Slot[] slots, String date, boolean nextAvailability);

    void refreshPhotos(Photo[] photos);

    void setPrevAvailabilityEnabled(boolean enabled);

    void refreshFavorite();
}
