/*
 * Declares the data calls behind the doctor map: fetching hotels and three kinds of nearby places
 * from coordinates passed as strings, and recording a partner click.
 */
package com.lantedor.oldArch.doctor;

public interface DoctorMapInteractor {
    void getHotels(String lat, String lng);
    void onPartnerClick(String partnerType, String sceneName, int locationId, int hotelId, String url, int partnerId, String hotelName);
    void getTripAdvisorRestaurants(String lat, String lng);
    void getTripAdvisorAttractions(String lat, String lng);
    void getTripAdvisorHotels(String lat, String lng);
}
