package com.lantedor.oldArch.common.model

/**
 * Credentials of the signed-in account as kept for automatic sign-in; the password is kept empty
 * when the app signs in with a token.
 */
data class LoginInfo(
    val email: String?,
    val password: String?,
)
