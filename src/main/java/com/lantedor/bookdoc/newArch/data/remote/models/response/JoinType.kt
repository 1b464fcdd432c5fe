/*
 * Lists the ways a programme can be joined. Gson matches each constant to the lowercase snake_case
 * string given in its annotation.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class JoinType {
    @SerializedName(value = "free")
    FREE,

    @SerializedName(value = "join_code")
    JOIN_CODE,

    @SerializedName(value = "pending_payment")
    PENDING_PAYMENT,

    @SerializedName(value = "premium")
    PREMIUM
}
