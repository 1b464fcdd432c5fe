/*
 * Builds the booking subtitle: a bold prefix taken from resources, followed by the remaining
 * session count, with the whole text tinted gray. The file annotations expose it to Java as
 * HealthCoachUiUtils.
 */
@file:JvmName("HealthCoachUiUtils")
@file:JvmMultifileClass

package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.tabs.healthcoach

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.lantedor.bookdoc.R

fun createVideoCreditText(context: Context, credit: Int): SpannableStringBuilder {
    val spannable = SpannableStringBuilder()

    val textGrayColor = context.resources.getColor(R.color.hc_subtitle, null)
    val graySpan = ForegroundColorSpan(textGrayColor)
    // Both spans start at offset 0 because the builder is empty here. The bold span covers only
    // the prefix, while the gray span is set after the count is added so it reaches the end.
    val startOfGrayText = spannable.length
    val boldSpan = StyleSpan(Typeface.BOLD)
    val startBoldStyle = spannable.length
    spannable.append(context.getString(R.string.hc_health_coach_booking_subtitle1))
    spannable.setSpan(
        boldSpan,
        startBoldStyle,
        spannable.length,
        SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE
    )
    // Int.MIN_VALUE stands for an unlimited number of sessions
    when (credit) {
        Int.MIN_VALUE -> {
            spannable.append("Unlimited sessions")
        }

        // Only exactly one uses the singular. Zero and negative values other than MIN_VALUE use
        // the plural, so 0 gives "0 sessions left".
        1 -> {
            spannable.append("$credit session left")
        }

        else -> {
            spannable.append("$credit sessions left")
        }
    }

    spannable.setSpan(
        graySpan,
        startOfGrayText,
        spannable.length,
        SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return spannable
}
