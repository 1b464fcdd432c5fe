/*
 * Contract for list rows: id is required, while image and title may be null.
 */
package com.lantedor.oldArch.common.model

interface ArticleListUi {
    val id: Int
    val imageUrl: String?
    val title: String?
}
