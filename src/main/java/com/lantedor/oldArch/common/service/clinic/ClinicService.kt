/*
 * Contract for sending clinic-interaction tracking events, each keyed by a location id.
 */
package com.lantedor.oldArch.common.service.clinic

import com.lantedor.oldArch.common.network.OnResponseListener

interface ClinicService {
    fun trackCall(locationId: Int, listener: OnResponseListener?)

    fun trackNavigation(locationId: Int, type: String?, listener: OnResponseListener?)

    fun trackEmail(locationId: Int)
}
