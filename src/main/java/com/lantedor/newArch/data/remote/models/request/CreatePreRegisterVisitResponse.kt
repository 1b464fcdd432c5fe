/*
 * Response to creating a pre-registered visit: the numeric id, the visit number as text, and a
 * status flag.
 */
package com.lantedor.newArch.data.remote.models.request

import com.google.gson.annotations.SerializedName

data class CreatePreRegisterVisitResponse(
    val id: Int,
    @SerializedName("visit_no")
    val visitNo: String,
    val status: Boolean
)
