/*
 * Gson response for one premium package, exposing name, title and cost through
 * CommonPackageResponseFields plus the video-credit and promo fields.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.lantedor.bookdoc.newArch.models.userinfo.PackageType
import com.lantedor.bookdoc.newArch.models.userinfo.Package
import com.lantedor.bookdoc.newArch.utils.MapToModel
import com.google.gson.annotations.SerializedName

data class PremiumPlusPackageResponse(
    override val name: PackageType?,
    override val title: String?,
    override val cost: Float?,
    @SerializedName("video_credit_remaining")
    val videoCreditRemaining: Int?,
    @SerializedName("has_promo")
    val hasPromo: Boolean?
) : CommonPackageResponseFields, MapToModel<Package> {
    /**
     * The first three values go to Package by position, while hasPromo and videoCreditRemaining
     * are passed by name. All values stay nullable.
     */
    override fun toModel() = Package(
        name, title, cost, hasPromo = hasPromo, videoCreditRemaining = videoCreditRemaining
    )
}
