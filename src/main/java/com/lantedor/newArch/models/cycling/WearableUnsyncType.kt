/*
 * Unsync kinds; Gson reads and writes them as their lowercase @SerializedName strings.
 */
package com.lantedor.newArch.models.cycling

import com.google.gson.annotations.SerializedName

enum class WearableUnsyncType{
    @SerializedName("extra")
    EXTRA,
    @SerializedName("extra_swimming")
    EXTRA_SWIMMING
}
