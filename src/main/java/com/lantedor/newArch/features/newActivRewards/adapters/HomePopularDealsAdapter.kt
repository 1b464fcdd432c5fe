/*
 * Binds each reward in the list to a popular-deal card showing the partner's logo and name, the
 * HTML title, an optional tier medal, a location label, a "new" tag and the claim button state.
 * Lists reach the ListAdapter base and are diffed with IdBasedDiffUtil on the item's id.
 * onBindViewHolder hands the position to ViewHolder.onBind, which reads the item with getItem.
 * Clicks go to cvContainer rather than the root and deliver the bound item to onItemClicked.
 */
package com.lantedor.newArch.features.newActivRewards.adapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemActivRewardsHomePopularDealBinding
import com.lantedor.newArch.core.IdBasedDiffUtil
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardResponse
import com.lantedor.newArch.features.newActivRewards.models.AwardID
import com.bumptech.glide.Glide

class HomePopularDealsAdapter(
    private val onItemClicked: (ActivRewardResponse) -> Unit
) : ListAdapter<ActivRewardResponse, HomePopularDealsAdapter.ViewHolder>(IdBasedDiffUtil { it.id }) {

    inner class ViewHolder(private val binding: ItemActivRewardsHomePopularDealBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Every view is reset on each bind, visible or gone, listener set or cleared, since
         * recycled holders keep the state of the previous item.
         */
        fun onBind(position: Int) {
            val item = getItem(position)
            // The partner logo is loaded here; a null item or URL, or a failed load, shows the
            // placeholder drawable.
            Glide.with(binding.root.context)
                .load(item?.activPartnerLogo?.url)
                .error(R.drawable.bg_landing_placeholder_image)
                .into(binding.ivImage)

            // A null title becomes "" before HTML parsing, so stale text is replaced.
            binding.tvTitle.text = HtmlCompat.fromHtml(item?.title.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.tvPartnerName.text = item?.activPartnerName

            // Any awardId outside the four AwardID constants' ids, null included, gives no medal.
            val awardIcon = when (item?.awardId) {
                AwardID.BRONZE.id -> R.drawable.ic_medal_bronze
                AwardID.SILVER.id -> R.drawable.ic_medal_silver
                AwardID.GOLD.id -> R.drawable.ic_medal_gold
                AwardID.PLATINUM.id -> R.drawable.ic_medal_platinum
                else -> null
            }

            // With no medal the tier group is hidden as a whole.
            awardIcon?.let {
                binding.grpTier.visibility = View.VISIBLE
                binding.ivTier.setImageResource(it)
            } ?: run {
                binding.grpTier.visibility = View.GONE
            }

            // Missing item or coordinates means zero, which is treated as online.
            val locationCount = item?.coordinates?.size ?: 0

            if(locationCount == 0){
                binding.tvLocation.text = "Online"
            } else {
                // The count picks the plural form and fills its placeholder, e.g. 1 coordinate
                // gives getQuantityString(locations, 1, "1").
                binding.tvLocation.text = binding.root.context.resources.getQuantityString(R.plurals.locations, locationCount, "$locationCount")
            }

            // Null isNew is treated as false through the comparison with true.
            binding.groupNewTag.visibility = if (item?.isNew == true) View.VISIBLE else View.GONE


            // Any of these eligibility strings means the deal is used up; the label is shown and
            // the lock is hidden, and the claim button is shown disabled.
            if (item?.eligible == "hit max claim"
                || item?.eligible == "claim period closed"
                || item?.eligible == "run out of code"
                || item?.eligible == "hit group max claim") {
                // Claim text is kept while the button takes the greyed styling.
                setBtnEnabled(false, this, itemView.context.getString(R.string.activ_rewards_claim))
                binding.tvFullyRedeemed.visibility = View.VISIBLE
                binding.ivLock.visibility = View.GONE
            } else {
                // Eligibility requires exactly "true"; null or unlisted strings show the locked
                // label and lock icon.
                val isEligible = item?.eligible == "true"
                if (!isEligible) {
                    setBtnEnabled(isEligible, this, itemView.context.getString(R.string.activ_rewards_locked))
                    binding.tvFullyRedeemed.visibility = View.GONE
                    binding.ivLock.visibility = View.VISIBLE
                } else {
                    setBtnEnabled(isEligible, this, itemView.context.getString(R.string.activ_rewards_claim))
                    binding.tvFullyRedeemed.visibility = View.GONE
                    binding.ivLock.visibility = View.GONE
                }
            }

            // The click captures the current item; when it is null the listener is removed so a
            // tap can't report the old item.
            item?.let { data ->
                binding.cvContainer.setOnClickListener { onItemClicked(data) }
            } ?: run {
                binding.cvContainer.setOnClickListener(null)
            }

        }

        /**
         * Changes only tint, text colour and text, not isEnabled; the holder argument is always
         * this one.
         */
        private fun setBtnEnabled(isEligible: Boolean, holder: ViewHolder, text: String) {
            with(holder.binding.btnClaim) {
                val fillColor = ColorStateList.valueOf(Color.parseColor("#264E4E4E")) // 15% Opacity
                val textFilledColor = Color.WHITE
                val textLockedColor = Color.parseColor("#994E4E4E")
                // Eligible removes the tint (null); otherwise the translucent grey fill and the
                // dimmer text colour mark the button as unavailable.
                backgroundTintList = if (isEligible) null else fillColor
                setTextColor(if (isEligible) textFilledColor else textLockedColor)
                this.text = text
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with the parent for layout params but not attached, as the RecyclerView adds
        // the view itself.
        val binding = ItemActivRewardsHomePopularDealBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(position)
    }
}
