/*
 * Wraps the ranking object nested in a restaurant record; its text is null when the key is absent.
 */
package com.lantedor.bookdoc.oldArch.common.model;

import com.google.gson.annotations.SerializedName;

public class TripRestaurantRanking {
    @SerializedName("ranking_string")
    String rankingString;

    public String getRankingString() {
        return rankingString;
    }
}
