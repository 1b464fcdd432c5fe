/*
 * Shows at most one row: a title built from categoryTitle plus a wrapping set of keyword chips
 * made from every string passed to updateData. Each chip is a TextView created in code and added
 * to a FlexboxLayout, and a tap passes that chip's text to onItemClicked. Each updateData call
 * replaces the list and triggers a full refresh, and an empty list removes the row, title
 * included. Chips are rebuilt from scratch on every bind.
 */
package com.lantedor.newArch.features.eventsAndNews.articleList.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemSearchArticlesRelatedKeywordsBinding
import com.eudycontreras.boneslibrary.extensions.dp
import com.google.android.flexbox.FlexboxLayout

class SearchArticlesRelatedKeywordsAdapter(
    private val categoryTitle: String,
    private val onItemClicked: (String) -> Unit
) : RecyclerView.Adapter<SearchArticlesRelatedKeywordsAdapter.ArticlesRelatedKeywordsViewHolder>() {
    /**
     * Holds the keywords from the last updateData. The whole list feeds one row, not one row per
     * keyword.
     */
    private var data: MutableList<String> = mutableListOf()

    inner class ArticlesRelatedKeywordsViewHolder(
        private val binding: ItemSearchArticlesRelatedKeywordsBinding
    ) :RecyclerView.ViewHolder(binding.root) {
        fun onBind(keywords: List<String>) {
            binding.tvTitle.text = binding.root.context.getString(R.string.label_search_articles_related_to, categoryTitle)
            // The holder can be rebound or recycled, so old chips must go first. Without this,
            // each bind would append duplicates of the earlier chips.
            binding.flexboxKeywords.removeAllViews()

            keywords.forEach { item ->
                val textView = TextView(binding.root.context).apply {
                    text = item
                    gravity = Gravity.CENTER_VERTICAL
                    setTextColor(ContextCompat.getColor(context, R.color.coral_figma))
                    setBackgroundResource(R.drawable.bg_search_article_keyword_chip)
                    textSize = 12f
                    typeface = ResourcesCompat.getFont(context, R.font.poppins_semi_bold)
                    setPadding(
                        16.dp.toInt(),
                        4.dp.toInt(),
                        16.dp.toInt(),
                        4.dp.toInt()
                    )

                    // Chips have a fixed height, with right and bottom margins. These give a gap
                    // between neighbours in a line and between wrapped lines.
                    layoutParams = FlexboxLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        32.dp.toInt()
                    ).apply {
                        setMargins(0, 0, 4.dp.toInt(), 8.dp.toInt())
                    }

                    // Each chip captures its own item, so a tap reports that chip's keyword.
                    setOnClickListener {
                        onItemClicked(item)
                    }
                }

                binding.flexboxKeywords.addView(textView)
            }
        }
    }

    /**
     * Copies the elements into data, so later changes to the caller's list have no effect until
     * the next call.
     */
    fun updateData(list: List<String>) {
        this.data.clear()
        this.data.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ArticlesRelatedKeywordsViewHolder = ArticlesRelatedKeywordsViewHolder(
        ItemSearchArticlesRelatedKeywordsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(
        holder: ArticlesRelatedKeywordsViewHolder,
        position: Int
    ) {
        holder.onBind(data)
    }

    /**
     * Any non-empty list gives exactly one row; for example, five keywords still produce a count
     * of 1.
     */
    override fun getItemCount(): Int = if (data.isNotEmpty()) 1 else 0
}
