/*
 * One webinar comment. Because id and createdAt default to null, code can build a comment from
 * just content and user.
 */
package com.lantedor.bookdoc.newArch.models

import com.google.gson.annotations.SerializedName

data class WebinarComment(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("content")
    val content: String,
    @SerializedName("user")
    val user: String,
    @SerializedName("created_at")
    val createdAt: String? = null
)
