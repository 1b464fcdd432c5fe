/*
 * Contract for starting the three TripAdvisor service requests: restaurants, attractions and
 * photos.
 */
package com.lantedor.oldArch.tripadvisor;

public interface TripAdvisorInteractor {
    void getRestaurants(String lat, String lng);

    void getRestaurantPhoto(String locationId);

    void getAttractions(String lat, String lng);
}
