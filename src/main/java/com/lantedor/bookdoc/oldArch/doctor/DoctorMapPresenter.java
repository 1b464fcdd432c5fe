/*
 * Declares the requests the doctor map screen makes; results return through DoctorMapView, not as
 * return values.
 */
package com.lantedor.bookdoc.oldArch.doctor;

public interface DoctorMapPresenter {

    void getHotels(String latitude, String longitude);

    /**
     * Takes the same arguments as the interactor's onPartnerClick, in the same order.
     */
    void onPartnerClick(String type, String sceneName, int locationId, int hotelId,
                        String hotelUrl, int partnerId, String hotelName);

    void getTripAdvisorRestaurants(String latitude, String longitude);

    void getTripAdvisorAttractions(String latitude, String longitude);

    void getTripAdvisorHotels(String latitude, String longitude);
}
