@file:JvmMultifileClass
@file:JvmName("HealthCoachUiUtils")

package com.lantedor.newArch.features.foodlog.tabs.nutritioncoach

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.fragment.app.FragmentManager
import com.lantedor.R

/**
 * FILE OVERVIEW:
 * UI helper methods for building the session credit label and guarding actions behind a credit check.
 */

object HealthCoachUiUtils {

/**
 * Builds the remaining session credits label: a bold subtitle followed by
 * the credit count, all shown in the subtitle color.
 */
fun createVideoCreditText(context: Context, credit: Int): SpannableStringBuilder {
    // Spans are attached by index into this builder, so text must be appended in order.
    val result = SpannableStringBuilder()

    // Color for the subtitle text.
    val greyColor = context.resources.getColor(R.color.hc_subtitle, null)
    val grey = ForegroundColorSpan(greyColor)

    // Base portion that always appears before the credit count.
    val spans: MutableList<Any> = mutableListOf(grey)
    // Zero here, so both the bold and the colour spans start at the very first character.
    var start = result.length
    val spanStyle: Any = StyleSpan(Typeface.BOLD)

    // Apply bold formatting to the base text.
    result.append(context.getString(R.string.hc_health_coach_booking_subtitle1))
    // Bold covers only the subtitle; the credit wording appended next stays regular weight.
    result.setSpan(spanStyle, start, result.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

    // Show different text based on the user's remaining session balance.
    when (credit) {
        // Int.MIN_VALUE marks an unlimited plan.
        Int.MIN_VALUE -> result.append("Unlimited sessions")

        // Singular wording to keep the text natural-sounding.
        1 -> result.append("$credit session left")

        else -> result.append("$credit sessions left")
    }

    // Apply the subtitle color to the whole text.
    spans.forEach { result.setSpan(it, start, result.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) }
    // The colour span runs to the end, so anything appended later falls outside it, since the end
    // is exclusive.
    return result
}

/**
 * Guards an action so it only proceeds if the user has
 * remaining session credits. If no credits remain (and the
 * plan isn't unlimited), an upgrade dialog is shown instead.
 */
fun checkForVideoCredit(fm: FragmentManager, videoCreditRemaining: Int, onChecksPassed: () -> Unit) {
    // Remaining credits of Int.MIN_VALUE indicate an unlimited plan.
    when {
        // User has available session credits, so allow the action to continue.
        videoCreditRemaining > 0 || videoCreditRemaining == Int.MIN_VALUE -> onChecksPassed()

        // User has no credits remaining and needs to upgrade to book a session.
        else -> NutritionCoachVideoCreditDialog().show(fm)
    }
}
}
