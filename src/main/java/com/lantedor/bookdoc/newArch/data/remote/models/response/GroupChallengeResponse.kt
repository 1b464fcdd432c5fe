/*
 * Describes one group in a challenge with its nested members, filled by Gson from JSON and made
 * Parcelable by Parcelize.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Only image is a var, so it alone can be replaced after parsing; both Date fields depend on the
 * Gson instance's date format.
 */
@Parcelize
data class GroupChallengeResponse(
    val id: Int?,
    val name: String?,
    val code: String?,
    var image: String?,
    @SerializedName("disqualified_at")
    val disqualifiedAt: Date?,
    @SerializedName("members_count")
    val membersCount: Int?,
    @SerializedName("group_total_steps")
    val groupTotalSteps: Int?,
    val members: List<GroupChallengeMember>?,
    @SerializedName("created_at")
    val createdAt: Date?,
    @SerializedName("team_lead")
    val teamLead: Boolean?
) : Parcelable
