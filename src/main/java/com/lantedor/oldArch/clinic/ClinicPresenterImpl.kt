/*
 * Turns clinic screen taps into tracking events and view updates. Contact and navigation handlers
 * do nothing for a null location; otherwise they record an event through the interactor. Only the
 * call tap also asks the view to act. Hotel requests show progress first. The interactor then
 * reports back to this same object, which serves as both hotel listeners. Its success callbacks
 * hide progress and pass the data to the view.
 */
package com.lantedor.oldArch.clinic

import android.util.Log
import com.lantedor.oldArch.base.BasePresenter
import com.lantedor.oldArch.common.model.AppointmentDoctor
import com.lantedor.oldArch.common.model.HighRatingHotel
import com.lantedor.oldArch.common.model.Hotel
import com.lantedor.oldArch.common.model.Location
import com.lantedor.oldArch.common.model.TripRestaurant
import com.lantedor.oldArch.common.service.partner.OnGetHighRatingHotel
import com.lantedor.oldArch.common.service.partner.OnGetHotelListener

class ClinicPresenterImpl(private val mView: ClinicView)
    : BasePresenter(mView), ClinicPresenter, OnGetHotelListener, OnGetHighRatingHotel {
    /**
     * This object is passed as both listeners, so hotel results arrive at the onSuccess overloads
     * below.
     */
    private val mInteractor: ClinicInteractor = ClinicInteractorImpl(this, this)

    /**
     * Type strings sent with clinic-navigation tracking, one per navigation choice.
     */
    companion object {
        private const val NAVIGATOR_WITH_GOOGLE = "navigation_with_google"
        private const val NAVIGATOR_WITH_WAZE = "navigation_with_waze"
        private const val NAVIGATOR_WITH_GRAB = "navigation_with_grabtaxi"
        private const val NAVIGATOR_WITH_UBER = "navigation_with_uber"
    }

    override fun onCallClick(doctor: AppointmentDoctor?, location: Location?) {
        if (location == null) {
            return
        }
        // The tap is recorded before the view is asked to call the location's phone.
        mInteractor.trackCallToClinic(location.id)
        mView.callClinic(doctor, location.phone)
    }

    override fun onEmailClick(location: Location?) {
        if (location == null) {
            return
        }
        // Email taps are only tracked; the view is not called here.
        mInteractor.trackEmailToDoctor(location.id)
    }

    override fun onGoogleClick(location: Location?) {
        if (location == null) {
            return
        }
        // The four navigation handlers differ only in the type string they send.
        mInteractor.trackNavigateToClinic(location.id, NAVIGATOR_WITH_GOOGLE)
    }

    override fun onWazeClick(location: Location?) {
        if (location == null) {
            return
        }
        mInteractor.trackNavigateToClinic(location.id, NAVIGATOR_WITH_WAZE)
    }

    override fun onGrabTaxiClick(location: Location?) {
        if (location == null) {
            return
        }
        mInteractor.trackNavigateToClinic(location.id, NAVIGATOR_WITH_GRAB)
    }

    override fun onUberClick(location: Location?) {
        if (location == null) {
            return
        }
        mInteractor.trackNavigateToClinic(location.id, NAVIGATOR_WITH_UBER)
    }

    override fun getHotels(lat: String?, lon: String?) {
        // The matching onSuccess hides this progress indicator.
        mView.showProgress()
        mInteractor.getHotels(lat, lon)
    }

    override fun getHighRatingHotels(lat: String?, lon: String?) {
        mView.showProgress()
        mInteractor.getHighRatingHotels(lat, lon)
    }

    override fun onPartnerClick(
        type: String?,
        sceneName: String?,
        locationId: Int,
        hotelId: Int,
        hotelUrl: String?,
        partnerId: Int,
        hotelName: String?
    ) {
        // Partner taps are forwarded for tracking only, with no view update.
        mInteractor.trackNavigateToPartner(
            type,
            sceneName,
            locationId,
            hotelId,
            hotelUrl,
            partnerId,
            hotelName
        )
    }

    override fun onFlightClick(type: String?, sceneName: String?, locationId: Int, departDate: String?) {
        mInteractor.trackNavigationToFlight(type, sceneName, locationId, departDate)
    }

    /**
     * Hotel-list result: hides progress and shows the hotels.
     */
    override fun onSuccess(hotels: Array<Hotel>) {
        mView.hideProgress()
        mView.refreshHotelResult(hotels)
    }

    /**
     * High-rating result: logs it, hides progress and shows it.
     */
    override fun onSuccess(highRatingHotel: HighRatingHotel) {
        Log.d("ClinicPresenterImpl", highRatingHotel.toString())
        mView.hideProgress()
        mView.refreshHighRatingHotelResult(highRatingHotel)
    }

    /**
     * Restaurant results do not reach the view, and progress is not touched here.
     */
    override fun onSuccess(restaurants: Array<TripRestaurant>, type: String) {
        // Not implemented
    }
}
