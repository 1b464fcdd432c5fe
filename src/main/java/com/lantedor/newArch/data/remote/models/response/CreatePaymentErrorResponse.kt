/*
 * Turns a failed payment response into a readable message through errorString. When the status is
 * the price-mismatch code, the message also shows the correct price, built from the currency
 * followed by fee plus price.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.models.ChatPrice

data class CreatePaymentErrorResponse(
    val status: Int,
    val errors: List<String>?,
    val chatPrice: ChatPrice
) {
    val errorString: String
        get() {
            // A null errors list falls back to "Unknown error.".
            val errorMessage = errors?.joinToString("\\n") ?: "Unknown error."
            if (status == STATUS_PRICE_MISMATCH) {
                return "$errorMessage. \nCorrect Price: ${chatPrice.currency}${chatPrice.fee + chatPrice.price}"
            }
            return errorMessage
        }

    /**
     * Only STATUS_PRICE_MISMATCH changes errorString; the other codes are not read here.
     */
    companion object {
        const val STATUS_PRICE_MISMATCH = 1
        const val STATUS_DOCTOR_ON_LEAVE = 3
        const val STATUS_DOCTOR_NOT_AVAILABLE = 4
        const val STATUS_FREE_BOOKINGS_CREDIT_LIMIT_REACHED = 7
    }
}
