package com.lantedor.oldArch.common

class CommonRegex {

    companion object {
        /**
         * Regex used to detect if the NRIC being input
         * starts with a valid yyMMdd date of birth followed by six digits
         */
        @JvmStatic
        val nricRegex: Regex
            get() = "^\\d{2}(?:(?:0[1-9]|1[0-2])(?:0[1-9]|1[0-9]|2[0-9])|(?:01|03|05|07|08|10|12)3[01]|(?:04|06|09|11)30)\\d{6}$".toRegex()
    }
}
