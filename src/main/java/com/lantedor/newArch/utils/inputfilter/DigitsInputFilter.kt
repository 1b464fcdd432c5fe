package com.lantedor.newArch.utils.inputfilter

import android.text.InputFilter
import android.text.Spanned

/**
 * Accepts a decimal number with at most [maxIntegerDigits] digits before the point,
 * [maxDecimalDigits] after it and a value of at most [maxValue]; an edit that would break any of
 * these is rejected.
 */
class DigitsInputFilter(
    private val maxIntegerDigits: Int,
    private val maxDecimalDigits: Int,
    private val maxValue: Double,
) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()).toString()
        if (result.isEmpty()) return null

        val pattern = Regex("^\\d{0,$maxIntegerDigits}(\\.\\d{0,$maxDecimalDigits})?$")
        if (!pattern.matches(result)) return ""

        val value = result.toDoubleOrNull() ?: return null
        return if (value > maxValue) "" else null
    }
}
