/*
 * Three image strings for one article, nested under its image key.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

data class MentalHealthArticleImage(
    val origin:String,
    val thumb:String,
    val cover:String
)
