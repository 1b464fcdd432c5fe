/*
 * Gson model for a restaurant address, read from the JSON field "address_string".
 */
package com.lantedor.oldArch.common.model;

import com.google.gson.annotations.SerializedName;

public class TripRestaurantAddress {
	@SerializedName("address_string")
	String address;

	public String getAddress() {
		return address;
	}
}
