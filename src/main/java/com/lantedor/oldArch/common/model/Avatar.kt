/*
 * The JSON key "url" maps onto origin, and Serializable lets the avatar pass through Java
 * serialization.
 */
package com.lantedor.oldArch.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Avatar(
        @field:SerializedName("url")
        val origin: PhotoStyle?
) : Serializable
