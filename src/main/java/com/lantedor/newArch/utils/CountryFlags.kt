package com.lantedor.newArch.utils

import java.util.Locale

/** Country flags as emoji. */
object CountryFlags {

    /**
     * The flag emoji of a two-letter ISO country code (e.g. "MY"), made of the two regional
     * indicator symbols of its letters; an empty string for anything else.
     */
    fun getCountryFlagByCountryCode(countryCode: String): String {
        val code = countryCode.trim().uppercase(Locale.ROOT)
        if (code.length != 2 || !code.all { it in 'A'..'Z' }) return ""
        val regionalIndicatorA = 0x1F1E6
        return code.map { String(Character.toChars(regionalIndicatorA + (it - 'A'))) }.joinToString("")
    }
}
