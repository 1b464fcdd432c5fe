/*
 * Gson model of one restaurant entry, which keeps coordinates, counts and rating as the strings
 * received. getRanking and getRating never return null. photoUrl starts empty and is normally
 * filled in through setPhotoUrl.
 */
package com.lantedor.oldArch.common.model;

import com.google.gson.annotations.SerializedName;

public class TripRestaurant {

	@SerializedName("name")
	String name;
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
	@SerializedName("num_reviews")
	String numReviews;
	@SerializedName("rating")
	String rating;
	@SerializedName("rating_image_url")
	String ratingImageUrl;
	@SerializedName("web_url")
	String webUrl;

	private String photoUrl = "";

	public String getName() {
		return name;
	}

	public TripRestaurantAddress getAddressObj() {
		return addressObj;
	}

	/**
	 * A missing ranking_data object yields a new empty ranking whose string is null, so callers
	 * can still call getRankingString.
	 */
	public TripRestaurantRanking getRanking() {
		if (ranking != null)
			return ranking;
		else
			return new TripRestaurantRanking();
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

	public void setPhotoUrl(String url) {
		this.photoUrl = url;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;

	}

	/**
	 * A missing rating is reported as "0".
	 */
	public String getRating() {
		if (rating != null) {
			return rating;
		} else {
			return "0";
		}
	}
}
