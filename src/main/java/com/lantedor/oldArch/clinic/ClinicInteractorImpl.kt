/*
 * Implements ClinicInteractor by forwarding each call to one of two services taken from
 * getInstance. The clinic service records call, email and clinic-navigation events. The hotel
 * service runs both hotel lookups and records partner and flight taps. Nothing is returned;
 * results come back through the two listeners given at construction.
 */
package com.lantedor.oldArch.clinic

import com.lantedor.oldArch.common.service.clinic.ClinicService
import com.lantedor.oldArch.common.service.clinic.ClinicServiceImpl
import com.lantedor.oldArch.common.service.partner.HotelService
import com.lantedor.oldArch.common.service.partner.HotelServiceImpl
import com.lantedor.oldArch.common.service.partner.OnGetHighRatingHotel
import com.lantedor.oldArch.common.service.partner.OnGetHotelListener

/**
 * The listeners receive hotel-list results and high-rating-hotel results respectively.
 */
class ClinicInteractorImpl(
        private val mHotelListener: OnGetHotelListener,
        private val mHighRatingHotelListener: OnGetHighRatingHotel
) : ClinicInteractor {
    /**
     * Both services are looked up once, when the interactor is built.
     */
    private val mService: ClinicService = ClinicServiceImpl.getInstance()
    private val hotelService: HotelService = HotelServiceImpl.getInstance()

    override fun trackCallToClinic(locationId: Int) {
        mService.trackCall(locationId, null)
    }

    override fun trackEmailToDoctor(locationId: Int) {
        mService.trackEmail(locationId)
    }

    override fun trackNavigateToClinic(locationId: Int, type: String?) {
        mService.trackNavigation(locationId, type, null)
    }

    override fun getHotels(lat: String?, lon: String?) {
        hotelService.getHotels(lat, lon, mHotelListener)
    }

    override fun getHighRatingHotels(lat: String?, lon: String?) {
        hotelService.getHighRatingHotels(lat, lon, mHighRatingHotelListener)
    }

    override fun trackNavigateToPartner(
            type: String?,
            sceneName: String?,
            locationId: Int,
            hotelId: Int,
            hotelUrl: String?,
            partnerId: Int,
            hotelName: String?
    ) {
        // mHotelListener is also passed here, so any callback from partner tracking lands on the
        // hotel listener.
        hotelService.trackNavigationHotel(
                type,
                sceneName,
                locationId,
                hotelId,
                hotelUrl,
                partnerId,
                hotelName,
                mHotelListener
        )
    }

    override fun trackNavigationToFlight(
            type: String?,
            sceneName: String?,
            locationId: Int,
            departName: String?
    ) {
        // Flight tracking reuses mHotelListener for its callback as well.
        hotelService.trackNavigationFlight(type, sceneName, locationId, departName, mHotelListener)
    }
}
