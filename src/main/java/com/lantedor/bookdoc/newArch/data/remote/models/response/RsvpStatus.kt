/*
 * Maps lowercase status strings to constants whose stage rises from JOINED at 10 to REDEEMED at
 * 30. Gson leaves the field null for a string that matches no SerializedName.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

enum class RsvpStatus(
    val stage: Int,
) {
    @SerializedName("joined")
    JOINED(stage = 10),

    @SerializedName("registered")
    REGISTERED(stage = 20),

    @SerializedName("redeemed")
    REDEEMED(stage = 30),
}
