/*
 * One footstep notification read by Gson and made Serializable, which can also stand in as a date
 * header row in a list.
 */
package com.lantedor.bookdoc.newArch.features.atw.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field has a default, so the header constructor sets only message, holding the day's date,
 * and isHeader; isHeader is a var with no SerializedName.
 */
data class Footstep(
                    @SerializedName("created_at")
                    val createdAt: String? = "",
                    @SerializedName("id")
                    val id: Int = -1,
                    @SerializedName("message") // could be null
                    val message: String? = "",
                    @SerializedName("notifiable_id")
                    val notifiableId: Int? = -1,
                    @SerializedName("notifiable_type")
                    val notifiableType: String? = "",
                    @SerializedName("payload")
                    val payload: Payload? = null,
                    @SerializedName("read")
                    val read: Boolean = false,
                    var isHeader: Boolean = false): Serializable {

    // used for headers in footsteps rv
    constructor(dateOfDay: String): this(message = dateOfDay, isHeader = true)
}
