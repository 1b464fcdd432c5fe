/*
 * Holds one mental health article parsed from JSON, mapping snake_case keys to camelCase
 * properties and nesting the image object.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class MentalHealthArticle(
    val id:Long,
    val title:String,
    @SerializedName("short_description")
    val shortDescription:String,
    val image:MentalHealthArticleImage,
    val author:String,
    @SerializedName("publish_date")
    val publishDate:String,
    @SerializedName("chat_category_id")
    val chatCategoryId:String,
    val content:String? = null
)
