/*
 * Holds hotel data: location and hotel ids, a star value, a name, a URL, a partner id, a rating
 * URL and a marker type. The constructor sets all of it once, and the fields are only read
 * afterwards.
 */
package com.lantedor.bookdoc.oldArch.common.model;

public class SimpleHotel {

    private int locationId;
    private int hotelId;
    private float star;
    private String hotelName;
    private String hotelUrl;
    private int partnerId;
    private String markerType;
    private String ratinglUrl;

    /**
     * The rating URL comes before the marker type in the parameters. Both are strings, so swapping
     * them still compiles and silently stores each in the other's field.
     */
    public SimpleHotel(int locationId, int hotelId, float star, String hotelName, String hotelUrl, int partnerId, String ratingUrl, String markerType) {
        this.star = star;
        this.hotelId = hotelId;
        this.locationId = locationId;
        this.hotelName = hotelName;
        this.hotelUrl = hotelUrl;
        this.partnerId = partnerId;
        this.markerType = markerType;
        ratinglUrl = ratingUrl;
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
