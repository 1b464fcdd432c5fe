/*
 * Gson model of a premium membership that turns itself into the domain Membership through
 * MapToModel. toModel passes package, status and nric through unchanged and parses the activation
 * and expiry date strings with DateTimeUtilsX.parseLocalDate.
 */
package com.lantedor.newArch.data.remote.models.response

import androidx.annotation.Keep
import com.lantedor.newArch.models.userinfo.Membership
import com.lantedor.newArch.models.userinfo.PackageType
import com.lantedor.newArch.utils.MapToModel
import com.lantedor.oldArch.common.utils.DateTimeUtilsX

@Keep
data class PublicPremiumMembershipResponse(
    val status: String?,
    val activation_date: String?,
    val expiry_date: String?,
    val deactivated_at_date: String?,
    val deactivated_reason: String?,
    val latest_package: PackageType?,
    val nric: String?
): MapToModel<Membership> {

    /**
     * The deactivation date and reason are not passed into Membership.
     */
    override fun toModel(): Membership {
        return Membership(
                latest_package,
                status,
                nric,
                DateTimeUtilsX.parseLocalDate(activation_date),
                DateTimeUtilsX.parseLocalDate(expiry_date)
        )
    }
}
