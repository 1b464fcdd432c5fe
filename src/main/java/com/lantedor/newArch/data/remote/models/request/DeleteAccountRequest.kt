package com.lantedor.newArch.data.remote.models.request

import com.google.gson.annotations.SerializedName

/** Account deletion, with the id of the reason the user picked from users/delete_reasons. */
data class DeleteAccountRequest(
    @SerializedName("delete_reason_id") val deleteReasonId: Int,
)
