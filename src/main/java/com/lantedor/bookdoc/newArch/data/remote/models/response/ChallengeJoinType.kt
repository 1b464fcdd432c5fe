/*
 * Challenge join modes, which Gson maps from the JSON strings by_code and normal.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

enum class ChallengeJoinType {
    @SerializedName("by_code")
    BY_CODE,
    @SerializedName("normal")
    NORMAL
}
