@file:JvmName("FloatExtensionsKt")

package com.lantedor.newArch.utils

import android.content.Context
import android.util.TypedValue

/**
 * Converts dp to pixels and truncates; 10.5f at density 2.75 gives 28.875, so 28.
 */
fun Float.toPixels(context: Context): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        context.resources.displayMetrics
    ).toInt()
}

/**
 * Rounds half up to numberOfDecimals places: 2.346f with 2 becomes 234.6, then 235, then 2.35.
 */
fun Float.toDouble(numberOfDecimals: Int = 2): Double {
    val multiplier = Math.pow(10.0, numberOfDecimals.toDouble())
    return Math.round(this * multiplier) / multiplier
}

fun Double.toDouble(numberOfDecimals: Int = 2): Double {
    val multiplier = Math.pow(10.0, numberOfDecimals.toDouble())
    return Math.round(this * multiplier) / multiplier
}

fun Float.toThreeDecimals(): String {
    // Formats with the default locale, so some locales print a comma as the decimal separator.
    return String.format("%.3f", this)
}

fun Double.toThreeDecimals(): String {
    return String.format("%.3f", this)
}
