/*
 * Formats numbers with comma grouping and as lowercase Roman numerals. toRoman writes the tens
 * digit and then the ones digit, using subtractive pairs for 4 and 9, and v or l plus repeats for
 * 5 to 8; for example, 47 gives "xl" then "vii", which makes "xlvii". It has no hundreds step, so
 * results match Roman numerals only from 1 to 99, and 0 gives an empty string.
 */
package com.lantedor.newArch.utils

/**
 * The grouping separator comes from the default locale.
 */
fun Int.toCommaSeparated(): String = String.format("%,d", this)
fun Long.toCommaSeparated(): String = String.format("%,d", this)

fun Int.toRoman(): String {
    val i = this
    val buf = StringBuilder()
    val tens = i / 10
    if (tens > 0) {
        when {
            tens == 9 -> buf.append("xc")
            tens > 4 -> {
                buf.append("l")
                for (j in 1..(tens - 5)) {
                    buf.append("x")
                }
            }
            tens == 4 -> buf.append("xl")
            else -> {
                for (j in 1..tens) {
                    buf.append("x")
                }
            }
        }
    }
    val ones = i % 10
    when {
        ones == 9 -> buf.append("ix")
        ones > 4 -> { // 4 < ones < 9
            buf.append("v")
            for (j in 1..(ones - 5)) {
                buf.append("i")
            }
        }
        ones == 4 -> buf.append("iv")
        else -> {
            for (j in 1..ones) {
                buf.append("i")
            }
        }
    }
    return buf.toString()
}
