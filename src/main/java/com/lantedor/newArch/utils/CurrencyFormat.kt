package com.lantedor.newArch.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Rounds through the Float's decimal string, half-up to two places, then groups thousands. For
 * example, 1234.565f gives RM 1,234.57.
 */
fun Float.toCurrencyFormat(currency: String = "RM "): String {
    val decimal = BigDecimal(this.toString()).setScale(2, RoundingMode.HALF_UP)
    val format = DecimalFormat()

    format.applyPattern("#,##0.00")
    return currency + format.format(decimal)
}
