/*
 * Shows article cards through a ListAdapter, whose change detection runs ArticlesDiffUtil on the
 * lists that callers submit. Each bind fills in the title and author and builds a reading-time
 * label. It loads the image with Glide, centre-cropped with only the top corners rounded. A tap
 * passes the article id to the onClick lambda given at construction.
 */
package com.lantedor.newArch.features.healthManagement.datadetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemHealthDataArticleBinding
import com.lantedor.newArch.features.healthManagement.datadetails.model.ViewDataArticle
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class HealthDataArticleAdapter(
    private val onClick: (Int) -> Unit
) : ListAdapter<ViewDataArticle, HealthDataArticleAdapter.ArticleViewHolder>(
    ArticlesDiffUtil()
) {

    inner class ArticleViewHolder(private val itemBinding: ItemHealthDataArticleBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(article: ViewDataArticle) {
            itemBinding.tvTitle.text = article.title
            // The load is tied to the item view's context. The corner radius is 8 dp converted to
            // pixels, with no margin.
            Glide.with(itemView.context)
                .load(article.imageUrl)
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCornersTransformation(
                            ViewUtils.convertDpToPx(8),
                            0,
                            RoundedCornersTransformation.CornerType.TOP
                        )
                    )
                )
                .into(itemBinding.ivImage)
            itemBinding.tvAuthor.text = article.author
            // The label is the count, a space, then the plural string only above 1; for example, 1
            // and 0 get the singular label and 5 gets the plural.
            itemBinding.tvEstReadingTime.text =
                StringBuilder().apply {
                    append(article.readingTime.toString())
                    append(" ")
                    if (article.readingTime > 1) {
                        append(itemView.context.getString(R.string.label_article_mins_read))
                    } else {
                        append(itemView.context.getString(R.string.label_article_min_read))
                    }
                }.toString()

            // The listener is reset on each bind, so a recycled holder reports the id of the
            // article it now shows.
            itemBinding.root.setOnClickListener {
                onClick(article.id)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder {
        return ArticleViewHolder(
            ItemHealthDataArticleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
        // getItem reads from the list most recently submitted to the ListAdapter.
        holder.bind(getItem(position))
    }
}
