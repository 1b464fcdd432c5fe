/*
 * Gson reads the reasons list, and toModel turns it into DeactivateReasons, using an empty list
 * when the key is absent or null.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.lantedor.bookdoc.newArch.models.userinfo.DeactivateReasons
import com.lantedor.bookdoc.newArch.utils.MapToModel
import com.google.gson.annotations.SerializedName

data class DeactivateReasonsResponse(
    @SerializedName("reasons") val reasons: List<String>?
) : MapToModel<DeactivateReasons> {
    override fun toModel() = DeactivateReasons(
        reasons ?: listOf()
    )

}
