/*
 * Callbacks for new location fixes and for failed or suspended location connections.
 */
package com.lantedor.bookdoc.oldArch.common.service.location

import android.location.Location

interface OnLocationListener {

    fun onLocationChanged(location: Location)

    fun onConnectionFailed(error: String)

    fun onConnectionSuspended(cause: Int)
}
