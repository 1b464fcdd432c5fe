/*
 * Renders each emitted date onto the date button as a medium-style localized string in the app
 * locale.
 */
package com.lantedor.newArch.features.healthManagement.dataentry.view

import androidx.core.text.HtmlCompat

import com.lantedor.R
import com.lantedor.newArch.utils.locale

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

import kotlinx.coroutines.flow.FlowCollector

internal class DateCollector(private val activity: HealthDataEntryActivity) :
    FlowCollector<LocalDate> {
    override suspend fun emit(value: LocalDate) {
        val formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
            .withLocale(locale)

        // When the date equals today's date, the formatted text goes into a string resource that
        // is parsed as legacy-mode HTML; any other date shows the plain formatted text.
        activity.binding.btnDateMoodBoard.text = if (value.isEqual(LocalDate.now())) {
            HtmlCompat.fromHtml(
                activity.getString(
                    R.string.date_format_today,
                    formatter.format(value),
                ),
                HtmlCompat.FROM_HTML_MODE_LEGACY,
            )
        } else {
            formatter.format(value)
        }
    }
}
