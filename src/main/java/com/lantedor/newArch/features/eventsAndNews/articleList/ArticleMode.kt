/*
 * Chooses the article source; MIMS suppresses the expert-column repository request.
 */
package com.lantedor.newArch.features.eventsAndNews.articleList

enum class ArticleMode {
    MIMS,
    ExpertColumn
}
