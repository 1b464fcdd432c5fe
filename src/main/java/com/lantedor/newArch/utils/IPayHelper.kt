package com.lantedor.newArch.utils

/**
 * Default values for iPay payment requests.
 * **/
class IPayHelper {
    companion object {
        const val DEFAULT_CALLBACK_ENDPOINT: String = "payments/callback"
        /**
         * ISO 4217 code for the Malaysian ringgit.
         */
        const val DEFAULT_CURRENCY: String = "MYR"
    }
}
