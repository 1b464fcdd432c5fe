/*
 * States the reward details button can take, chosen by checkButtonStatus.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.details

enum class ButtonStatus {
    REDEEM,
    CLAIM,
    FULLY_CLAIMED, HIDDEN
}
