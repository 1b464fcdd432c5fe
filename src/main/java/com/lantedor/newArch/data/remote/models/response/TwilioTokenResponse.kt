/*
 * One decoded Twilio token entry, with nullable id, identity and token, copied field for field
 * into a TwilioToken.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.models.TwilioToken
import com.lantedor.newArch.utils.MapToModel

data class TwilioTokenResponse(
        val id: Int?,
        val identity: String?,
        val token: String?
) : MapToModel<TwilioToken> {

    override fun toModel(): TwilioToken =
            TwilioToken(id, identity, token)
}
