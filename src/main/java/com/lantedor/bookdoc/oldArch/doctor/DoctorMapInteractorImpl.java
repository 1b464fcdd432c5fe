/*
 * Forwards each request to the HotelService singleton together with the listener given at
 * construction, so every result and tracking callback reaches that one listener. In this package,
 * that listener is DoctorMapPresenterImpl, which creates this interactor with itself.
 */
package com.lantedor.bookdoc.oldArch.doctor;

import com.lantedor.bookdoc.oldArch.common.service.partner.HotelService;
import com.lantedor.bookdoc.oldArch.common.service.partner.HotelServiceImpl;
import com.lantedor.bookdoc.oldArch.common.service.partner.OnGetHotelListener;

public class DoctorMapInteractorImpl implements DoctorMapInteractor {

    /**
     * Receives every service callback for this interactor; set once in the constructor.
     */
    private OnGetHotelListener mHotelListener;
    private HotelService mHotelService;

    public DoctorMapInteractorImpl(OnGetHotelListener listener) {
        mHotelListener = listener;
        mHotelService = HotelServiceImpl.getInstance();
    }

    @Override
    public void getHotels(String latitude, String longitude) {
        mHotelService.getHotels(latitude, longitude, mHotelListener);
    }

    @Override
    public void onPartnerClick(String type, String sceneName, int locationId, int hotelId,
                               String partnerLink, int partnerId, String partnerName) {
        // hotelUrl arrives here as partnerLink, positionally, and is passed on unchanged.
        mHotelService.trackNavigationHotel(type, sceneName, locationId, hotelId,
            partnerLink, partnerId, partnerName, mHotelListener);
    }

    @Override
    public void getTripAdvisorRestaurants(String latitude, String longitude) {
        mHotelService.getTripAdvisorRestaurants(latitude, longitude, mHotelListener);
    }

    @Override
    public void getTripAdvisorAttractions(String latitude, String longitude) {
        mHotelService.getTripAdvisorAttractions(latitude, longitude, mHotelListener);
    }

    @Override
    public void getTripAdvisorHotels(String latitude, String longitude) {
        mHotelService.getTripAdvisorHotels(latitude, longitude, mHotelListener);
    }
}
