/*
 * Sort orders that Gson maps to lowercase strings. They carry no value field.
 */
package com.lantedor.newArch.features.newActivRewards.models

import com.google.gson.annotations.SerializedName

enum class RewardsSortBy {
    @SerializedName("newest")
    NEWEST,
    @SerializedName("oldest")
    OLDEST,
    @SerializedName("popular")
    POPULAR,
}
