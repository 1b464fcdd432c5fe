/*
 * Binds one article row: the title, an author line, a preview image and a click handler. The
 * author line appears only for a BookdocDoctorArticle whose author is non-empty, and that author
 * text is rendered from HTML. The image is loaded by Glide into a custom target that the holder
 * keeps between binds. Before each new load the holder cancels the previous target, so an image
 * requested for an earlier article cannot land on the recycled row. A tap passes the bound article
 * to the listener.
 */
package com.lantedor.newArch.features.adapters

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.ItemArticleNewBinding
import com.lantedor.oldArch.common.model.ArticleListUi
import com.lantedor.oldArch.common.model.BookdocDoctorArticle
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class ArticleViewHolder(
    private val binding: ItemArticleNewBinding,
    private val clickListener: OnNewsFeedItemClicked
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Glide target of this row's latest image request, kept so the next bind can cancel it; null
     * until the first bind.
     */
    private var previewTarget: CustomTarget<Drawable>? = null

    fun bind(article: ArticleListUi) {
        binding.tvTitle.text = article.title
        binding.tvAuthor.apply {
            val author = (article as? BookdocDoctorArticle)?.author
            visibility = if (author.isNullOrEmpty()) View.GONE else View.VISIBLE
            text = (article as? BookdocDoctorArticle)?.author?.let {
                HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
            }
        }
        // Cancel the earlier request, then blank the image so no stale picture shows while the new
        // one loads.
        previewTarget?.let { Glide.with(binding.root.context).clear(it) }
        binding.ivPreview.setImageDrawable(null)
        previewTarget = Glide.with(binding.root.context)
            .load(article.imageUrl)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    binding.ivPreview.setImageDrawable(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) = Unit
            })

        itemView.setOnClickListener { clickListener.onItemClicked(article) }
    }


}
