/*
 * Sort orders for rewards; Gson reads and writes them as the lowercase strings newest, oldest and
 * popular.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.models

import com.google.gson.annotations.SerializedName

enum class RewardsSortBy {
    @SerializedName("newest")
    NEWEST,

    @SerializedName("oldest")
    OLDEST,

    @SerializedName("popular")
    POPULAR
}
