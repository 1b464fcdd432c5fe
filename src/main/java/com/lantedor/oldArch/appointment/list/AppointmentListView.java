/*
 * Callbacks the list presenter uses: show a page of appointments (null on failure), update the
 * device location, and notify about doctor cancellations.
 */
package com.lantedor.oldArch.appointment.list;

import android.location.Location;

import com.lantedor.oldArch.base.BaseView;
import com.lantedor.oldArch.common.model.Appointment;

public interface AppointmentListView extends BaseView {
    void notifyCancelledByDoctor(int moreOptionsStringRes);
    void refreshResults(Appointment[] appointments);
    void setCurrentLocation(Location location);
}
