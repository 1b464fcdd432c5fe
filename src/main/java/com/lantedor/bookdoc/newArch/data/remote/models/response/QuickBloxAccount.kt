/*
 * Holds a login, password and ongoing-session flag from JSON; the defaults are empty strings and
 * false.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class QuickBloxAccount(
    @SerializedName("login")
    val login: String? = "",
    @SerializedName("password")
    val password: String? = "",
    @SerializedName("has_ongoing_sessions")
    val hasOngoingSessions: Boolean = false
)
