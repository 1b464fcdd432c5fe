/*
 * Holds one package entry from the response and maps it to the domain Package, passing every field
 * through unchanged, nulls included. It also exposes name, title and cost through
 * CommonPackageResponseFields.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.models.userinfo.Package
import com.lantedor.newArch.models.userinfo.PackageType
import com.lantedor.newArch.utils.MapToModel
import com.google.gson.annotations.SerializedName

data class PremiumPlusPackageResponse(
    override val name: PackageType?,
    override val title: String?,
    override val cost: Float?,
    @SerializedName("video_credit_remaining") val videoCreditRemaining: Int?,
   @SerializedName("mental_video_credit_remaining") val mentalVideoCreditRemaining: Int?,
  @SerializedName("has_promo")  val hasPromo: Boolean?,
) : CommonPackageResponseFields, MapToModel<Package> {
    /**
     * The first three arguments are positional and must follow Package's parameter order; the rest
     * are passed by name.
     */
    override fun toModel(): Package {
        return Package(
            name,
            title,
            cost,
            hasPromo = hasPromo,
            videoCreditRemaining = videoCreditRemaining,
            mentalVideoCreditRemaining = mentalVideoCreditRemaining
        )
    }
}
