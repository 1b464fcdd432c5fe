package com.lantedor.oldArch.common.service.appointment;

import com.lantedor.oldArch.common.model.Reason;
import com.lantedor.oldArch.common.network.OnResponseListener;

/**
 * Callback for getBookingReasons. Failures come through the inherited onFailure.
 */
public interface OnBookingReasonListener extends OnResponseListener {
    /**
     * Called when get booking reasons successful.
     *
     * @param reasons       Array of booking reasons.
     * @param isPayByMyself Checks if user select Pay By Myself button.
     */
    void onSuccess(Reason[] reasons, boolean isPayByMyself);
}
