/*
 * Three payment countries, each carrying a two-letter code string.
 */
package com.lantedor.bookdoc.newArch.models

enum class PaymentCountry(val code: String) {
    MALAYSIA("MY"),
    PHILIPPINES("PH"),
    INDONESIA("ID")
}
