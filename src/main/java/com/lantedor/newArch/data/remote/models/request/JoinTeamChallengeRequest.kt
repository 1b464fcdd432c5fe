/*
 * Holds the body for joining a team challenge, with teamName sent under the name key.
 */
package com.lantedor.newArch.data.remote.models.request

import com.google.gson.annotations.SerializedName

/**
 * Callers must always pass teamName, even as null.
 */
data class JoinTeamChallengeRequest(
    @SerializedName("category_id")
    val categoryId:Int?=null,
    @SerializedName("name") val teamName:String?,
    @SerializedName("team_group_id")
    val teamGroupId:Int?=null
)
