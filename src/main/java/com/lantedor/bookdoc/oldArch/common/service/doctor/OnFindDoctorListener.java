/*
 * Callback for doctor search, receiving the doctor array or, on HTTP 422, the server's first
 * message.
 */
package com.lantedor.bookdoc.oldArch.common.service.doctor;

import com.lantedor.bookdoc.oldArch.common.model.Doctor;
import com.lantedor.bookdoc.oldArch.common.network.OnResponseListener;

public interface OnFindDoctorListener extends OnResponseListener {
    void onSuccess(Doctor[] doctors);

    void onErrorSearchDeactivate(String errorMessage);
}
