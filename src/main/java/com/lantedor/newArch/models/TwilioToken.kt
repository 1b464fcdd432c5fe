/*
 * Holds an optional numeric id, an identity and a token string.
 */
package com.lantedor.newArch.models

data class TwilioToken(
    val id: Int?,
    val identity: String?,
    val token: String?
)
