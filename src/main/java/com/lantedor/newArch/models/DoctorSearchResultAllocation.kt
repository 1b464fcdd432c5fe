/*
 * Holds session counts and a teleconsult block flag with its message, parsed from JSON. Every
 * field is nullable, so a missing key leaves null.
 */
package com.lantedor.newArch.models

import com.google.gson.annotations.SerializedName

data class DoctorSearchResultAllocation(
    @SerializedName("sessions_remaining")
    val sessionsRemaining: Int?,
    @SerializedName("sessions_allocated")
    val sessionsAllocated : Int?,
    @SerializedName("teleconsult_blocked")
    val teleconsultBlocked : Boolean?,
    @SerializedName("teleconsult_blocked_message")
    val teleconsultBlockedMessage : String?
)
