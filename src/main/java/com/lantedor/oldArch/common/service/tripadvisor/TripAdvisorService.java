package com.lantedor.oldArch.common.service.tripadvisor;

/**
 * TripAdvisor lookups by coordinates; coordinates are strings placed straight into the URL.
 */
public interface TripAdvisorService {
    void getRestaurants(String lat, String lng, OnTripAdvisorListener listener);

    void getRestaurantPhoto(String locationId, OnTripAdvisorListener listener);

    void getAttractions(String lat, String lng, OnTripAdvisorListener listener);
}
