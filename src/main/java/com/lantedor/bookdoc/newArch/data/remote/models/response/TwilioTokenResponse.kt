/*
 * Maps one parsed token entry to a TwilioToken field by field, with id, identity and token each
 * passed through even when null.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.lantedor.bookdoc.newArch.models.TwilioToken
import com.lantedor.bookdoc.newArch.utils.MapToModel

data class TwilioTokenResponse(
    val id: Int?,
    val identity: String?,
    val token: String?
): MapToModel<TwilioToken> {
    override fun toModel(): TwilioToken {
        return TwilioToken(
            id = id,
            identity = identity,
            token = token
        )
    }
}
