/*
 * Holds one menu entry's title and click action, either of which may be null.
 */
package com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge

data class BottomSheetMenu(
    val title: String?,
    val onClick: (() -> Unit)?
)
