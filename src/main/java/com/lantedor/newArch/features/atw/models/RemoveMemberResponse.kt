/*
 * Holds the status string parsed after removing a member, plus a member id that can be changed
 * after parsing and starts at 0.
 */
package com.lantedor.newArch.features.atw.models

import com.google.gson.annotations.SerializedName

data class RemoveMemberResponse(
    @SerializedName("status")
    val status: String,
    var memberId: Int = 0,
)
