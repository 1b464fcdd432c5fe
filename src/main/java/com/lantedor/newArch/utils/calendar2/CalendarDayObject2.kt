/*
 * Holds one calendar cell: its label, date numbers, millis, and weekend and blocked flags.
 */
package com.lantedor.newArch.utils.calendar2

class CalendarDayObject2(var day: String, var dayNumber: Int,
                        var monthNumber: Int, var yearNumber: Int, var totalDate: Long, var weekend: Boolean, var block: Boolean) {
}
