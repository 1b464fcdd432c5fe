package com.lantedor.newArch.features.finddoctor;

import com.lantedor.oldArch.common.network.OnResponseListener;

/**
 * Callback for a search for available locations; failures arrive through OnResponseListener.
 */
public interface OnAvailableLocationsListener extends OnResponseListener {

    void onSuccess(AvailableLocationResponse responseObj);

    /** Only the typed onSuccess is called for this request; implementers need not override it. */
    @Override
    default void onSuccess() { }

}
