/*
 * Pairs an optional bottom-sheet menu label with its optional click action.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.nop30DaysChallenge

data class BottomSheetMenu(
    val title: String?,
    val onClick: (() -> Unit)?
)
