/*
 * Receives the favorite doctors parsed from the response array; failures come through
 * OnResponseListener.
 */
package com.lantedor.bookdoc.oldArch.common.service.favorite;

import com.lantedor.bookdoc.oldArch.common.model.Doctor;
import com.lantedor.bookdoc.oldArch.common.network.OnResponseListener;

public interface OnFavoritesListener extends OnResponseListener {
    void onSuccess(Doctor[] favDoctors);
}
