/*
 * Shows the list of featured articles handed to updateData, which replaces the list and redraws
 * every row. Each row loads the article image, center-cropped with rounded top corners, and shows
 * the title, author, publish date and a reading-time label. Only the first row shows the featured
 * label, and a click reports the article id to onItemClicked.
 */
package com.lantedor.newArch.features.eventsAndNews.articleList.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemArticleV2FeaturedBinding
import com.lantedor.newArch.features.healthManagement.datadetails.model.ViewDataArticle
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class FeaturedArticlesAdapter(
    private val onItemClicked: (Int) -> Unit
) :
    RecyclerView.Adapter<FeaturedArticlesAdapter.FeaturedArticleViewHolder>() {

    private val data: ArrayList<ViewDataArticle> = arrayListOf()

    fun updateData(list: List<ViewDataArticle>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FeaturedArticleViewHolder {
        val binding = ItemArticleV2FeaturedBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FeaturedArticleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FeaturedArticleViewHolder, position: Int) {
        // The position is passed along so bind can tell the first row from the rest.
        holder.bind(data[position], position)
    }

    override fun getItemCount(): Int = data.size

    inner class FeaturedArticleViewHolder(
        private val binding: ItemArticleV2FeaturedBinding,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(article: ViewDataArticle, position: Int) {
            // Set in both cases, so a recycled view moved away from position 0 hides the label
            // again.
            binding.tvFeatured.visibility = if (position == 0) View.VISIBLE else View.GONE
            Glide.with(itemView.context).load(article.imageUrl)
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
                .into(binding.ivArticleImage)

            binding.tvTitle.text = article.title
            binding.tvAuthor.text = article.author
            binding.tvPublishDate.text = article.publishDate

            //set read time
            binding.tvReadingTime.text =
                    StringBuilder(article.readingTime.toString()).append(" ")
                        .apply {
                            // A reading time of 5 shows "5 " followed by the plural label; 1, 0 or
                            // less gets the singular label.
                            if (article.readingTime > 1)
                                append(itemView.context.getString(R.string.label_article_mins_read))
                            else
                                append(itemView.context.getString(R.string.label_article_min_read))
                        }
                        .toString()
            binding.root.setOnClickListener {
                // Captures the article of this bind; each rebind installs a new listener, so a
                // recycled row reports its current article.
                onItemClicked(article.id)
            }

        }

    }
}
