/*
 * Holds a linked wearable parsed by Gson: its type, credential fields and sync time. Every is*
 * check calls one private lookup that maps the type name to a WearableMappedType, recomputing it
 * on each call. The credential fields are var, so callers can overwrite them on the same instance.
 */
package com.lantedor.oldArch.common.model

import com.lantedor.newArch.data.managers.activ.models.WearableMappedType
import com.lantedor.newArch.data.remote.models.response.WearableType
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property has a default, so Kotlin emits a no-arg constructor and Gson leaves missing
 * fields at id 0 and null.
 */
data class Wearable(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("wearable_type")
    val wearableType: WearableType? = null,

    @SerializedName("token")
    var refreshToken: String? = null,
    @SerializedName("access_token")
    var accessToken: String? = null,
    @SerializedName("token_secret")
    var accessTokenSecret: String? = null,
    @SerializedName("sync_time")
    val syncTime: String? = null,

) : Serializable {
    // Matches the wearable type name case-insensitively against the known providers
    private fun getWearableMappedType(): WearableMappedType? {
        // A name such as "HEALTH CONNECT" lowercases to "health connect" and selects
        // HealthConnect; a null type or name, or any spelling difference, falls to else.
        return when (wearableType?.name?.lowercase()) {
            "Fitbit".lowercase() -> WearableMappedType.FitBit
            "Garmin".lowercase() -> WearableMappedType.Garmin
            "Huawei Health".lowercase() -> WearableMappedType.Huwaei
            "BookDoc Step Tracker".lowercase() -> WearableMappedType.Bookdoc
            "Samsung Health".lowercase() -> WearableMappedType.SamsungHealth
            "Google Fit".lowercase() -> WearableMappedType.GoogleFit
            "Health Connect".lowercase() -> WearableMappedType.HealthConnect
            else -> null
        }
    }


    /**
     * An unrecognised or missing type makes every is* check false, and a known name makes exactly
     * one true.
     */
    fun isFitbit(): Boolean {
        return getWearableMappedType() == WearableMappedType.FitBit
    }

    fun isGarmin(): Boolean {
        return getWearableMappedType() == WearableMappedType.Garmin
    }

    fun isHuaweiHealth(): Boolean {
        return getWearableMappedType() == WearableMappedType.Huwaei
    }

    fun isBookDocStepTracker(): Boolean {
        return getWearableMappedType() == WearableMappedType.Bookdoc
    }

    fun isSamsungHealth(): Boolean {
        return getWearableMappedType() == WearableMappedType.SamsungHealth
    }

    fun isGoogleFit(): Boolean {
        return getWearableMappedType() == WearableMappedType.GoogleFit
    }

    fun isHealthConnect(): Boolean {
        return getWearableMappedType() == WearableMappedType.HealthConnect
    }

}
