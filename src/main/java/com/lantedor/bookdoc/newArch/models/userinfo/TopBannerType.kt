/*
 * Lists top banner kinds with their wire strings; Gson maps JSON values through @SerializedName,
 * and an empty string becomes DEFAULT_TYPE.
 */
package com.lantedor.bookdoc.newArch.models.userinfo

import com.google.gson.annotations.SerializedName

enum class TopBannerType(val value: String) {
    @SerializedName("corporate_milestone")
    CORPORATE_MILESTONE("corporate_milestone"),

    @SerializedName("")
    DEFAULT_TYPE(""),

    @SerializedName("traffic_tracking")
    TRACKING_TYPE("traffic_tracking"),

    @SerializedName("multi_links")
    MULTI_LINKS("multi_links")
}
