/*
 * Receives true when the server reports an upcoming appointment or an upcoming video appointment.
 */
package com.lantedor.bookdoc.oldArch.common.service.appointment;

import com.lantedor.bookdoc.oldArch.common.network.OnResponseListener;

public interface OnHasUpcomingListener extends OnResponseListener {
    void onCheckHasUpcomingSuccess(boolean hasUpcoming);
}
