package com.lantedor.newArch.utils

import java.math.RoundingMode
import java.text.NumberFormat

/**
 * Text helpers for display: initials for avatar placeholders and one-decimal values.
 */
class TextUtils {
    companion object {

        /**
         * First letters of the first and last words, upper-cased: "john ray doe" gives "JD", a
         * single word gives its first letter, and a blank or null name gives "".
         */
        fun getInitial(name: String?): String {
            val words = name?.trim()?.split(Regex("\\s+"))?.filter { it.isNotEmpty() }.orEmpty()
            if (words.isEmpty()) return ""
            val first = words.first().first()
            val last = if (words.size > 1) words.last().first().toString() else ""
            return (first + last).uppercase(getLocale())
        }

        /**
         * One decimal, truncated rather than rounded: 23.49 gives "23.4" and 5 gives "5.0". The
         * value goes through its decimal text, so 23.4 is not cut to 23.3 by its binary form.
         */
        fun Double.roundDownToString(): String = oneDecimalFormat().format(toString().toBigDecimal())

        fun Float.roundDownToString(): String = oneDecimalFormat().format(toString().toBigDecimal())

        private fun oneDecimalFormat(): NumberFormat =
            NumberFormat.getNumberInstance(getLocale()).apply {
                isGroupingUsed = false
                minimumFractionDigits = 1
                maximumFractionDigits = 1
                roundingMode = RoundingMode.DOWN
            }
    }
}
