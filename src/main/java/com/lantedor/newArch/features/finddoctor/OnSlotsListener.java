/*
 * Callback whose onSuccess receives a Slot array together with the requested date string; it
 * extends OnResponseListener.
 */
package com.lantedor.newArch.features.finddoctor;

import com.lantedor.oldArch.common.model.Slot;
import com.lantedor.oldArch.common.network.OnResponseListener;

public interface OnSlotsListener extends OnResponseListener {

    void onSuccess(Slot[] slots, String requestDate);

}
