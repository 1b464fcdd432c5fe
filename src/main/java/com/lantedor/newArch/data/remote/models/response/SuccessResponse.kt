/*
 * Generic success, status and message reply; toModel returns the same instance, so the response is
 * its own model.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.utils.MapToModel

data class SuccessResponse(

        val success: Boolean?,
        val status: String?,

        val message: String?,
) : MapToModel<SuccessResponse> {
        override fun toModel(): SuccessResponse {
                return this
        }

}
