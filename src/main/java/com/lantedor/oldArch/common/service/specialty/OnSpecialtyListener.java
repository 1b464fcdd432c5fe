/*
 * Receives the fetched Specialty array on success; failures arrive through the inherited
 * OnResponseListener.
 */
package com.lantedor.oldArch.common.service.specialty;

import com.lantedor.oldArch.common.model.Specialty;
import com.lantedor.oldArch.common.network.OnResponseListener;

public interface OnSpecialtyListener extends OnResponseListener {
    void onSuccess(Specialty[] specialties);
}
