/*
 * Gson maps the JSON strings solo, rank and team to these constants through SerializedName.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

enum class ChallengeType(val value: String) {
    @SerializedName("solo")
    SOLO("solo"),

    @SerializedName("rank")
    RANK("rank"),

    @SerializedName("team")
    TEAM("team")
}
