/*
 * Receives clinic-screen user actions from the view: contact and navigation taps keyed by a
 * Location, hotel lookups by coordinate strings, and partner or flight taps carrying their
 * tracking details.
 */
package com.lantedor.bookdoc.oldArch.clinic

import com.lantedor.bookdoc.oldArch.common.model.Doctor
import com.lantedor.bookdoc.oldArch.common.model.Location

interface ClinicPresenter {
    fun onCallClick(doctor: Doctor?, location: Location?)
    fun onEmailClick(location: Location?)
    fun onGoogleClick(location: Location?)
    fun onWazeClick(location: Location?)
    fun onGrabTaxiClick(location: Location?)
    fun onUberClick(location: Location?)
    fun getHotels(lat: String?, lon: String?)
    fun getHighRatingHotels(lat: String?, lon: String?)
    fun onPartnerClick(type: String?, sceneName: String?, locationId: Int, hotelId: Int, hotelUrl: String?, partnerId: Int, hotelName: String?)
    fun onFlightClick(type: String?, sceneName: String?, locationId: Int, departDate: String?)
}
