/*
 * Wearable connection record from the API, with snake_case JSON keys mapped to fields by Gson's
 * SerializedName; the nested wearable type's name drives the provider checks.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class WearableData(
    val id: String,
    val uuid: String,
    @SerializedName("provider_user_id")
    val providerUserId: String,
    val token: String,
    val primary: String,
    val extra: String,
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("token_secret")
    val tokenSecret: String,
    @SerializedName("wearable_type")
    val wearableType: WearableTypeData,
    val scope: List<String>
) {
    /**
     * The match ignores case, so "Garmin" and "GARMIN" both return true.
     */
    fun isGarmin(): Boolean = wearableType.name.equals("garmin", true)

    fun isFitbit(): Boolean = wearableType.name.equals("fitbit", true)
}
