/*
 * Turns Joda weekday numbers on the chart's x-axis into three-letter day labels.
 */
package com.lantedor.newArch.features.swimmingChallenge.chart.weeks

import com.github.mikephil.charting.formatter.ValueFormatter

class XAxisWeekFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {

        // Values 1 to 6 map to MON through SAT; every other value, including 7, gets SUN.
        if (value == 1.0f) return "MON"
        else if (value == 2.0f) return "TUE"
        else if (value == 3.0f) return "WED"
        else if (value == 4.0f) return "THU"
        else if (value == 5.0f) return "FRI"
        else if (value == 6.0f) return "SAT"
        else return "SUN"
    }
}
