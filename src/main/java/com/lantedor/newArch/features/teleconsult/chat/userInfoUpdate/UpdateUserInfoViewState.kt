/*
 * Enumerates the email and phone update and verification modes of this screen.
 */
package com.lantedor.newArch.features.teleconsult.chat.userInfoUpdate

enum class UpdateUserInfoViewState {
    UpdateEmail,
    UpdatePhone,
    VerifyPhone,
    UpdateEmailAndVerifyPhone,
    UpdateEmailAndPhone,
}
