/*
 * Callback that receives slots plus the date they belong to, which is either the requested date or
 * the reply's first key.
 */
package com.lantedor.bookdoc.oldArch.common.service.doctor;

import com.lantedor.bookdoc.oldArch.common.model.Slot;
import com.lantedor.bookdoc.oldArch.common.network.OnResponseListener;

public interface OnSlotsListener extends OnResponseListener {
    void onSuccess(Slot[] slots, String nextStartDate);
}
