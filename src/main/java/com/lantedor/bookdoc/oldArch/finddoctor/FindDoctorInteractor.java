/*
 * Defines the find-doctor data operations: search, adding or removing a favourite location, a
 * panel check and the available locations. Each one reports through a listener callback, not a
 * return value, and search takes no listener in its parameters.
 */
package com.lantedor.bookdoc.oldArch.finddoctor;

import com.lantedor.bookdoc.oldArch.common.network.OnResponseListener;
import com.lantedor.bookdoc.oldArch.common.service.doctor.FindDoctorOptions;
import com.lantedor.bookdoc.oldArch.common.service.doctor.OnAvailableLocationsListener;
import com.lantedor.bookdoc.oldArch.common.service.doctor.OnPanelCheckListener;

public interface FindDoctorInteractor {
    void findDoctors(final FindDoctorOptions options);

    void favorite(final int locationId, boolean delete, final OnResponseListener listener);

    void checkPanel(final OnPanelCheckListener listener);

    void getAvailableLocations(final OnAvailableLocationsListener listener);
}
