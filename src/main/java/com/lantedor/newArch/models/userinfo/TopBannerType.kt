/*
 * Lists top banner kinds; Gson maps each constant from the JSON string in its SerializedName,
 * which equals its value property.
 */
package com.lantedor.newArch.models.userinfo

import com.google.gson.annotations.SerializedName

enum class TopBannerType(val value: String){
    @SerializedName("corporate_milestone")
    CORPORATE_MILESTONE("corporate_milestone"),
    @SerializedName("")
    DEFAULT_TYPE(""),
    @SerializedName("traffic_tracking")
    TRACKING_TYPE("traffic_tracking"),
    @SerializedName("multi_links")
    MULTI_LINKS("multi_links")
}
