package com.lantedor.oldArch.common.service.appointment;

import com.lantedor.oldArch.common.model.Relation;
import com.lantedor.oldArch.common.network.OnResponseListener;

/**
 * Callback for getBookingBehalves, with one Relation per possible booking-on-behalf choice.
 */
public interface OnBookingRelationListener extends OnResponseListener {
    /**
     * Called when get booking behalves successful.
     *
     * @param relations     Array of booking behalves.
     */
    void onSuccess(Relation[] relations);
}
