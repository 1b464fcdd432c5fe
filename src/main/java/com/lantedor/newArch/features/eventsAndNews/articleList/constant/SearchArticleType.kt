/*
 * Maps each article search mode to the string value it carries.
 */
package com.lantedor.newArch.features.eventsAndNews.articleList.constant

enum class SearchArticleType(val type: String) {
    TITLE("title"),
    KEYWORD("keyword")
}
