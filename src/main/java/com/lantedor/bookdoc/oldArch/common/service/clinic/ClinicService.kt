/*
 * Declares tracking for a location's call, navigation and email actions; only call and navigation
 * report back through an optional listener.
 */
package com.lantedor.bookdoc.oldArch.common.service.clinic

import com.lantedor.bookdoc.oldArch.common.network.OnResponseListener

interface ClinicService {

    fun trackCall(locationId: Int, listener: OnResponseListener?)

    fun trackNavigation(locationId: Int, type: String?, listener: OnResponseListener?)

    fun trackEmail(locationId: Int)
}
