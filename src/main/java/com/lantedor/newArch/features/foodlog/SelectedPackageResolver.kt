package com.lantedor.newArch.features.foodlog

import com.lantedor.newArch.data.remote.models.response.PremiumPlus
import com.lantedor.newArch.models.userinfo.Package
import com.lantedor.newArch.models.userinfo.PackageType

/**
 * An explicitly passed package wins over any lookup; null is returned only when nothing is passed
 * and the package list is empty.
 */
internal class SelectedPackageResolver {
    // Falls back to the package of the given type, then the three-month package, then the first one.
    suspend operator fun invoke(plus: PremiumPlus, type: PackageType?, p: Package?): Package? =
        p
            ?: plus.packages.find { it.name == type }
            ?: plus.packages.find { it.name == PackageType.PREMIUM_PLUS_THREE_MONTHS_PACKAGE }
            ?: plus.packages.firstOrNull()
}
