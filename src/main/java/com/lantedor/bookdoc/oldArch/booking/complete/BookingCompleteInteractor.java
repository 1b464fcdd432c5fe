/*
 * Declares the favourite toggle that the booking summary sends through a response listener.
 */
package com.lantedor.bookdoc.oldArch.booking.complete;

import com.lantedor.bookdoc.oldArch.common.network.OnResponseListener;

public interface BookingCompleteInteractor {

    void favorite(int locationId, boolean isFavoriteDoctor, OnResponseListener listener);
}
