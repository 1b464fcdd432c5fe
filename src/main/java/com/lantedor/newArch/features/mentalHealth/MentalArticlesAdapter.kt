/*
 * Shows doctor articles in a RecyclerView list, each with a title, an author and a rounded
 * thumbnail, and reports taps through onClick. Submitted lists are diffed with ArticlesDiffUtil.
 * Each row is inflated once and then rebound with the article at its position.
 */
package com.lantedor.newArch.features.mentalHealth

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lantedor.databinding.ItemMentalArticleBinding
import com.lantedor.oldArch.common.model.BookdocDoctorArticle
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/** Adapter that shows the articles in a [RecyclerView]. */
class MentalArticlesAdapter(private val onClick: (BookdocDoctorArticle) -> Unit)
    : ListAdapter<BookdocDoctorArticle, MentalArticlesAdapter.ArticleViewHolder>(ArticlesDiffUtil()) {
    /**
     * viewType is ignored because every row uses one layout. Passing false for attachToParent
     * leaves adding the view to the RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder =
        ArticleViewHolder(ItemMentalArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
        holder.bind(getItem(position))
    }


    /** View holder that binds an article. */
    inner class ArticleViewHolder(private val itemBinding: ItemMentalArticleBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(article: BookdocDoctorArticle): Unit =
            itemBinding.run {
                tvTitle.text = article.title
                tvAuthor.text = article.author
                // Cropping runs before rounding, so only the top two corners of the filled area
                // get an 8dp radius with no margin.
                Glide.with(itemView.context).load(article.image?.thumb)
                    .transform(MultiTransformation(CenterCrop(), RoundedCornersTransformation(ViewUtils.convertDpToPx(8), 0, RoundedCornersTransformation.CornerType.TOP)))
                    .into(ivImage)
                // The listener is replaced on each bind, so a recycled row reports its current
                // article.
                itemView.setOnClickListener { onClick(article) }
            }
    }
}
