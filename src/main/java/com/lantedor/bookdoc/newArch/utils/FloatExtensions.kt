/*
 * Float and Double helpers for dp-to-pixel conversion on the current display, rounding to a set
 * number of decimals, and formatting with three decimals in the default locale.
 */
package com.lantedor.bookdoc.newArch.utils

import android.content.Context
import android.util.TypedValue
import kotlin.math.pow

fun Float.toPixels(context: Context) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics).toInt()


fun Float.toDouble(numberOfDecimals: Int = 2): Double {
    // Scales by 10^n, rounds to the nearest whole number and scales back, so 1.236f with 2 gives
    // round(123.6) = 124, which becomes 1.24.
    return Math.round(this * 10.0.pow(numberOfDecimals)) / 10.0.pow(numberOfDecimals)
}

fun Double.toDouble(numberOfDecimals: Int = 2): Double {
    return Math.round(this * 10.0.pow(numberOfDecimals)) / 10.0.pow(numberOfDecimals)
}

fun Float.toThreeDecimals(): String{
    return String.format("%.3f", this)
}

fun Double.toThreeDecimals(): String{
    return String.format("%.3f", this)
}
