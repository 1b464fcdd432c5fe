/*
 * Callback for the available-locations call, receiving the parsed response on success.
 */
package com.lantedor.bookdoc.oldArch.common.service.doctor;

import com.lantedor.bookdoc.oldArch.common.network.OnResponseListener;

public interface OnAvailableLocationsListener extends OnResponseListener {
    void onSuccess(AvailableLocationResponse response);
}
