/*
 * Callback through which LocationMgr hands each location fix to its user.
 */
package com.lantedor.oldArch.common.service.location

import android.location.Location

interface OnLocationListener {
    fun onLocationChanged(location: Location)
}
