/*
 * Binds landing-page banner articles into RecyclerView rows, each with a Glide-loaded image, an
 * optional title and an optional author-and-reading-time line. Callers pass a full replacement
 * list to setData, which redraws every row. onBindViewHolder then hands the item at that position
 * to the holder's bind, which fills the views and attaches the click callback.
 */
package com.lantedor.newArch.features.landing.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemLandingPageArticleBinding
import com.lantedor.newArch.models.userinfo.LandingPageBanner
import com.bumptech.glide.Glide

class LandingPageArticleAdapter(
    private val onArticleClicked: ((LandingPageBanner) -> Unit)? = null,
) : RecyclerView.Adapter<LandingPageArticleAdapter.ArticleViewHolder>() {

    /**
     * Backing list owned by the adapter; only setData changes it, so the row count matches what
     * was last passed in.
     */
    private val list = mutableListOf<LandingPageBanner>()

    inner class ArticleViewHolder(val binding: ItemLandingPageArticleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LandingPageBanner) {
            Glide.with(itemView.context)
                .load(item.imageUrl)
                .error(R.drawable.bg_landing_placeholder_image)
                .into(binding.ivBanner)

            // Both branches set visibility because recycled holders keep the previous row's state;
            // INVISIBLE keeps the title's space so rows stay aligned.
            if (item.name.isNullOrEmpty()){
                binding.tvTitle.visibility = View.INVISIBLE
            } else{
                binding.tvTitle.visibility = View.VISIBLE
                binding.tvTitle.text = item.name
            }


            // The reading-time text is built twice, once inside the formatted string and once as
            // the part to style, and the two must match for the span lookup in spanArticleDesc to
            // find it.
            if (item.readingTime == null) {
                binding.tvDetails.visibility = View.INVISIBLE
            } else {
                binding.tvDetails.visibility = View.VISIBLE
                binding.tvDetails.text = spanArticleDesc(
                    itemView.context.getString(
                        R.string.label_home_landing_article_item_desc,
                        item.author,
                        "${item.readingTime} ${itemView.context.getString(R.string.label_article_mins_read)}"
                    ),
                    "${item.readingTime} ${itemView.context.getString(R.string.label_article_mins_read)}"
                )
            }

            binding.root.setOnClickListener { onArticleClicked?.invoke(item) }
        }

        // Styles the first occurrence of subText inside mainText as grey at 11sp. For example,
        // with a reading time of 5 and a label "mins read", subText is "5 mins read" (11 chars);
        // if it starts at index 12, both spans cover 12 up to 23.
        private fun spanArticleDesc(mainText: String, subText: String): SpannableString {
            return SpannableString(mainText).apply {
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.moon_gray
                        )
                    ),
                    mainText.indexOf(subText),
                    mainText.indexOf(subText) + subText.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

                setSpan(
                    AbsoluteSizeSpan(11, true),
                    mainText.indexOf(subText),
                    mainText.indexOf(subText) + subText.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    /**
     * Replaces the whole list and redraws every row without any per-item diffing.
     */
    fun setData(items: List<LandingPageBanner>) {
        list.clear()
        list.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder =
        ArticleViewHolder(
            ItemLandingPageArticleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) = holder.bind(list[position])

    override fun getItemCount(): Int = list.size
}
