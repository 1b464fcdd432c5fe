/*
 * Converts the JSON deactivation reasons into the DeactivateReasons model.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.models.userinfo.DeactivateReasons
import com.lantedor.newArch.utils.MapToModel
import com.google.gson.annotations.SerializedName

data class DeactivateReasonsResponse(@SerializedName("reasons") val reasons: List<String>?) :
    MapToModel<DeactivateReasons> {
    /**
     * A null or absent reasons list maps to an empty list instead.
     */
    override fun toModel(): DeactivateReasons =
        DeactivateReasons(reasons ?: emptyList())

}
