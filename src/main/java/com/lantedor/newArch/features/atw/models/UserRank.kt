/*
 * Gson-bound ranking entry for one user: id, name, rank and points as Int, with the step total
 * held as a Long.
 */
package com.lantedor.newArch.features.atw.models

import com.google.gson.annotations.SerializedName

data class UserRank(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("rank")
    val rank: Int,
    @SerializedName("total_points")
    val totalPoints: Int,
    @SerializedName("total_steps")
    val totalSteps: Long
)
