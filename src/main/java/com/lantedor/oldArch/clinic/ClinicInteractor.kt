/*
 * Declares the clinic screen's back-end actions. These are tracking of call, email, navigation,
 * partner and flight taps, plus requests for hotel and high-rating hotel lists by latitude and
 * longitude passed as strings.
 */
package com.lantedor.oldArch.clinic

interface ClinicInteractor {
    fun trackCallToClinic(locationId: Int)
    fun trackEmailToDoctor(locationId: Int)
    fun trackNavigateToClinic(locationId: Int, type: String?)
    fun getHotels(lat: String?, lon: String?)
    fun getHighRatingHotels(lat: String?, lon: String?)
    fun trackNavigateToPartner(
            type: String?,
            sceneName: String?,
            locationId: Int,
            hotelId: Int,
            hotelUrl: String?,
            partnerId: Int,
            hotelName: String?
    )

    fun trackNavigationToFlight(type: String?, sceneName: String?, locationId: Int, departName: String?)
}
