/*
 * Defines callback-style doctor operations: each method returns nothing and reports its outcome
 * through the listener passed in, and some of those listeners may be null.
 */
package com.lantedor.newArch.features.finddoctor

import com.lantedor.oldArch.common.network.OnResponseListener

interface DoctorService {

    fun searchDoctor(options: FindDoctorOptions, listener: OnFindDoctorListener)

    fun getDoctorProfile(id: Int, locationID: Int, listener: OnDoctorProfileListener?)

    fun getPhotos(locationId: Int, listener: OnLocationPhotoListener?)

    fun checkPanel(listener: OnPanelCheckListener)

    fun getInsurances(listener: OnInsuranceListener)

    fun getAvailableLocations(listener: OnAvailableLocationsListener)

    /**
     * favorite and unFavorite both take a clinic id and share the generic OnResponseListener.
     */
    fun favorite(clinicId: Int, listener: OnResponseListener)

    fun unFavorite(clinicId: Int, listener: OnResponseListener)

    /**
     * Get available Slots
     */
    fun getAvailableSlots(locationId: Int, date: String?, listener: OnSlotsListener?)

    /**
     * Takes the same arguments as getAvailableSlots, and date may be null.
     */
    fun getNextAvailableSlots(locationId: Int, date: String?, listener: OnSlotsListener?)
}
