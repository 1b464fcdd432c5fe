/*
 * Holds optional filters for searching a user's rewards, where every field is nullable and so any
 * filter may be left unset.
 */
package com.lantedor.newArch.features.newActivRewards.models

data class UserActivRewardSearchParams(
    val status: UserRewardStatus?,
    val sortBy: RewardsSortBy?,
    val awardId: Int?,
    val categoryId: Int?,
    val tag: List<RewardsTag>?,
    val countryId: Int?,
    val stateId: Int?,
    val search: String?,
    val latitude: String?,
    val longitude: String?,
    val maxDistance: String?

)
