/*
 * Gson-mapped, parcelable description of a point type: its totals, leaderboard settings, icon and
 * a nested count display.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class PointType(
    val id: Int? = null,
    val name: String? = null,
    @SerializedName("total_points")
    val totalPoints: Int? = null,
    @SerializedName("enable_leaderboard")
    val enableLeaderboard: Boolean? = null,
    @SerializedName("leaderboard_name")
    val leaderboardName: String? = null,
    val icon: String? = null,
    val count: PointTypeCountDisplay? = null
) : Parcelable
