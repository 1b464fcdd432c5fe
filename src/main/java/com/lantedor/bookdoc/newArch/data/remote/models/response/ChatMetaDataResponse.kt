/*
 * Gson-mapped chat metadata. It holds a nullable nutritionist dialog id and a QuickBlox account,
 * which defaults to a new instance.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class ChatMetaDataResponse constructor(
    @SerializedName("nutritionist_dialog_id")
    var nutritionistDialogId: String?,
    @SerializedName("quickblox_account")
    val quickbloxAccount: QuickBloxAccount? = QuickBloxAccount()
)
