/*
 * Shows a paged list of the latest articles through PagingDataAdapter, which compares items with
 * ArticlesDiffUtil and can hand out null items for pages not yet loaded. Each row shows the title,
 * an author line that adds the reading time in a smaller grey style, and a preview image. The
 * preview is loaded through a Glide target kept per holder and cancelled on every rebind. The
 * header shows on the first row only, unless noTitle is set, and a click reports the article id.
 */
package com.lantedor.newArch.features.eventsAndNews.articleList.adapter

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemArticleV2LatestBinding
import com.lantedor.newArch.features.healthManagement.datadetails.adapter.ArticlesDiffUtil
import com.lantedor.newArch.features.healthManagement.datadetails.model.ViewDataArticle
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class LatestArticlesAdapter(
    private val onItemClicked: (Int) -> Unit,
    private val noTitle: Boolean = false
) :
    PagingDataAdapter<ViewDataArticle, LatestArticlesAdapter.LatestArticlesViewHolder>(
        ArticlesDiffUtil()
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LatestArticlesViewHolder {
        val binding = ItemArticleV2LatestBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LatestArticlesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LatestArticlesViewHolder, position: Int) {
        // getItem can return null for a placeholder; bind then blanks the title and ignores
        // clicks.
        holder.bind(getItem(position), position)
    }

    inner class LatestArticlesViewHolder(
        val binding: ItemArticleV2LatestBinding,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        private var previewTarget: CustomTarget<Drawable?>? = null

        fun bind(article: ViewDataArticle?, position: Int) {
            // The header belongs to the first row alone, and noTitle suppresses it entirely.
            binding.tvHeader.visibility = if (position == 0 && !noTitle) View.VISIBLE else View.GONE
            binding.tvTitle.text = article?.title ?: ""
            // The HTML-decoded author is a first value. When an article is present and its reading
            // time passes the null check, the next statement overwrites it with the formatted
            // author-plus-reading-time text.
            binding.tvAuthor.text = article?.author?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
            article?.readingTime?.let {
                "${article.readingTime} ${itemView.context.getString(R.string.label_article_mins_read)}".also { readText ->
                 binding.tvAuthor.text = itemView.context.getString(R.string.label_home_landing_article_item_desc, HtmlCompat.fromHtml(article.author, HtmlCompat.FROM_HTML_MODE_LEGACY), readText).spanArticleDesc(readText)
                }
            }
            // A null imageUrl still goes through Glide. The previous request of this row is
            // cleared and the preview emptied before a new load starts.
            Glide.with(binding.root.context).clear(previewTarget)
            binding.ivPreview.setImageDrawable(null)
            // The target is stored so the next bind can cancel this load before starting its own.
            previewTarget = Glide.with(binding.root.context).load(article?.imageUrl)
                .into(object : CustomTarget<Drawable?>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable?>?
                    ) {
                        binding.ivPreview.setImageDrawable(resource)
                    }

                    // Showing the placeholder here means the view never keeps a drawable that
                    // Glide has taken back.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        binding.ivPreview.setImageDrawable(placeholder)
                    }

                })
            binding.root.setOnClickListener {
                // A placeholder row has no article, so its click does nothing.
                article?.let { onItemClicked(it.id) }
            }
        }

        /**
         * Styles the first occurrence of readText inside the formatted line, for example the "5
         * mins read" part: it gets a moon-gray color and an 11 dp size, and the author part keeps
         * the view's own style. Both spans cover indexOf(readText) up to that index plus
         * readText.length. If the author text contains the same characters first, that earlier
         * span is the one styled.
         */
        private fun String.spanArticleDesc(readText: String): SpannableString {
            val spannableString =
                SpannableString(this)
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.moon_gray
                    )
                ),
                this.indexOf(readText),
                this.indexOf(readText) + readText.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                AbsoluteSizeSpan(11, true),
                this.indexOf(readText),
                this.indexOf(readText) + readText.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            return spannableString
        }
    }
}
