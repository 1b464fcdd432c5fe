/*
 * Defines what the clinic screen's view reports to its presenter: taps on contact, navigation,
 * partner and flight actions, and requests for nearby hotel lists.
 */
package com.lantedor.oldArch.clinic

import com.lantedor.oldArch.common.model.AppointmentDoctor
import com.lantedor.oldArch.common.model.Location

interface ClinicPresenter {

    /**
     * Unlike the other handlers, this one also takes the doctor, which the implementation passes
     * on to the view when placing a call.
     */
    fun onCallClick(doctor: AppointmentDoctor?, location: Location?)

    fun onEmailClick(location: Location?)

    fun onGoogleClick(location: Location?)

    fun onWazeClick(location: Location?)

    fun onGrabTaxiClick(location: Location?)

    fun onUberClick(location: Location?)

    fun getHotels(lat: String?, lon: String?)

    fun getHighRatingHotels(lat: String?, lon: String?)

    fun onPartnerClick(
        type: String?,
        sceneName: String?,
        locationId: Int,
        hotelId: Int,
        hotelUrl: String?,
        partnerId: Int,
        hotelName: String?
    )

    fun onFlightClick(type: String?, sceneName: String?, locationId: Int, departDate: String?)
}
