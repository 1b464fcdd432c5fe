@file:JvmName("HealthCoachUiUtils")
@file:JvmMultifileClass

package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.tabs.healthcoach

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.lantedor.bookdoc.R

fun Context.createVideoCreditText(remainingCredits: Int): SpannableStringBuilder {
  val prefix = getString(R.string.available_credits_prefix)
  val creditsStr = remainingCredits.toString()
  // The single space between prefix and number is why each span offset adds 1.
  return SpannableStringBuilder("$prefix $creditsStr").apply {
    // Example: with prefix "Credits:" (8 chars) and 12 credits, the span covers indices 9 to 11,
    // only the digits.
    setSpan(ForegroundColorSpan(INSX_1DBFB4.color),
      prefix.length + 1,
      prefix.length + 1 + creditsStr.length,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
  }
}
