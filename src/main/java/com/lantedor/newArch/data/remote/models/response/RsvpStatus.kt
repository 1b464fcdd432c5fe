/*
 * Maps lowercase JSON status strings to constants, each carrying an ascending stage number.
 */
package com.lantedor.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

enum class RsvpStatus(val stage: Int) {
    @SerializedName("joined")
    JOINED(10),

    @SerializedName("registered")
    REGISTERED(20),

    @SerializedName("redeemed")
    REDEEMED(30);
}
