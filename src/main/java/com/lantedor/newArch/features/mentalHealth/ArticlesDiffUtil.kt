package com.lantedor.newArch.features.mentalHealth

import androidx.recyclerview.widget.DiffUtil
import com.lantedor.oldArch.common.model.BookdocDoctorArticle

/**
 * Articles are the same item when their ids match; the data class equality decides whether the
 * row has to be rebound.
 */
internal class ArticlesDiffUtil : DiffUtil.ItemCallback<BookdocDoctorArticle>() {
    override fun areItemsTheSame(oldItem: BookdocDoctorArticle, newItem: BookdocDoctorArticle): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: BookdocDoctorArticle, newItem: BookdocDoctorArticle): Boolean =
        oldItem == newItem
}
