/*
 * Picks the package for a premium plus type. The three-month type gives the default package and
 * the trial type gives the trial package. Any other type gives null, and either package may itself
 * be null.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach

import com.lantedor.newArch.models.userinfo.Package
import com.lantedor.newArch.models.userinfo.PackageType

internal fun premiumPlusPackageFlow(
    defaultPackage: Package?,
    trialPackage: Package?,
    type: PackageType
): Package? {
    return when (type) {
        PackageType.PREMIUM_PLUS_THREE_MONTHS_PACKAGE -> defaultPackage
        PackageType.PREMIUM_PLUS_TRIAL -> trialPackage
        else -> null
    }
}
