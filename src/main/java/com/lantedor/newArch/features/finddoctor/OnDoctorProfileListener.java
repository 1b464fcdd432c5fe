/*
 * Callback that receives an AppointmentDoctorProfile through onDoctorProfileSuccess and extends
 * the OnResponseListener contract.
 */
package com.lantedor.newArch.features.finddoctor;

import com.lantedor.oldArch.common.model.AppointmentDoctorProfile;
import com.lantedor.oldArch.common.network.OnResponseListener;

public interface OnDoctorProfileListener extends OnResponseListener {

    void onDoctorProfileSuccess(AppointmentDoctorProfile profile);

}
