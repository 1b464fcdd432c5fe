/*
 * Three medal tiers, each holding its lowercase string value.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails

enum class MedalTier(val medalTier: String) {
    GOLD("gold"),
    SILVER("silver"),
    BRONZE("bronze")
}
