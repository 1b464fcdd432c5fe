/*
 * Defines the three review states of a BMI photo, each tying the string used on the wire to a
 * label resource and a label color for display.
 */
package com.lantedor.oldArch.common.model

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import com.lantedor.R
import com.google.gson.annotations.SerializedName

enum class BmiPhotoStatus(val encodedValue: String, @StringRes val displayedLabel: Int, @ColorInt val displayedLabelColor: Int) {
    @SerializedName("in_review")
    IN_REVIEW("in_review", R.string.bmi_photo_review_status_in_review, Color.parseColor("#F2F2F7")),

    @SerializedName("rejected")
    REJECTED("rejected", R.string.bmi_photo_review_status_rejected, Color.parseColor("#1AF93920")),

    @SerializedName("verified")
    VERIFIED("verified", R.string.bmi_photo_review_status_verified, Color.parseColor("#1A38AA43"));
}
