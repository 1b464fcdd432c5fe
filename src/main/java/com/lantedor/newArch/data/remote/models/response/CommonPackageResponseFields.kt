/*
 * Declares nullable title, cost and package type properties that implementing classes must supply.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.models.userinfo.PackageType

interface CommonPackageResponseFields {
    val title: String?
    val cost: Float?
    val name: PackageType?
}
