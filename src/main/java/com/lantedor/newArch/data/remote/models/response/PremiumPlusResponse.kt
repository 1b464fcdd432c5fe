/*
 * Maps the whole response to PremiumPlus, using an empty list when packages is absent and a
 * default Membership when membership is absent, so neither part comes out null.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.models.userinfo.Membership
import com.lantedor.newArch.utils.MapToModel
import com.lantedor.newArch.utils.toListModel

data class PremiumPlusResponse(
    val packages: List<PremiumPlusPackageResponse>?,
    val membership: PremiumPlusMembershipResponse?
) : MapToModel<PremiumPlus> {
    override fun toModel(): PremiumPlus {
        return PremiumPlus(
            packages?.toListModel() ?: listOf(),
            membership?.toModel() ?: Membership()
        )
    }
}
