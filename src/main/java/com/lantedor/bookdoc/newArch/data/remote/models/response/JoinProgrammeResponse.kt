/*
 * Wraps the nullable join metadata. toModel returns this same object, so callers get the decoded
 * response as it is.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import androidx.annotation.Keep
import com.lantedor.bookdoc.newArch.utils.MapToModel

@Keep
data class JoinProgrammeResponse(
    val metadata: JoinProgrammeMetadataResponse?
    ) : MapToModel<JoinProgrammeResponse> {
    override fun toModel(): JoinProgrammeResponse {
        return this
    }

}
