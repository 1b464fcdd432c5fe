/*
 * Holds one premium package read by Gson, with JSON has_promo mapped to hasPromo. toModel passes
 * name, title, cost, description and hasPromo, in that order, to Package; name, title and cost
 * also fill CommonPackageResponseFields.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.lantedor.bookdoc.newArch.models.userinfo.Package
import com.lantedor.bookdoc.newArch.models.userinfo.PackageType
import com.lantedor.bookdoc.newArch.utils.MapToModel
import com.google.gson.annotations.SerializedName

data class PublicPremiumPackageResponse(
    override val name: PackageType?,
    override val title: String?,
    override val cost: Float?,
    val description: String?,
    @SerializedName("has_promo")
    val hasPromo: Boolean?
) : MapToModel<Package>, CommonPackageResponseFields {
    override fun toModel() = Package(name, title, cost, description, hasPromo)
}
