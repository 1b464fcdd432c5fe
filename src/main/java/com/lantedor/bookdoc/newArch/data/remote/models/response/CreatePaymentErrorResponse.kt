/*
 * Models a failed payment reply and builds a message for display from it, adding the correct total
 * only when the status reports a price mismatch.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.lantedor.bookdoc.newArch.models.ChatPrice
import com.google.gson.annotations.SerializedName

data class CreatePaymentErrorResponse(
    val status: Int,
    val errors: List<String>?,
    @SerializedName("chat_price")
    val chatPrice: ChatPrice
) {
    fun getErrorString(): String {
        // The separator is a backslash followed by n, not a line break, and a null list gives
        // "Unknown error.".
        var s = errors?.joinToString("\\n") ?: "Unknown error."
        if (status == STATUS_PRICE_MISMATCH) {
            // Appends the currency, then fee plus price.
            s += ". \nCorrect Price: ${chatPrice.currency}${chatPrice.fee + chatPrice.price}"
        }

        return s
    }

    companion object {
        /**
         * The other two codes are not read in this file.
         */
        const val STATUS_PRICE_MISMATCH = 1
        const val STATUS_DOCTOR_ON_LEAVE = 3
        const val STATUS_DOCTOR_NOT_AVAILABLE = 4
    }
}
