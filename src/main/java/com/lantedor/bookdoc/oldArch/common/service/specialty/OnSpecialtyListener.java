package com.lantedor.bookdoc.oldArch.common.service.specialty;

import com.lantedor.bookdoc.oldArch.common.model.Specialty;
import com.lantedor.bookdoc.oldArch.common.network.OnResponseListener;

/**
 * Receives the parsed specialty array for every getSpecialties variant.
 */
public interface OnSpecialtyListener extends OnResponseListener {
    void onSuccess(Specialty[] specialties);
}
