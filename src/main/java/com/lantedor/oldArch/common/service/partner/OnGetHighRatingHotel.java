package com.lantedor.oldArch.common.service.partner;

import com.lantedor.oldArch.common.model.HighRatingHotel;
import com.lantedor.oldArch.common.network.OnResponseListener;

/**
 * Gets the single object parsed from the high rating hotels response.
 */
public interface OnGetHighRatingHotel extends OnResponseListener {
    void onSuccess(HighRatingHotel hotel);
}
