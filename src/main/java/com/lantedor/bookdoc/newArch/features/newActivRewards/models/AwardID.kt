/*
 * Award tiers, each tied to an integer id from 1 to 4.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.models

enum class AwardID(val id: Int) {
    BRONZE(1),
    SILVER(2),
    GOLD(3),
    PLATINUM(4)
}
