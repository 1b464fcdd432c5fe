/*
 * Requests the screen makes: lists by coordinates, and location photos.
 */
package com.lantedor.bookdoc.oldArch.tripadvisor;

public interface TripPresenter {

	 void getRestaurants(String lat, String lon);

  void getRestaurantePhoto(String locaitonId);

  void getAttractions(String lat, String lon);
}
