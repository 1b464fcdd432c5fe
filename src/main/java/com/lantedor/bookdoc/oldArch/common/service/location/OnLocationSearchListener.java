/*
 * Receives place search results as a Location array; search and failed connections in LocationMgr
 * pass null instead.
 */
package com.lantedor.bookdoc.oldArch.common.service.location;

import com.lantedor.oldArch.common.model.Location;
import com.lantedor.oldArch.common.network.OnResponseListener;

public interface OnLocationSearchListener extends OnResponseListener {
    /**
     * Called when search result return
     */
    void onSuccess(Location[] locations);
}
