/*
 * Exposes a regex for twelve-digit strings whose third to sixth digits form a month and a day,
 * with day 30 and day 31 allowed only in months that have them.
 */
package com.lantedor.bookdoc.oldArch.common

class CommonRegex {
    companion object {
        @JvmStatic
        val nricRegex: Regex
            get() = Regex(
                "^\\d{2}(?:(?:0[1-9]|1[0-2])(?:0[1-9]|1[0-9]|2[0-9])|(?:01|03|05|07|08|10|12)3[01]|(?:04|06|09|11)30)\\d{6}\$"
            )
    }
}
