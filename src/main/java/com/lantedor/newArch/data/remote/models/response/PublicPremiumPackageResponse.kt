/*
 * Gson model of one premium package that @Keep holds back from code shrinking. It fills
 * CommonPackageResponseFields through name, title and cost. toModel copies all five fields,
 * has_promo included, into a Package in declaration order.
 */
package com.lantedor.newArch.data.remote.models.response

import androidx.annotation.Keep
import com.lantedor.newArch.models.userinfo.Package
import com.lantedor.newArch.models.userinfo.PackageType
import com.lantedor.newArch.utils.MapToModel
import com.google.gson.annotations.SerializedName

@Keep
data class PublicPremiumPackageResponse(
        override val name: PackageType?,
        override val title: String?,
        override val cost: Float?,
        val description: String?,
        @SerializedName("has_promo") val hasPromo: Boolean?
) : MapToModel<Package>, CommonPackageResponseFields {

    override fun toModel(): Package {
        return Package(
                name,
                title,
                cost,
                description,
                hasPromo
        )
    }

}
