/*
 * Holds an attachment's server id and URL from JSON, plus mutable file size, progress starting at
 * 0.0, and a reference id.
 */
package com.lantedor.newArch.models

import com.google.gson.annotations.SerializedName

data class AttachmentDocument(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("url")
    val url: String? = null,
    var fileSize: String? = null,
    var progress: Double = 0.0,
    var referenceId: Int? = null
)
