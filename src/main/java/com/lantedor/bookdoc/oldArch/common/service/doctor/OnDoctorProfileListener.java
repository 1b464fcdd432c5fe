/*
 * Callback that receives the parsed doctor profile, with its matching location already set.
 */
package com.lantedor.bookdoc.oldArch.common.service.doctor;

import com.lantedor.bookdoc.oldArch.common.model.DoctorProfile;
import com.lantedor.bookdoc.oldArch.common.network.OnResponseListener;

public interface OnDoctorProfileListener extends OnResponseListener {
    void onDoctorProfileSuccess(DoctorProfile doctorProfile);
}
