/*
 * Article model read from JSON by Gson, with one helper that turns the raw publish date into a
 * display string.
 */
package com.lantedor.bookdoc.oldArch.common.model

import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtils
import com.google.gson.annotations.SerializedName

/**
 * Fields marked JvmField are plain public fields to Java callers. link has no SerializedName, so
 * Gson reads it from the key "link".
 */
data class BookdocDoctorArticle(

    @SerializedName("id")
    val id : Int = 0,
    @JvmField
    @SerializedName("title")
    val title : String? = null,
    @SerializedName("short_description")
    val shortDescription : String? = null,
    @SerializedName("image")
    val image : BDDoctorArticleImage? = null,
    @JvmField
    @SerializedName("author")
    val author : String? = null,
    @JvmField
    @SerializedName("publish_date")
    val publishDate : String? = null,
    @SerializedName("content")
    val content : String? = null,
    val link : String? = null,
    @SerializedName("chat_category_id")
    val chatCategoryId : Int? = null

) {
    fun getFormattedPublishDate(): String {
        // The helper gets the input pattern, the raw date and then the output pattern, so the
        // dash-separated day-month-year text becomes day, short month name and year.
        return DateTimeUtils.convertStringFormatToStringFormatAnother("dd-MM-yyy", publishDate, "dd MMM yyyy")
    }
}
