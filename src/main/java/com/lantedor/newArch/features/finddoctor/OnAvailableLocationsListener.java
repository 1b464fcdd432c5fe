package com.lantedor.newArch.features.finddoctor;

import com.lantedor.oldArch.common.network.OnResponseListener;

/**
 * Callback for a search for available locations; failures arrive through OnResponseListener.
 */
public interface OnAvailableLocationsListener extends OnResponseListener {

    void onSuccess(AvailableLocationResponse responseObj);

}
