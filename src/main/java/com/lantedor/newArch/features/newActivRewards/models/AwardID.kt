/*
 * Maps each award tier to a numeric id, a background drawable and a medal drawable; NONE has a
 * null id and a flag icon instead of a medal.
 */
package com.lantedor.newArch.features.newActivRewards.models

import com.lantedor.R

enum class AwardID(val id: Int?, val backgroundRes: Int, val medalRes: Int) {
    NONE(null, R.drawable.bg_activ_rewards_tier_none, R.drawable.ic_finish_flag_black),
    BRONZE(1, R.drawable.bg_activ_rewards_tier_bronze, R.drawable.ic_medal_bronze),
    SILVER(2, R.drawable.bg_activ_rewards_tier_silver, R.drawable.ic_medal_silver),
    GOLD(3, R.drawable.bg_activ_rewards_tier_gold, R.drawable.ic_medal_gold),
    PLATINUM(4, R.drawable.bg_activ_rewards_tier_platinum, R.drawable.ic_medal_platinum),
}
