/*
 * Fills the subtitle and countdown for the currently selected sub-challenge, or clears them when
 * it is null. The subtitle shows the name in bold with the date range, and the countdown shows
 * "Ended" or the days left, with a grey or green background.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import com.lantedor.R
import com.lantedor.newArch.data.remote.models.response.SubChallenge
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

class SubChallengeSubtitleCollector(
    private val monthFormatter : DateTimeFormatter,
    private val fragment       : BaseLeaderboardTabFragment
) : FlowCollector<SubChallenge?> {

    override suspend fun emit(value: SubChallenge?) {
        // A null sub-challenge gives a null range and a null name, so both checks below are true.
        val subTitle  = value?.getDateRange(monthFormatter)
        val isTitleNullOrEmpty = value?.name.isNullOrEmpty()
        val isSubTitleNullOrEmpty = subTitle.isNullOrEmpty()

        // Hidden only when both the name and the range are empty.
        fragment.binding.tvSubtitle.visibility =
            if (isTitleNullOrEmpty && isSubTitleNullOrEmpty) View.GONE else View.VISIBLE

        // Name in bold, followed by the date range
        fragment.binding.tvSubtitle.text = SpannableStringBuilder().apply {
            when {
                // With both present, the text is "name, range". The bold span covers the name plus
                // the comma and space. A non-empty name implies value is non-null, so value!!
                // holds in this branch.
                !isTitleNullOrEmpty && !isSubTitleNullOrEmpty -> {
                    val start = length
                    append("${value!!.name}, ")
                    setSpan(StyleSpan(Typeface.BOLD),
                            start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    append(subTitle)
                }
                !isTitleNullOrEmpty -> {
                    val start = length
                    append(value!!.name)
                    setSpan(StyleSpan(Typeface.BOLD),
                            start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                // With neither present, no branch matches and the text is empty.
                !isSubTitleNullOrEmpty -> append(subTitle)
            }
        }

        // Count down: hidden without an end date, "Ended" after it, otherwise the days left
        val today       = LocalDate.now()
        fragment.binding.tvCountDown.visibility = if (value?.end_date != null) View.VISIBLE else View.GONE
        // True only when the end date is strictly before today. An end date of today still counts
        // as running.
        val endedColor  = value?.end_date?.let { ed: LocalDate -> ed.isBefore(today) } ?: false
        fragment.binding.tvCountDown.setBackgroundColor(
            Color.parseColor(if (endedColor) "#F2F2F7" else "#EBF5E7")
        )
        fragment.binding.tvCountDown.text = value?.end_date?.let { end: LocalDate ->
            when {
                end.isBefore(today) -> "Ended"
                else                -> {
                    // until counts whole days, and the +1 includes the end day. For example, an
                    // end date two days ahead gives 2 + 1 = "3 days left!", and an end date of
                    // today gives 1.
                    val days: Int  = maxOf(today.until(end, ChronoUnit.DAYS).toInt() + 1, 0)
                    fragment.resources.getQuantityString(R.plurals.days, days, days) + " left!"
                }
            }
        }
    }
}
