package com.lantedor.newArch.features.atw.models

import com.google.gson.annotations.SerializedName

/**
 * Solo or team ranking; myRank is the caller's own row, null when the caller has no rank yet.
 */
data class LeaderboardResponse(
    @SerializedName("my_rank")
    val myRank: UserRank?,
    @SerializedName("list")
    val list: List<UserRank>
)
