/*
 * Lists the four reward list kinds; ALL is the search default.
 */
package com.lantedor.newArch.features.newActivRewards.models

enum class ActivRewardType {
    WISHLIST,
    FEATURED,
    POPULAR,
    ALL
}
