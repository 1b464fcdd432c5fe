/*
 * Declares the requests the doctor map screen makes: hotels and place lists near coordinates given
 * as strings, and the partner click recorded before a place's page opens.
 */
package com.lantedor.oldArch.doctor;

public interface DoctorMapPresenter {

    void getHotels(String lat, String lng);

    void onPartnerClick(String partnerType, String sceneName, int locationId, int hotelId, String url, int partnerId, String hotelName);

    void getTripAdvisorRestaurants(String lat, String lng);

    void getTripAdvisorAttractions(String lat, String lng);

    void getTripAdvisorHotels(String lat, String lng);
}
