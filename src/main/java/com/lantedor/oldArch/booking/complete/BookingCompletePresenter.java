package com.lantedor.oldArch.booking.complete;

public interface BookingCompletePresenter {

	/**
	 * Start request for appointment by its id.
	 *
	 * @param aptId appointment id
	 */
	void onScreenStart(int aptId);

	/**
	 * Get high rating hotel
	 * @param lat
	 * @param lng
	 */
	void getHighRatingHotel(String lat, String lng);

	/**
	 * Records the flight navigation for tracking; it does not open anything itself.
	 */
	void onFlightClick(String type, String sceneName, int locationId, String departDate);

	/**
	 * Tracking only: the caller opens navUrl itself.
	 */
	void onPartnerClick(String type, String sceneName, int locationId, int hotelId, String navUrl,
 int partnerId, String hotelName);

	/**
	 * The second argument is the current favourite state; true removes the favourite.
	 */
	void favorite(int id, boolean isFavorite);
}
