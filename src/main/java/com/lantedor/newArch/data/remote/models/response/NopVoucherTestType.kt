/*
 * Voucher categories with string keys; parseTypeFrom maps expiring-soon type strings to them.
 */
package com.lantedor.newArch.data.remote.models.response

import java.util.Locale

enum class NopVoucherTestType(val key: String) {
  TESTIMONIAL("testimonial"),
  CHOLESTEROL("cholesterol");

  companion object {
    fun parseTypeFrom(type: String?): NopVoucherTestType? {
      // Matching ignores case: "Cholesterol_Voucher_Expiring_Soon" gives CHOLESTEROL; null or
      // unknown strings give null.
      return when (type?.lowercase(Locale.ROOT)) {
        "testimonial_voucher_expiring_soon" -> TESTIMONIAL
        "cholesterol_voucher_expiring_soon" -> CHOLESTEROL
        else -> null
      }
    }
  }
}
