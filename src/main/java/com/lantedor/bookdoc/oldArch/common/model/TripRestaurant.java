/*
 * Holds one restaurant record that Gson reads from JSON. Gson fills each annotated field from the
 * matching key and leaves it null when the key is absent. The nested address and ranking come from
 * their own JSON objects, and callers set the photo URL afterward.
 */
package com.lantedor.bookdoc.oldArch.common.model;

import com.google.gson.annotations.SerializedName;

public class TripRestaurant {
    @SerializedName("name")
    String name;
    @SerializedName("rating")
    String rating;
    @SerializedName("num_reviews")
    String numReviews;
    @SerializedName("web_url")
    String webUrl;
    @SerializedName("location_id")
    String locationId;
    @SerializedName("latitude")
    String latitude;
    @SerializedName("longitude")
    String longitude;
    @SerializedName("address_obj")
    TripRestaurantAddress addressObj;
    @SerializedName("ranking_data")
    TripRestaurantRanking ranking;
    @SerializedName("rating_image_url")
    String ratingImageUrl;

    /**
     * Starts as an empty string, not null, until setPhotoUrl replaces it.
     */
    private String photoUrl = "";

    public String getName() {
        return name;
    }

    public TripRestaurantAddress getAddressObj() {
        return addressObj;
    }

    public TripRestaurantRanking getRanking() {
        // A missing ranking yields a fresh empty one, so getRanking().getRankingString() gives
        // null instead of throwing.
        return ranking != null ? ranking : new TripRestaurantRanking();
    }

    public String getRatingImageUrl() {
        return ratingImageUrl;
    }

    public String getNumReviews() {
        return numReviews;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getRating() {
        // An absent rating reads as "0".
        if (rating == null) return "0";

        return rating;
    }
}
