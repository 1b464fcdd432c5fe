/*
 * Gson request body listing member ids to remove; entries may be null.
 */
package com.lantedor.newArch.data.remote.models.request

import com.google.gson.annotations.SerializedName

data class WammRemoveGroupMemberRequest(
    @SerializedName("member_ids")
    val memberIds: Array<Int?>,
)
