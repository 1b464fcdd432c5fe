/*
 * Gson maps the lowercase action strings from the server onto these constants through
 * SerializedName; an unmatched string deserializes to null instead of failing.
 */
package com.lantedor.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

enum class HistoryActionType {
    @SerializedName("joined")   JOINED,
    @SerializedName("formed")   FORMED,
    @SerializedName("removed")  REMOVED,
    @SerializedName("left")     LEFT,
    @SerializedName("full")     FULL,
    @SerializedName("disqualified") DISQUALIFIED
}
