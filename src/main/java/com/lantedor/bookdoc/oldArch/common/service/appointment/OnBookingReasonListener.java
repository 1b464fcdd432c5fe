/*
 * Receives visit reasons parsed from the server, with isNoteFee echoing the pay_by_myself flag of
 * the request.
 */
package com.lantedor.bookdoc.oldArch.common.service.appointment;

import com.lantedor.bookdoc.oldArch.common.model.Reason;
import com.lantedor.bookdoc.oldArch.common.network.OnResponseListener;

public interface OnBookingReasonListener extends OnResponseListener {
    void onSuccess(Reason[] reasons, boolean isNoteFee);
}
