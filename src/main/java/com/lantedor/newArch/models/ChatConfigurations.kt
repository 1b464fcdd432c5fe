/*
 * Groups the chat category and country lists, each empty by default.
 */
package com.lantedor.newArch.models

data class ChatConfigurations(
    val chat_categories: List<ChatCategoryX> = listOf(),
    val countries: List<Country> = listOf(),
)
