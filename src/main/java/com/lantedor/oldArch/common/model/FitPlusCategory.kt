/*
 * Gson maps the JSON strings "individual" and "company" onto these two constants.
 */
package com.lantedor.oldArch.common.model

import com.google.gson.annotations.SerializedName

enum class FitPlusCategory {
    @SerializedName("individual")
    INDIVIDUAL,

    @SerializedName("company")
    COMPANY,
}
