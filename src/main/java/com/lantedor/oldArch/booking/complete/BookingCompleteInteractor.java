/*
 * Declares the single favourite toggle call that the booking presenter uses.
 */
package com.lantedor.oldArch.booking.complete;

import com.lantedor.oldArch.common.network.OnResponseListener;

public interface BookingCompleteInteractor {

	void favorite(int id, boolean isTurnOff, OnResponseListener onComplete);
}
