/*
 * Gson maps the JSON strings "by_code" and "normal" onto these constants.
 */
package com.lantedor.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

enum class ChallengeJoinType {
    @SerializedName("by_code")
    BY_CODE,

    @SerializedName("normal")
    NORMAL
}
