/*
 * Wraps join-programme metadata as a PaymentMetadataResponse whose toModel simply returns the same
 * object.
 */
package com.lantedor.newArch.data.remote.payment

import com.lantedor.newArch.utils.MapToModel

data class JoinProgrammeResponse(
    override val metadata: JoinProgrammeMetadataResponse?
) : MapToModel<JoinProgrammeResponse>, PaymentMetadataResponse {
    override fun toModel() = this
}
