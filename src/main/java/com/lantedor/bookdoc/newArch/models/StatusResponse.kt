/*
 * Boolean status result that serves as its own model.
 */
package com.lantedor.bookdoc.newArch.models

import com.lantedor.bookdoc.newArch.utils.MapToModel

data class StatusResponse(var status: Boolean) : MapToModel<StatusResponse> {
    /**
     * Returns this same instance, so no conversion or copy is made.
     */
    override fun toModel(): StatusResponse {
        return this
    }
}
