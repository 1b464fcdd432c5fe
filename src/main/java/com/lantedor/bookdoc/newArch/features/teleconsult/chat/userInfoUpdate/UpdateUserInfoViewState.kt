/*
 * Names each combination of email update and phone update or verification.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.userInfoUpdate

enum class UpdateUserInfoViewState {
    UpdateEmail,UpdatePhone,VerifyPhone, UpdateEmailAndVerifyPhone, UpdateEmailAndPhone
}
