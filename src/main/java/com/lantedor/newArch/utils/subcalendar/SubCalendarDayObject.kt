package com.lantedor.newArch.utils.subcalendar

/**
 * One day of the sub calendar strip: year, zero-based month (as Calendar uses it), day of the
 * week (Calendar.SUNDAY = 1) and day of the month.
 */
class SubCalendarDayObject(
    var year: Int,
    var month: Int,
    var dayWeek: Int,
    var date: Int,
    var isSelected: Boolean
)
