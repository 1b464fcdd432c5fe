/*
 * Gson model of a QuickBlox login; created in Kotlin without arguments, credentials default to
 * empty strings and hasOngoingSessions to false.
 */
package com.lantedor.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class QuickBloxAccount(
        @SerializedName("login")
        val login: String? = "",
        @SerializedName("password")
        val password: String? = "",
        @SerializedName("has_ongoing_sessions")
        val hasOngoingSessions: Boolean = false
)
