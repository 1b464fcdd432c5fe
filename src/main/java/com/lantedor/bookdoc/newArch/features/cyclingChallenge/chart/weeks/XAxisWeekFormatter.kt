/*
 * Maps x values 1 to 6 to Monday through Saturday abbreviations; every other value, including 7, 0
 * and 8, is labelled SUN.
 */
package com.lantedor.bookdoc.newArch.features.cyclingChallenge.chart.weeks

import com.github.mikephil.charting.formatter.ValueFormatter

class XAxisWeekFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return when (value) {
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
