/*
 * Receives the single HighRatingHotel that getHighRatingHotels parses; errors come through the
 * inherited onFailure.
 */
package com.lantedor.bookdoc.oldArch.common.service.partner;

import com.lantedor.bookdoc.oldArch.common.model.HighRatingHotel;
import com.lantedor.bookdoc.oldArch.common.network.OnResponseListener;

public interface OnGetHighRatingHotel extends OnResponseListener {
    void onSuccess(HighRatingHotel hotels);
}
