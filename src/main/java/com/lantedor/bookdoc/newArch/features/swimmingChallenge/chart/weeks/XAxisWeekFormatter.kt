/*
 * Turns chart x positions into weekday labels, using the numbering 1 for Monday to 7 for Sunday.
 */
package com.lantedor.bookdoc.newArch.features.swimmingChallenge.chart.weeks

import com.github.mikephil.charting.formatter.ValueFormatter

class XAxisWeekFormatter() : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return when(value){
            1f -> "MON"
            2f -> "TUE"
            3f -> "WED"
            4f -> "THU"
            5f -> "FRI"
            6f -> "SAT"
            else -> "SUN"
        }
    }

}
