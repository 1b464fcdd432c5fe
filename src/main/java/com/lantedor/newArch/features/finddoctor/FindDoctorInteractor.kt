/*
 * Declares the find-doctor operations: search, favorites, panel check, locations and insurances,
 * most reporting through a listener the caller passes in.
 */
package com.lantedor.newArch.features.finddoctor

import com.lantedor.oldArch.common.network.OnResponseListener

interface FindDoctorInteractor {
    fun favorite(locationId: Int, delete: Boolean, listener: OnResponseListener)

    fun findDoctors(opts: FindDoctorOptions)

    fun checkPanel(listener: OnPanelCheckListener)

    fun getAvailableLocations(listener: OnAvailableLocationsListener)

    fun getInsurances(listener: OnInsuranceListener)
}
