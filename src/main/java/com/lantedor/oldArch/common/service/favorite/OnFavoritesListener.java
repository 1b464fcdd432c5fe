/*
 * Callback that receives the favorites page as an AppointmentDoctor array, alongside whatever
 * OnResponseListener declares.
 */
package com.lantedor.oldArch.common.service.favorite;

import com.lantedor.oldArch.common.model.AppointmentDoctor;
import com.lantedor.oldArch.common.network.OnResponseListener;

public interface OnFavoritesListener extends OnResponseListener {
    void onSuccess(AppointmentDoctor[] results);
}
