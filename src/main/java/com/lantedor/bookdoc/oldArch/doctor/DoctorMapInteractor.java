/*
 * Declares the data requests the doctor map needs, keyed by latitude and longitude strings; each
 * returns void.
 */
package com.lantedor.bookdoc.oldArch.doctor;

public interface DoctorMapInteractor {

    /**
     * Looks up hotels near the given coordinates.
     */
    void getHotels(String latitude, String longitude);

    void onPartnerClick(String type, String sceneName, int locationId, int hotelId,
                        String hotelUrl, int partnerId, String hotelName);

    void getTripAdvisorRestaurants(String latitude, String longitude);

    void getTripAdvisorAttractions(String latitude, String longitude);

    void getTripAdvisorHotels(String latitude, String longitude);
}
