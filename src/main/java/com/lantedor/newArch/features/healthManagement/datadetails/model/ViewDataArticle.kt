package com.lantedor.newArch.features.healthManagement.datadetails.model

/**
 * UI model for "View data" articles.
 */
data class ViewDataArticle(
    val id: Int,
    val imageUrl: String,
    val title: String,
    val author: String,
    val readingTime: Int,
    val publishDate: String
)
