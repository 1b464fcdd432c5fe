/*
 * Forwards each map request to the hotel service, together with the listener given at
 * construction, so data replies and click-tracking replies all reach one callback object. The
 * class holds no state apart from the service and that listener.
 */
package com.lantedor.oldArch.doctor;

import com.lantedor.oldArch.common.service.partner.HotelService;
import com.lantedor.oldArch.common.service.partner.HotelServiceImpl;
import com.lantedor.oldArch.common.service.partner.OnGetHotelListener;

public class DoctorMapInteractorImpl implements DoctorMapInteractor {

    private HotelService mHotelService;
    private OnGetHotelListener mHotelListener;

    public DoctorMapInteractorImpl(OnGetHotelListener listener) {
        mHotelListener = listener;
        // Uses the single instance returned by HotelServiceImpl.getInstance().
        mHotelService = HotelServiceImpl.getInstance();
    }

    @Override
    public void getHotels(String lat, String lng) {
        mHotelService.getHotels(lat, lng, mHotelListener);
    }

    @Override
    public void onPartnerClick(String partnerType, String sceneName, int locationId, int hotelId, String url, int partnerId, String hotelName) {
        // Click tracking reports back through the same listener as the data requests.
        mHotelService.trackNavigationHotel(partnerType, sceneName, locationId, hotelId, url, partnerId, hotelName, mHotelListener);
    }

    @Override
    public void getTripAdvisorRestaurants(String lat, String lng) {
        mHotelService.getTripAdvisorRestaurants(lat, lng, mHotelListener);
    }

    @Override
    public void getTripAdvisorAttractions(String lat, String lng) {
        mHotelService.getTripAdvisorAttractions(lat, lng, mHotelListener);
    }

    @Override
    public void getTripAdvisorHotels(String lat, String lng) {
        mHotelService.getTripAdvisorHotels(lat, lng, mHotelListener);
    }
}
