/*
 * Tells the paging adapter how to match and compare articles. Items are the same when their ids
 * match. Contents are compared with full equality when both items are BookdocDoctorArticle or both
 * are LandingEventOrArticle.
 */
package com.lantedor.newArch.features.adapters

import androidx.recyclerview.widget.DiffUtil
import com.lantedor.oldArch.common.model.ArticleListUi
import com.lantedor.oldArch.common.model.BookdocDoctorArticle
import com.lantedor.oldArch.common.model.LandingEventOrArticle

class ArticlesDiffUtil : DiffUtil.ItemCallback<ArticleListUi>() {

    override fun areItemsTheSame(
        oldItem: ArticleListUi,
        newItem: ArticleListUi
    ) = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: ArticleListUi,
        newItem: ArticleListUi
    ) = when {
        oldItem is BookdocDoctorArticle && newItem is BookdocDoctorArticle -> oldItem == newItem
        oldItem is LandingEventOrArticle && newItem is LandingEventOrArticle -> oldItem == newItem
        else -> {
            oldItem.id == newItem.id &&
                    oldItem.title == newItem.title &&
                    oldItem.imageUrl == newItem.imageUrl
        }
    }
}
