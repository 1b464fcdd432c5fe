/*
 * Shows doctor articles as RecyclerView rows with a thumbnail, title, author and publish date.
 * ListAdapter diffs each submitted list with ArticlesDiffUtil. Each ViewHolder binds one article
 * and reports row taps through the optional constructor callback.
 */
package com.lantedor.newArch.features.partnerprograms.menarini

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.ItemMenariniExpertsColumnBinding
import com.lantedor.newArch.features.mentalHealth.ArticlesDiffUtil
import com.lantedor.oldArch.common.model.BookdocDoctorArticle
import com.bumptech.glide.Glide
import kotlin.Pair

class ExpertColumnListAdapter(
    val onArticleClickedListener: ((Pair<Int, Int>) -> Unit)? = null
) : ListAdapter<BookdocDoctorArticle, ExpertColumnListAdapter.ViewHolder>(
    ArticlesDiffUtil()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemMenariniExpertsColumnBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val article = getItem(position)
        holder.bind(article)
    }

    /**
     * Declared inner so the click handler can reach the adapter's listener.
     */
    inner class ViewHolder(private val binding: ItemMenariniExpertsColumnBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(article: BookdocDoctorArticle) {
            Glide
                .with(binding.root.context)
                .load(article.image?.thumb)
                .into(binding.ivPreview)

            binding.tvTitle.text = article.title
            binding.tvAuthor.text = article.author
            binding.tvDate.text = article.formattedPublishDate

            binding.root.setOnClickListener {
                // Sends the article id and chat category id as a Pair, with 0 in place of a null
                // category. For example, id 42 with no category sends (42, 0). If no listener was
                // given, the tap does nothing.
                onArticleClickedListener?.invoke(
                    article.id to (article.chatCategoryId ?: 0)
                )
            }
        }
    }
}
