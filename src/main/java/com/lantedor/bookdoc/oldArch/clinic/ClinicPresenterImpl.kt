/*
 * Turns clinic-screen actions into tracking calls and hotel lookups and pushes results back to
 * ClinicView. It builds its own ClinicInteractor with itself as both hotel listeners, so lookups
 * started by getHotels or getHighRatingHotels return asynchronously through the matching onSuccess
 * overload. A progress indicator is shown before each lookup request and hidden in its success
 * callback.
 */
package com.lantedor.bookdoc.oldArch.clinic

import android.util.Log
import com.lantedor.bookdoc.oldArch.base.BasePresenter
import com.lantedor.bookdoc.oldArch.common.model.Doctor
import com.lantedor.bookdoc.oldArch.common.model.HighRatingHotel
import com.lantedor.bookdoc.oldArch.common.model.Hotel
import com.lantedor.bookdoc.oldArch.common.model.Location
import com.lantedor.bookdoc.oldArch.common.model.TripRestaurant
import com.lantedor.bookdoc.oldArch.common.service.partner.OnGetHighRatingHotel
import com.lantedor.bookdoc.oldArch.common.service.partner.OnGetHotelListener

class ClinicPresenterImpl(private val mView: ClinicView) : BasePresenter(mView), ClinicPresenter, OnGetHotelListener, OnGetHighRatingHotel {
    /**
     * Created during construction with this as both listeners, so callbacks reach the presenter as
     * soon as any request is issued.
     */
    private val mInteractor: ClinicInteractor = ClinicInteractorImpl(this, this)

    /**
     * A null location skips both tracking and dialing; otherwise the call is tracked before the
     * view dials location.phone.
     */
    override fun onCallClick(doctor: Doctor?, location: Location?) {
        if (location == null) return
        mInteractor.trackCallToClinic(location.id)
        mView.callClinic(doctor, location.phone)
    }

    override fun onEmailClick(location: Location?) {
        if (location == null) return
        mInteractor.trackEmailToDoctor(location.id)
    }


    /**
     * The navigation handlers differ only in the type string sent with the clinic id, taken from
     * the constants below.
     */
    override fun onGoogleClick(location: Location?) {
        if (location == null) return
        mInteractor.trackNavigateToClinic(location.id, NAVIGATOR_WITH_GOOGLE)
    }

    override fun onWazeClick(location: Location?) {
        if (location == null) return
        mInteractor.trackNavigateToClinic(location.id, NAVIGATOR_WITH_WAZE)
    }

    override fun onGrabTaxiClick(location: Location?) {
        if (location == null) return
        mInteractor.trackNavigateToClinic(location.id, NAVIGATOR_WITH_GRAB)
    }

    override fun onUberClick(location: Location?) {
        if (location == null) return
        mInteractor.trackNavigateToClinic(location.id, NAVIGATOR_WITH_UBER)
    }

    /**
     * showProgress comes first; hideProgress is called only from the matching onSuccess.
     */
    override fun getHotels(lat: String?, lon: String?) {
        mView.showProgress()
        mInteractor.getHotels(lat, lon)
    }

    override fun getHighRatingHotels(lat: String?, lon: String?) {
        mView.showProgress()
        mInteractor.getHighRatingHotels(lat, lon)
    }

    override fun onPartnerClick(type: String?, sceneName: String?, locationId: Int, hotelId: Int, hotelUrl: String?, partnerId: Int, hotelName: String?) {
        mInteractor.trackNavigateToPartner(type, sceneName, locationId, hotelId, hotelUrl, partnerId, hotelName)
    }

    override fun onFlightClick(type: String?, sceneName: String?, locationId: Int, departDate: String?) {
        mInteractor.trackNavigationToFlight(type, sceneName, locationId, departDate)
    }


    /**
     * Reply to getHotels, delivered by the hotel service through the listener interface.
     */
    override fun onSuccess(hotels: Array<Hotel>) {
        mView.hideProgress()
        mView.refreshHotelResult(hotels)
    }

    override fun onSuccess(highRatingHotel: HighRatingHotel) {
        Log.d("ClinicPresenterImpl", highRatingHotel.toString())
        mView.hideProgress()
        mView.refreshHighRatingHotelResult(highRatingHotel)
    }

    override fun onSuccess(restaurants: Array<TripRestaurant>, type: String) {

    }

    companion object {
        private const val NAVIGATOR_WITH_GRAB = "navigation_with_grabtaxi"
        private const val NAVIGATOR_WITH_WAZE = "navigation_with_waze"
        private const val NAVIGATOR_WITH_UBER = "navigation_with_uber"
        private const val NAVIGATOR_WITH_GOOGLE = "navigation_with_google"
    }
}
