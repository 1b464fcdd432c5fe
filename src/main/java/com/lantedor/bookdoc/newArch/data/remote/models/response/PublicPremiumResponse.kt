/*
 * toModel turns the premium response into a PublicPremium. The single package passes through
 * unchanged, the package list goes through toListModel, and membership and discount go through
 * their own toModel, with null parts kept null.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.lantedor.bookdoc.newArch.models.userinfo.Package
import com.lantedor.bookdoc.newArch.models.userinfo.PublicPremium
import com.lantedor.bookdoc.newArch.utils.MapToModel
import com.lantedor.bookdoc.newArch.utils.toListModel

data class PublicPremiumResponse(
    val `package`: Package?,
    val packages: List<PublicPremiumPackageResponse>?,
    val membership: MembershipResponse?,
    val discount: PremiumDiscountResponse?
) : MapToModel<PublicPremium> {
    override fun toModel() = PublicPremium(
        `package`,
        packages?.toListModel(),
        membership?.toModel(),
        discount?.toModel()
    )
}
