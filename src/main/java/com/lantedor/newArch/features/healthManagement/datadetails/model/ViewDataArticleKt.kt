/*
 * Maps an article response to a list of ViewDataArticle UI models, with empty strings for missing
 * text and 0 for a missing reading time.
 */
@file:JvmName("ViewDataArticleKt")

package com.lantedor.newArch.features.healthManagement.datadetails.model

import com.lantedor.oldArch.common.model.BookdocDoctorResponse

fun BookdocDoctorResponse.toViewDataArticles(): ArrayList<ViewDataArticle> {

    val articles = arrayListOf<ViewDataArticle>()

    // A null listArticle gives an empty list. Otherwise one model is added per article, in the
    // same order.
    listArticle?.forEach { article ->
        val imageUrl = article.image?.cover.orEmpty()

        articles.add(
            ViewDataArticle(
                id = article.id,
                imageUrl = imageUrl,
                title = article.title.orEmpty(),
                author = article.author.orEmpty(),
                readingTime = article.readingTime ?: 0,
                publishDate = article.formattedPublishDate
            )
        )
    }

    return articles
}
