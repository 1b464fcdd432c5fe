/*
 * Paging adapter for the article feed: it inflates article rows, diffs pages with ArticlesDiffUtil
 * and passes each loaded item to ArticleViewHolder.bind.
 */
package com.lantedor.newArch.features.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.lantedor.databinding.ItemArticleNewBinding
import com.lantedor.oldArch.common.model.ArticleListUi

class ArticlesPagedAdapter(
    private val clickListener: OnNewsFeedItemClicked
) : PagingDataAdapter<ArticleListUi, ArticleViewHolder>(ArticlesDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder {
        val binding = ItemArticleNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ArticleViewHolder(binding, clickListener)
    }

    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
        val item = getItem(position)
        // getItem gives null for placeholders that are not loaded yet; such a row is left unbound
        // and keeps whatever a recycled holder showed before.
        if (item != null) {
            holder.bind(item)
        }
    }

}
