/*
 * A Gson-mapped row of the medal leaderboard: rank, team group and per-medal counts. Every field
 * is nullable with a null default, so any key missing from the JSON stays null.
 */
package com.lantedor.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class OlympicMedalLeaderboard(
    val rank: Int? = null,
    @SerializedName("team_group_id")
    val teamGroupId: Int? = null,
    @SerializedName("team_group_name")
    val teamGroupName: String? = null,
    @SerializedName("gold_count")
    val goldCount: Int? = null,
    @SerializedName("silver_count")
    val silverCount: Int? = null,
    @SerializedName("bronze_count")
    val bronzeCount: Int? = null,
    @SerializedName("total_medals")
    val totalMedals: Int? = null
)
