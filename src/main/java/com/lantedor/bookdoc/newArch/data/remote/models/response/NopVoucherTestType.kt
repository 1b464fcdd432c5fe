/*
 * Maps expiring-soon voucher type strings to a voucher test category, each of which carries a
 * lowercase key.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

enum class NopVoucherTestType(val key: String) {
    TESTIMONIAL("testimonial"),
    CHOLESTEROL("cholesterol");

    companion object {

        fun parseTypeFrom(type: String?): NopVoucherTestType? {
            // Matching ignores case, and a null or unknown type returns null, so even a bare
            // "cholesterol" returns null.
            return when (type?.lowercase()) {
                "cholesterol_voucher_expiring_soon" -> CHOLESTEROL
                "testimonial_voucher_expiring_soon" -> TESTIMONIAL
                else -> null
            }
        }
    }
}
