/*
 * Decoded list of Twilio token responses, turned into TwilioToken models.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.models.TwilioToken
import com.lantedor.newArch.utils.MapToModel
import com.lantedor.newArch.utils.toListModel

data class TwilioTokenListResponse(
        var tokens: List<TwilioTokenResponse>?
): MapToModel<List<TwilioToken>> {
    /**
     * A null tokens list maps to an empty list, so callers never get null.
     */
    override fun toModel(): List<TwilioToken> =
            tokens?.toListModel().orEmpty()
}
