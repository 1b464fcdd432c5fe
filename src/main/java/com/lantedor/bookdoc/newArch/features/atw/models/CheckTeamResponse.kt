/*
 * Gson target for a reply that names an invitable item by numeric id and type string.
 */
package com.lantedor.bookdoc.newArch.features.atw.models

import com.google.gson.annotations.SerializedName

data class CheckTeamResponse(
    @SerializedName("invitable_id")
    val invitableId: Int,
    @SerializedName("invitable_type")
    val invitableType: String
)
