/*
 * Chat setup data holding categories and countries, each empty unless supplied.
 */
package com.lantedor.bookdoc.newArch.models

data class ChatConfigurations(
    val chat_categories: List<ChatCategoryX> = emptyList(),
    val countries: List<Country> = emptyList()
)
