/*
 * Wraps the parsed tokens array and maps it to a plain list of TwilioToken models.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.lantedor.bookdoc.newArch.models.TwilioToken
import com.lantedor.bookdoc.newArch.utils.MapToModel
import com.lantedor.bookdoc.newArch.utils.toListModel

data class TwilioTokenListResponse(
    var tokens:List<TwilioTokenResponse>?
): MapToModel<List<TwilioToken>> {
    override fun toModel(): List<TwilioToken> {
        // A null tokens field gives an empty list, so callers never receive null here.
        return tokens?.toListModel() ?: emptyList()
    }

}
