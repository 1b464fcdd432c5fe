package com.lantedor.oldArch.common.service.suggestion;

import com.lantedor.oldArch.common.model.Location;
import com.lantedor.oldArch.common.model.Suggestion;
import com.lantedor.oldArch.common.network.OnResponseListener;

/**
 * Receives keyword suggestions, or the location found for a friendly id.
 */
public interface OnSuggestionListener extends OnResponseListener {
    void onSuccess(Suggestion[] suggestions);

    void onSuccess(Location location);
}
