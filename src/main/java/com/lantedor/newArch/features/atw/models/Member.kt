/*
 * Gson-mapped person with points, a Long score and a rank; the profile picture URL is the only
 * field declared nullable.
 */
package com.lantedor.newArch.features.atw.models

import com.google.gson.annotations.SerializedName

data class Member(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("points")
    val points: Int,
    @SerializedName("score")
    val score: Long,
    @SerializedName("rank")
    val rank: Int,
    @SerializedName("profile_picture_url")
    val profilePicture: String?
)
