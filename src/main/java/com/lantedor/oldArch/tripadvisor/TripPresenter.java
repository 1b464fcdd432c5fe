/*
 * Requests the screen can make: restaurants or attractions near a point, and one item's photo.
 */
package com.lantedor.oldArch.tripadvisor;

public interface TripPresenter {
    void getRestaurants(String lat, String lng);
    void getRestaurantePhoto(String locationId);
    void getAttractions(String lat, String lng);
}
