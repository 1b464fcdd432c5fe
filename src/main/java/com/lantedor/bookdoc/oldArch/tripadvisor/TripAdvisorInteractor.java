/*
 * Declares three data requests: restaurants, attractions and one location's photo.
 */
package com.lantedor.bookdoc.oldArch.tripadvisor;

public interface TripAdvisorInteractor {
	 void getRestaurants(String lat, String lon);

  void getRestaurantPhoto(String locationId);

  void getAttractions(String lat, String lon);
}
