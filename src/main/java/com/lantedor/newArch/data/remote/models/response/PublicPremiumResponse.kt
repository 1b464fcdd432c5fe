/*
 * Top-level premium response mapped to a PublicPremium by toModel.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.models.userinfo.Package
import com.lantedor.newArch.models.userinfo.PublicPremium
import com.lantedor.newArch.utils.MapToModel
import com.lantedor.newArch.utils.toListModel

data class PublicPremiumResponse(
    val `package`: Package?,
    val packages: List<PublicPremiumPackageResponse>?,
    val membership: PublicPremiumMembershipResponse?,
    val discount: PremiumDiscountResponse?
): MapToModel<PublicPremium> {

    /**
     * The package is already a domain Package and passes through as is, while packages, membership
     * and discount are converted only when non-null and otherwise stay null.
     */
    override fun toModel(): PublicPremium {

        return PublicPremium(
                `package`,
                packages?.toListModel(),
                membership?.toModel(),
                discount?.toModel()
        )
    }
}
