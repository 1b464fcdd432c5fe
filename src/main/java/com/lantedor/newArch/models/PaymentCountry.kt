/*
 * Payment countries, each holding a two-letter ISO country code.
 */
package com.lantedor.newArch.models

enum class PaymentCountry(val code: String) {
    MALAYSIA("MY"),
    PHILIPPINES("PH"),
    INDONESIA("ID")
}
