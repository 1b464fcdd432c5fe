/*
 * Bundles reward search filters into one immutable value. Every field defaults to null except
 * type, which defaults to ALL, so ActivRewardSearchParams() sets only that field.
 */
package com.lantedor.newArch.features.newActivRewards.models

data class ActivRewardSearchParams(
    val awardId: Int? = null,
    val type: ActivRewardType = ActivRewardType.ALL,
    val search: String? = null,
    val tag: List<RewardsTag>? = null,
    val categoryId: Int? = null,
    val countryId: Int? = null,
    val sortBy: RewardsSortBy? = null,
    val stateId: Int? = null,
    val mallId: Int? = null,
    val maxDistance: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null
)
