package com.lantedor.newArch.features.foodlog.tabs

import androidx.core.text.HtmlCompat

import com.lantedor.R

import java.time.LocalDate

import kotlinx.coroutines.flow.FlowCollector

/**
 * Today's date uses an HTML string resource, so it is parsed with the legacy mode; other dates
 * show plain formatted text.
 */
internal class SelectedDateCollector(
    private val fragment: HomeTabFragment
) : FlowCollector<LocalDate> {

    override suspend fun emit(value: LocalDate) {
        fragment.binding.btnDateMoodBoard.text =
            if (value.isEqual(LocalDate.now())) {
                HtmlCompat.fromHtml(
                    fragment.getString(
                        R.string.date_format_today,
                        fragment.selectedDateFormatter.format(value)
                    ), HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            } else {
                fragment.selectedDateFormatter.format(value)
            }
    }
}
