/*
 * Labels chart values only when they are positive, so zero padding points show no number.
 */
package com.lantedor.bookdoc.newArch.features.swimmingChallenge.chart.weeks

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter

class PositiveValueFormatter() : IndexAxisValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        // 250f gives "250.0", while 0f or any negative value gives an empty string.
        return if (value > 0) value.toString() else ""
    }
}
