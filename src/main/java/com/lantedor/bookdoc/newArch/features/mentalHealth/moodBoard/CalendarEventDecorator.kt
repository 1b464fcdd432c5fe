/*
 * Highlights a fixed set of days in a MaterialCalendarView. The calendar asks shouldDecorate for
 * each day shown, and for matching days decorate sets the optional background and colors the day's
 * text.
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth.moodBoard

import android.graphics.drawable.Drawable
import android.text.style.ForegroundColorSpan
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

class CalendarEventDecorator(
    private val dates: Collection<CalendarDay>,
    private val drawable: Drawable?,
    private val color: Int
) : DayViewDecorator {

    override fun shouldDecorate(day: CalendarDay?): Boolean {
        // Matching relies on CalendarDay equality, so only days in the collection are decorated.
        return dates.contains(day)
    }

    override fun decorate(view: DayViewFacade?) {
        drawable?.let { view?.setBackgroundDrawable(it) }
        view?.addSpan(ForegroundColorSpan(color))
    }
}
