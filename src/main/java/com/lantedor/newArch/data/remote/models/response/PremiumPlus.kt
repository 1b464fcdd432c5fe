/*
 * Pairs a non-null list of packages with a non-null membership in one value.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.models.userinfo.Membership
import com.lantedor.newArch.models.userinfo.Package

data class PremiumPlus(
    val packages: List<Package>,
    val membership: Membership
)
