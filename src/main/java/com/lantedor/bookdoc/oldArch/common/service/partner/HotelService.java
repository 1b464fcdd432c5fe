/*
 * Looks up hotels and nearby places around a position, and logs hotel and flight navigation as
 * activity events. Coordinates arrive as strings and go into request URLs unchanged. The two track
 * methods report only success or failure, through the listener's inherited callbacks.
 */
package com.lantedor.bookdoc.oldArch.common.service.partner;

public interface HotelService {
    void getHotels(String latitude,String longitude,OnGetHotelListener listener);
    void getHighRatingHotels(String latitude,String longitude,OnGetHighRatingHotel listener);
    void getTripAdvisorRestaurants(String lat, String lng, OnGetHotelListener listener);
    void getTripAdvisorAttractions(String lat, String lng, OnGetHotelListener listener);
    void getTripAdvisorHotels(String lat, String lng, OnGetHotelListener listener);
    void trackNavigationHotel(String type, String sceneName, int practiceLocationId, int hotelId, String hotelUrl, int partnerId, String hotelName, OnGetHotelListener listener);
    void trackNavigationFlight(String type, String sceneName, int practiceLocationId, String departDate, OnGetHotelListener listener);
}
