/*
 * Turns the nullable Gson response into the non-null PremiumPlus model.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.lantedor.bookdoc.newArch.models.userinfo.Membership
import com.lantedor.bookdoc.newArch.utils.MapToModel
import com.lantedor.bookdoc.newArch.utils.toListModel

data class PremiumPlusResponse(
    val packages: List<PremiumPlusPackageResponse>?,
    val membership: MembershipResponse?
) : MapToModel<PremiumPlus> {
    /**
     * A missing packages list becomes an empty list, and a missing membership becomes a default
     * Membership().
     */
    override fun toModel() = PremiumPlus(
        packages?.toListModel() ?: listOf(),
        membership?.toModel() ?: Membership()
    )
}
