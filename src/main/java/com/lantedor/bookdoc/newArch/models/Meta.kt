/*
 * Holds the current page, total count and total page count of paged results.
 */
package com.lantedor.bookdoc.newArch.models

data class Meta(
    val current_page: Int,
    val total_count: Int,
    val total_pages: Int
)
