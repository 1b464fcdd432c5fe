/*
 * List item parsed by Gson and Serializable so it can be stored or passed as a whole. Because
 * every constructor parameter has a default, Kotlin generates a no-argument constructor, so keys
 * missing from the JSON keep these defaults.
 */
package com.lantedor.newArch.features.atw.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Footstep(
    @SerializedName("created_at")
    val createdAt: String? = "",
    @SerializedName("id")
    val id: Int = -1,
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("notifiable_id")
    val notifiableId: Int? = -1,
    @SerializedName("notifiable_type")
    val notifiableType: String? = "",
    @SerializedName("payload")
    val payload: Payload? = null,
    @SerializedName("read")
    val read: Boolean = false,
    var isHeader: Boolean = false
) : Serializable {
    /**
     * Builds a header row that carries the day text in message; every other field keeps its
     * default.
     */
    constructor(dateOfDay: String) : this(message = dateOfDay, isHeader = true)
}
