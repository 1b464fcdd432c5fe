/*
 * Immutable set of values for one hotel: star rating, name, URLs, location id, hotel id, partner
 * id and a marker type string.
 */
package com.lantedor.oldArch.common.model;

public class SimpleHotel {
    /**
     * Kept as a float, so half-star values such as 3.5 are preserved.
     */
    private float star;
    private String hotelName;
    private String hotelUrl;
    private String ratinglUrl;
    private int locationId;
    private int hotelId;
    private int partnerId;
    private String markerType;

    /**
     * Parameter order differs from field order: the ids come before star, and partnerId sits
     * between hotelUrl and ratingUrl, so positional calls must follow this signature exactly.
     */
    public SimpleHotel(int locationId, int hotelId, float star, String hotelName, String hotelUrl,int partnerId, String ratingUrl, String markerType) {
        this.star = star;
        this.hotelId = hotelId;
        this.locationId = locationId;
        this.hotelName = hotelName;
        this.hotelUrl = hotelUrl;
        this.partnerId = partnerId;
        this.markerType = markerType;
        this.ratinglUrl = ratingUrl;
    }

    public float getStar() {
        return star;
    }

    public int getLocationId() {
        return locationId;
    }

    public int getHotelId() {
        return hotelId;
    }

    public String getHotelName() {
        return hotelName;
    }

    public String getHotelUrl() {
        return hotelUrl;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public String getMarkerType() {
        return markerType;
    }

    public String getRatinglUrl() {
        return ratinglUrl;
    }
}
