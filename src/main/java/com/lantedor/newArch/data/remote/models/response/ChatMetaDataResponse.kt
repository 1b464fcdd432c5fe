/*
 * Maps two snake_case JSON keys. nutritionistDialogId can be reassigned, and quickbloxAccount
 * defaults to a new QuickBloxAccount when built in Kotlin.
 */
package com.lantedor.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class ChatMetaDataResponse(
    @SerializedName("nutritionist_dialog_id")
    var nutritionistDialogId: String?,

    @SerializedName("quickblox_account")
    val quickbloxAccount: QuickBloxAccount? = QuickBloxAccount()
)
