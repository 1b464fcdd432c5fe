/*
 * One ranking row parsed by Gson: an id and name with its rank and its point and step totals.
 */
package com.lantedor.newArch.features.atw.models

import com.google.gson.annotations.SerializedName

data class MyRank(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("rank")
    val rank: Int,
    @SerializedName("total_points")
    val totalPoints: Int,
    @SerializedName("total_steps")
    val totalSteps: Int
)
