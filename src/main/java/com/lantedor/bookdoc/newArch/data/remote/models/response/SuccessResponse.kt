/*
 * Generic success, status and message reply; toModel returns the same instance, so this network
 * type also serves as its model.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.lantedor.bookdoc.newArch.utils.MapToModel

data class SuccessResponse(
    var success: Boolean?,
    var status: String?,
    var message: String?
): MapToModel<SuccessResponse> {
    override fun toModel(): SuccessResponse {
        return this
    }
}
