/*
 * Names the UI variants a challenge response can carry. Gson matches the JSON string to a
 * constant, and value holds the same string.
 */
package com.lantedor.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

enum class ChallengeUi(val value: String) {
    @SerializedName("nestle")
    UI_NESTLE("nestle"),

    @SerializedName("default")
    DEFAULT("default"),

    @SerializedName("multi_payment_option")
    MULTI_PAYMENT_OPTION("multi_payment_option")
}
