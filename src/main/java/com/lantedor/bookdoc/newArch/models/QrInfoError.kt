/*
 * Gson maps the JSON key error_code to errorCode; the errors list may be null.
 */
package com.lantedor.bookdoc.newArch.models

import com.google.gson.annotations.SerializedName

data class QrInfoError(
    @SerializedName("error_code")
    val errorCode: Int,
    val errors: List<String>?
) {
    companion object {
        /**
         * Compare errorCode against these constants.
         */
        const val INVALID = 2
        const val EXPIRED = 3
        const val NOT_APPLICABLE = 4
    }
}
