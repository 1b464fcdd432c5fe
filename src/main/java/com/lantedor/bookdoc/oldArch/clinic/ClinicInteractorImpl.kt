/*
 * Implements ClinicInteractor by delegating to two singleton services: clinic tracking goes to
 * ClinicService, while hotel lookups and partner and flight tracking go to HotelService. Results
 * arrive asynchronously through the two listeners given to the constructor, not as return values.
 * Hotel-list, partner and flight calls all report to the hotel listener; only high-rating lookups
 * use the second one.
 */
package com.lantedor.bookdoc.oldArch.clinic

import com.lantedor.bookdoc.oldArch.common.service.clinic.ClinicService
import com.lantedor.bookdoc.oldArch.common.service.clinic.ClinicServiceImpl
import com.lantedor.bookdoc.oldArch.common.service.partner.HotelService
import com.lantedor.bookdoc.oldArch.common.service.partner.HotelServiceImpl
import com.lantedor.bookdoc.oldArch.common.service.partner.OnGetHighRatingHotel
import com.lantedor.bookdoc.oldArch.common.service.partner.OnGetHotelListener

/**
 * Both listeners are held for this object's lifetime; ClinicPresenterImpl passes itself for each.
 */
class ClinicInteractorImpl(private val mHotelListener: OnGetHotelListener, private val mHighRatingHotelListener: OnGetHighRatingHotel) : ClinicInteractor {
    private val mService: ClinicService = ClinicServiceImpl.getInstance()
    private val hotelService: HotelService = HotelServiceImpl.getInstance()

    /**
     * Passes null as the second trackCall argument; navigation tracking below does the same for
     * its last argument.
     */
    override fun trackCallToClinic(locationId: Int) {
        mService.trackCall(locationId, null)
    }

    override fun trackNavigateToClinic(locationId: Int, type: String?) {
        mService.trackNavigation(locationId, type, null)
    }

    override fun trackEmailToDoctor(locationId: Int) {
        mService.trackEmail(locationId)
    }

    override fun getHotels(lat: String?, lon: String?) {
        hotelService.getHotels(lat, lon, mHotelListener)
    }

    override fun getHighRatingHotels(lat: String?, lon: String?) {
        hotelService.getHighRatingHotels(lat, lon, mHighRatingHotelListener)
    }

    override fun trackNavigateToPartner(type: String?, sceneName: String?, locationId: Int, hotelId: Int, hotelUrl: String?, partnerId: Int, hotelName: String?) {
        hotelService.trackNavigationHotel(type, sceneName, locationId, hotelId, hotelUrl, partnerId, hotelName, mHotelListener)
    }

    override fun trackNavigationToFlight(type: String?, sceneName: String?, locationId: Int, departName: String?) {
        hotelService.trackNavigationFlight(type, sceneName, locationId, departName, mHotelListener)
    }
}
