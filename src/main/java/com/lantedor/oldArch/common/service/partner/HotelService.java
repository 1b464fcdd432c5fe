package com.lantedor.oldArch.common.service.partner;

/**
 * Partner lookups by coordinates plus activity logging; coordinates are strings placed straight
 * into the URL.
 */
public interface HotelService {
    void getHotels(String lat, String lon, OnGetHotelListener listener);
    void getHighRatingHotels(String lat, String lon, OnGetHighRatingHotel listener);
    void trackNavigationHotel(String type, String sceneName, int locationId, int hotelId, String hotelUrl, int partnerId, String hotelName, OnGetHotelListener listener);
    void trackNavigationFlight(String type, String sceneName, int locationId, String departDate, OnGetHotelListener listener);

    // trip advisor
    void getTripAdvisorRestaurants(String lat, String lon, OnGetHotelListener listener);
    void getTripAdvisorAttractions(String lat, String lon, OnGetHotelListener listener);
    void getTripAdvisorHotels(String lat, String lon, OnGetHotelListener listener);
}
