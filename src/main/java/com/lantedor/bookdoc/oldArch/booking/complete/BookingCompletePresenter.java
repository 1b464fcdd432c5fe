/*
 * Lists the requests the booking summary screen makes of its presenter: load the booking, fetch
 * hotels near a point, toggle a favourite, and report flight or partner clicks.
 */
package com.lantedor.bookdoc.oldArch.booking.complete;

public interface BookingCompletePresenter {
    void onScreenStart(int id);

    void getHighRatingHotel(String latitude, String longitude);

    void favorite(int locationId, boolean isFavoriteDoctor);

    void onFlightClick(String where, String sceneName, int id, String todayDate);

    void onPartnerClick(
            String name, String sceneName, int id, int hotelId, String url, int partnerId, String partnerName);
}
