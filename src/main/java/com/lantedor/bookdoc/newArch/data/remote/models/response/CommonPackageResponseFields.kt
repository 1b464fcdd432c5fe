/*
 * Shared fields for package responses: nullable package type, title and cost.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.lantedor.bookdoc.newArch.models.userinfo.PackageType

interface CommonPackageResponseFields {
    val name: PackageType?
    val title: String?
    val cost: Float?
}
