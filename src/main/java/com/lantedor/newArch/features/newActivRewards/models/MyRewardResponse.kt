/*
 * Carries one page of user rewards and its metadata as read by Gson, and exposes both through the
 * PaginatedModel members.
 */
package com.lantedor.newArch.features.newActivRewards.models

import com.lantedor.newArch.features.base.PaginatedModel
import com.lantedor.newArch.features.base.PaginationMetaData
import com.google.gson.annotations.SerializedName

data class MyRewardResponse(
    @SerializedName("metadata")
    val metadata: ActivRewardPagingMetadata?,
    @SerializedName("user_activ_rewards")
        val userActivRewards: List<UserActivReward>?
) : PaginatedModel<UserActivReward> {
    override val listOfData: List<UserActivReward> get() {
        // A missing user_activ_rewards key gives an empty list, so paging code never receives null
        // here.
        return userActivRewards ?: emptyList()
    }

    override val metaData: PaginationMetaData? get() {
        return metadata
    }
}
