/*
 * Turns the list given to updateData into zero or one row of tappable keyword chips in a
 * FlexboxLayout. Each tap passes the chip's text to onItemClicked. It follows the same
 * build-and-refresh flow as SearchArticlesRelatedKeywordsAdapter, but has no title and uses a
 * different chip background. updateData replaces the list and refreshes everything, and an empty
 * list hides the row.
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
import com.lantedor.databinding.ItemArticlesSearchKeywordsBinding
import com.eudycontreras.boneslibrary.extensions.dp
import com.google.android.flexbox.FlexboxLayout

class SearchKeywordsCardAdapter(
    private val onItemClicked: (String) -> Unit
) : RecyclerView.Adapter<SearchKeywordsCardAdapter.ArticleSearchKeywordsViewHolder>() {
    /**
     * Keywords from the last updateData; all of them are rendered inside the single row.
     */
    private var data: MutableList<String> = mutableListOf()

    inner class ArticleSearchKeywordsViewHolder(private val binding: ItemArticlesSearchKeywordsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(keywords: List<String>) {
            // Removes chips left from a previous bind of this holder. Otherwise rebinding would
            // stack duplicate chips.
            binding.flexboxKeywords.removeAllViews()
            keywords.forEach { item ->
                val textView = TextView(binding.root.context).apply {
                    text = item
                    gravity = Gravity.CENTER_VERTICAL
                    setTextColor(ContextCompat.getColor(context, R.color.coral_figma))
                    setBackgroundResource(R.drawable.bg_article_keyword_chip)
                    textSize = 12f
                    typeface = ResourcesCompat.getFont(context, R.font.poppins_semi_bold)
                    setPadding(
                        16.dp.toInt(),
                        4.dp.toInt(),
                        16.dp.toInt(),
                        4.dp.toInt()
                    )

                    // The fixed chip height and the right and bottom margins space the chips
                    // within a line and between wrapped lines.
                    layoutParams = FlexboxLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        32.dp.toInt()
                    ).apply {
                        setMargins(0, 0, 4.dp.toInt(), 8.dp.toInt())
                    }

                    // The click reports the item captured for this chip, not a position.
                    setOnClickListener {
                        onItemClicked(item)
                    }
                }

                binding.flexboxKeywords.addView(textView)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ArticleSearchKeywordsViewHolder(
        ItemArticlesSearchKeywordsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(
        holder: ArticleSearchKeywordsViewHolder,
        position: Int
    ) {
        holder.bind(data)
    }

    /**
     * One row for any non-empty list; for example, three keywords give a count of 1, and zero
     * keywords give 0.
     */
    override fun getItemCount(): Int = if (data.isNotEmpty()) 1 else 0

    /**
     * Clears, then copies the elements, so data holds exactly the new list. The full notify is
     * what rebuilds the chips.
     */
    fun updateData(list: List<String>) {
        this.data.clear()
        this.data.addAll(list)
        notifyDataSetChanged()
    }
}
