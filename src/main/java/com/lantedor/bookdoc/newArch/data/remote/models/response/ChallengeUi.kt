/*
 * Gson maps the JSON strings nestle, default and multi_payment_option to these UI variants.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

enum class ChallengeUi(val value: String) {
    @SerializedName("nestle")
    UI_NESTLE("nestle"),

    @SerializedName("default")
    DEFAULT("default"),

    @SerializedName("multi_payment_option")
    MULTI_PAYMENT_OPTION("multi_payment_option"),


}
