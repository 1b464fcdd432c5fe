/*
 * Gson model for a restaurant's ranking text, read from the JSON field "ranking_string".
 */
package com.lantedor.oldArch.common.model;

import com.google.gson.annotations.SerializedName;

public class TripRestaurantRanking {
	@SerializedName("ranking_string")
	String rankingString;

	public String getRankingString() {
		return rankingString;
	}
}
