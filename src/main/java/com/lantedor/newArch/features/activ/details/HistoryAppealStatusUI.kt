/*
 * Maps each appeal status to a label string, a text colour and a background colour resource for
 * display. PENDING and IN_REVIEW share the warning colours, and REJECTED and REJECTED_FINAL share
 * the danger colours, so within each pair only the label differs.
 */
package com.lantedor.newArch.features.activ.details

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.lantedor.R

enum class HistoryAppealStatusUI(
    @StringRes val textRes: Int,
    @ColorRes val textColorRes: Int,
    @ColorRes val backgroundColorRes: Int,
) {

    PENDING(
        R.string.label_text_pending_appeal,
        R.color.system_warning,
        R.color.system_warning_10
    ),
    IN_REVIEW(
        R.string.label_text_in_review,
        R.color.system_warning,
        R.color.system_warning_10
    ),
    APPROVED(
        R.string.label_text_appeal_approved,
        R.color.bdv_green_500,
        R.color.mint_white
    ),
    REJECTED(
        R.string.label_text_appeal_rejected,
        R.color.color_danger,
        R.color.team_photo_bg_enabled
    ),
    REJECTED_FINAL(
        R.string.label_text_appeal_rejected_final,
        R.color.color_danger,
        R.color.team_photo_bg_enabled
    ),
    EXPIRED(
        R.string.label_text_appeal_expired,
        R.color.dark_liver,
        R.color.grey_600
    )
}
