/*
 * Pairs an attachment's JSON id and url with mutable local fields: fileSize, progress starting at
 * 0.0, and referenceId.
 */
package com.lantedor.bookdoc.newArch.models

import com.google.gson.annotations.SerializedName

data class AttachmentDocument(
    @SerializedName(value = "id") val id: Int? = null,
    @SerializedName(value = "url") val url: String? = null,
    var fileSize: String? = null,
    var progress: Double = 0.0,
    var referenceId: Int? = null
)
