/*
 * Domain result of PremiumPlusResponse.toModel, with non-null packages and membership.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.lantedor.bookdoc.newArch.models.userinfo.Membership
import com.lantedor.bookdoc.newArch.models.userinfo.Package

data class PremiumPlus(
    val packages: List<Package>,
    val membership: Membership
)
