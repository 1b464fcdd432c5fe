/*
 * Lists the ways to join. Each constant's value holds the same string as its SerializedName key.
 */
package com.lantedor.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

enum class JoinType(val value: String) {
    @SerializedName("free")
    FREE("free"),

    @SerializedName("join_code")
    JOIN_CODE("join_code"),

    @SerializedName("pending_payment")
    PENDING_PAYMENT("pending_payment"),

    @SerializedName("premium")
    PREMIUM("premium")
}
