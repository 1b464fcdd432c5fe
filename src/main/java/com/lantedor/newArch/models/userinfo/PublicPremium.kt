/*
 * Parcelable bundle of package, package list, membership and discount; all fields default to null.
 */
package com.lantedor.newArch.models.userinfo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PublicPremium(
    val `package`: Package? = null,
    val packages: List<Package>? = null,
    val membership: Membership? = null,
    val discount: PremiumDiscount? = null
): Parcelable
