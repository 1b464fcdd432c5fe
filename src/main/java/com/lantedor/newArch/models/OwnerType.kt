/*
 * Gson maps the JSON strings Doctor and Sponsor onto these two constants.
 */
package com.lantedor.newArch.models

import com.google.gson.annotations.SerializedName

enum class OwnerType(val value: String) {
    @SerializedName("Doctor") DOCTOR("Doctor"), @SerializedName("Sponsor") SPONSOR("Sponsor")
}
