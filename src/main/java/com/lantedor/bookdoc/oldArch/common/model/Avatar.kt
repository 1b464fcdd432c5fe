/*
 * Wraps a nullable PhotoStyle read from the JSON key "url", and is Serializable.
 */
package com.lantedor.bookdoc.oldArch.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Avatar(@SerializedName("url") val origin: PhotoStyle?) : Serializable
