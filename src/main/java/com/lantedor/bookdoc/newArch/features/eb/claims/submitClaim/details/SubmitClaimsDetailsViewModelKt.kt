/*
 * Parses possibly null text as a Double, giving 0.0 for null, empty or unparsable input.
 */
package com.lantedor.bookdoc.newArch.features.eb.claims.submitClaim.details

fun CharSequence?.toSafeDouble(): Double {
    if (!isNullOrEmpty()) {
        try {
            return toString().toDouble()
        } catch (e: NumberFormatException) {
            // unparsable input falls back to 0.0
        }
    }

    return 0.0
}
