/*
 * Renders reward deals as cards showing title, category, image, location count, tier medal,
 * eligibility state, and new and premium tags. Data enters only through updateList, which copies
 * the items and refreshes every card. Each bind reads the list by position and sets the visibility
 * of every conditional view in each branch, so a recycled card keeps no state from its previous
 * deal. A card click passes its deal to the optional listener.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.adapters

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ItemActivRewardsHomeFeaturedDealBinding
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.ActivRewardResponse
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.AwardID
import com.bumptech.glide.Glide

class HomeFeaturedDealsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listener: OnItemClickedListener? = null

    private val list = mutableListOf<ActivRewardResponse>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemActivRewardsHomeFeaturedDealBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
            ViewHolder(it)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).onBind(position)
    }

    override fun getItemCount(): Int = list.size

    inner class ViewHolder(val binding: ItemActivRewardsHomeFeaturedDealBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(position: Int) {
            val item = list[position]

            binding.apply {
                // Markup in the title is rendered as styled text rather than shown as tags.
                tvTitle.text = Html.fromHtml(item.title)

                tvCategory.text = item.activCategoryName

                // A failed image load shows bg_landing_placeholder_image instead.
                Glide.with(root.context).load(item.thumbnailImage?.url)
                    .error(R.drawable.bg_landing_placeholder_image)
                    .into(ivImage)

                // A null coordinates list counts as zero, so the deal is labelled Online.
                val listCount = item.coordinates?.size ?: 0

                if (listCount == 0) {
                    tvLocation.text = "Online"
                } else {
                    // With 3 coordinates, this picks the plural form for quantity 3 and passes "3"
                    // as the format argument.
                    tvLocation.text = root.context.resources.getQuantityString(R.plurals.locations, listCount, listCount.toString())
                }

                // Shown first, then hidden in the else branch for any awardId that matches none of
                // the four tiers, including null.
                grpTier.visibility = View.VISIBLE

                when (item.awardId) {
                    AwardID.BRONZE.id -> {
                        ivTier.setImageResource(R.drawable.ic_medal_bronze)
                    }

                    AwardID.SILVER.id -> {
                        ivTier.setImageResource(R.drawable.ic_medal_silver)
                    }

                    AwardID.GOLD.id -> {
                        ivTier.setImageResource(R.drawable.ic_medal_gold)
                    }

                    AwardID.PLATINUM.id -> {
                        ivTier.setImageResource(R.drawable.ic_medal_platinum)
                    }

                    else -> {
                        grpTier.visibility = View.GONE
                    }
                }

                // eligible is compared as text: the four closure reasons show the fully-redeemed
                // label, "true" shows neither marker, and any other value, null included, shows
                // the lock.
                when (item.eligible) {
                    "hit max claim", "claim period closed", "run out of code", "hit group max claim" -> {
                        tvFullyRedeemed.visibility = View.VISIBLE
                        ivLock.visibility = View.GONE
                    }

                    "true" -> {
                        tvFullyRedeemed.visibility = View.GONE
                        ivLock.visibility = View.GONE
                    }

                    else -> {
                        tvFullyRedeemed.visibility = View.GONE
                        ivLock.visibility = View.VISIBLE
                    }
                }

                root.setOnClickListener { listener?.onItemClicked(item) }

                // isNew and isCorporate are nullable, and null hides the tag just as false does.
                if (item.isNew == true) {
                    groupNewTag.visibility = View.VISIBLE
                } else {
                    groupNewTag.visibility = View.GONE
                }

                if (item.isCorporate == true) {
                    grpPremium.visibility = View.VISIBLE
                } else {
                    grpPremium.visibility = View.GONE
                }
            }
        }
    }

    interface OnItemClickedListener {
        fun onItemClicked(item: ActivRewardResponse)
    }

    /**
     * Clears and refills before notifying, so every card is rebound against the new contents.
     */
    fun updateList(data: List<ActivRewardResponse>) {
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }
}
