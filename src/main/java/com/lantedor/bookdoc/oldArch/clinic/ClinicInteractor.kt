/*
 * Declares the clinic screen's data calls: tracking of call, email, navigation, hotel partner and
 * flight actions, plus nearby and high-rating hotel lookups by latitude and longitude strings.
 */
package com.lantedor.bookdoc.oldArch.clinic

interface ClinicInteractor {
    fun trackCallToClinic(locationId: Int)
    fun trackNavigateToClinic(locationId: Int, type: String?)
    fun trackEmailToDoctor(locationId: Int)
    fun getHotels(lat: String?, lon: String?)
    fun getHighRatingHotels(lat: String?, lon: String?)
    fun trackNavigateToPartner(type: String?, sceneName: String?, locationId: Int, hotelId: Int, hotelUrl: String?, partnerId: Int, hotelName: String?)
    fun trackNavigationToFlight(type: String?, sceneName: String?, locationId: Int, departName: String?)
}
