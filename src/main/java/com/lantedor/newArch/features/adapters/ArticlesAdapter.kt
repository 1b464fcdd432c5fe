/*
 * Shows ArticleListUi rows in a RecyclerView. ListAdapter diffs each submitted list off the main
 * thread and rebinds only the rows that changed.
 */
package com.lantedor.newArch.features.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.lantedor.databinding.ItemArticleNewBinding
import com.lantedor.oldArch.common.model.ArticleListUi

/**
 * Article list reusing ArticleViewHolder and ArticlesDiffUtil.
 */
class ArticlesAdapter(
    private val clickListener: OnNewsFeedItemClicked
) : ListAdapter<ArticleListUi, ArticleViewHolder>(ArticlesDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params are resolved against it.
        val binding = ItemArticleNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ArticleViewHolder(binding, clickListener)
    }

    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
        // getItem reads the list most recently applied by submitList. Every holder shares the one
        // click listener.
        holder.bind(getItem(position))
    }
}
