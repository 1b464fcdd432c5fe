/*
 * One calendar cell: label, date parts, timestamp, and weekend and blocked flags.
 */
package com.lantedor.newArch.utils.calendar

class CalendarDayObject(
    var day: String,
    var dayNumber: Int,
    var monthNumber: Int,
    var yearNumber: Int,
    var totalDate: Long,
    var weekend: Boolean,
    var block: Boolean
)
