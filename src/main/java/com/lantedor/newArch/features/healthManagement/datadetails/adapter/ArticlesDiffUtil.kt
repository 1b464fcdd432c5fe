package com.lantedor.newArch.features.healthManagement.datadetails.adapter

import androidx.recyclerview.widget.DiffUtil
import com.lantedor.newArch.features.healthManagement.datadetails.model.ViewDataArticle

/**
 * Articles are the same item when their ids match; their contents when every shown field matches.
 */
internal class ArticlesDiffUtil : DiffUtil.ItemCallback<ViewDataArticle>() {

    override fun areItemsTheSame(oldItem: ViewDataArticle, newItem: ViewDataArticle): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ViewDataArticle, newItem: ViewDataArticle): Boolean {
        return oldItem == newItem
    }
}
