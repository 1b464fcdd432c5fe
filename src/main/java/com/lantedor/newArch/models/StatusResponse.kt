/*
 * Holds a mutable boolean status and returns itself from toModel, needing no conversion.
 */
package com.lantedor.newArch.models

import com.lantedor.newArch.utils.MapToModel

data class StatusResponse(var status: Boolean) : MapToModel<StatusResponse> {
    override fun toModel() = this
}
