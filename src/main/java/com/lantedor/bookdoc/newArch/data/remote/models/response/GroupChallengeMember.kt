/*
 * Describes one member of a group challenge, filled by Gson from JSON using the snake_case keys in
 * SerializedName and passed between Android components as a Parcelable.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so a key absent from the JSON leaves that field null.
 */
@Parcelize
data class GroupChallengeMember (
    val ranking: Int?,
    @SerializedName("user_id")
    val userId: Int?,
    @SerializedName("full_name")
    val fullName: String?,
    @SerializedName("team_lead")
    val teamLead: Boolean?,
    @SerializedName("total_steps")
    val totalSteps: Int?,
    @SerializedName("profile_picture")
    val profilePicture : String?
) : Parcelable
