/*
 * Binds each reward in the list to a featured-deal card showing its HTML title, category,
 * Glide-loaded thumbnail, a location label, an optional medal for its award tier, a claim button
 * state and a "new" tag. The ListAdapter base receives the lists and diffs them through
 * IdBasedDiffUtil, given each item's id. onBindViewHolder only forwards the position to
 * ViewHolder.onBind, which fetches the item itself with getItem. Tapping the card passes the bound
 * item to the onItemClicked callback from the constructor.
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
import com.lantedor.databinding.ItemActivRewardsHomeFeaturedDealBinding
import com.lantedor.newArch.core.IdBasedDiffUtil
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardResponse
import com.lantedor.newArch.features.newActivRewards.models.AwardID
import com.bumptech.glide.Glide

class HomeFeaturedDealsAdapter(
    private val onItemClicked: (ActivRewardResponse) -> Unit
) : ListAdapter<ActivRewardResponse, HomeFeaturedDealsAdapter.ViewHolder>(IdBasedDiffUtil { it.id }) {

    inner class ViewHolder(private val binding: ItemActivRewardsHomeFeaturedDealBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each visual piece is set in both directions (shown and hidden, listener set and
         * cleared), because a recycled holder still carries the views of the item it last showed.
         */
        fun onBind(position: Int) {
            val item = getItem(position)
            // orEmpty turns a null item or title into "", so fromHtml always gets a string and the
            // text is cleared rather than left stale.
            binding.tvTitle.text = HtmlCompat.fromHtml(item?.title.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.tvCategory.text = item?.activCategoryName

            // On a failed or null URL the placeholder drawable is shown instead of the previous
            // item's image.
            Glide.with(binding.root.context)
                .load(item?.thumbnailImage?.url)
                .error(R.drawable.bg_landing_placeholder_image)
                .into(binding.ivImage)

            // A null item or null coordinates list counts as zero locations.
            val locationCount = item?.coordinates?.size ?: 0

            // Zero gives the literal "Online"; otherwise the count picks the plural form and is
            // also passed as the format argument, e.g. 3 coordinates gives
            // getQuantityString(locations, 3, "3").
            binding.tvLocation.text = when (locationCount) {
                0 -> "Online"
                else -> binding.root.context.resources.getQuantityString(R.plurals.locations, locationCount, "$locationCount")
            }

            // awardId is matched against each AwardID constant's id; any other value, including
            // null, yields no icon.
            val awardIcon = when (item?.awardId) {
                AwardID.BRONZE.id -> R.drawable.ic_medal_bronze
                AwardID.SILVER.id -> R.drawable.ic_medal_silver
                AwardID.GOLD.id -> R.drawable.ic_medal_gold
                AwardID.PLATINUM.id -> R.drawable.ic_medal_platinum
                else -> null
            }

            // A matched tier shows the group and sets its icon; no match hides the whole group.
            awardIcon?.let {
                binding.grpTier.visibility = View.VISIBLE
                binding.ivTier.setImageResource(it)
            } ?: run {
                binding.grpTier.visibility = View.GONE
            }

            // These four eligibility strings all mean nothing is left to claim, so the fully
            // redeemed label wins and the claim button is shown disabled.
            if (item?.eligible == "hit max claim"
                || item?.eligible == "claim period closed"
                || item?.eligible == "run out of code"
                || item?.eligible == "hit group max claim") {
                // The button keeps the claim wording but gets the disabled styling.
                setBtnEnabled(false, this, itemView.context.getString(R.string.activ_rewards_claim))
                binding.tvFullyRedeemed.visibility = View.VISIBLE
                binding.ivLock.visibility = View.GONE
            } else {
                // Only the exact string "true" counts as eligible, so a null item or any other
                // value falls into the locked branch.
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

            // The listener captures this item; a null item clears it so the card doesn't fire for
            // whatever it showed before.
            item?.let { data -> binding.root.setOnClickListener { onItemClicked(data) } } ?: binding.root.setOnClickListener(null)

            // Comparing with true treats a null item or null isNew as not new.
            binding.groupNewTag.visibility = if (item?.isNew == true) View.VISIBLE else View.GONE

        }

        /**
         * Only styles the button: sets tint, text colour and text, and leaves its enabled state
         * untouched. Every call passes this holder.
         */
        private fun setBtnEnabled(isEligible: Boolean, holder: ViewHolder, text: String) {
            with(holder.binding.btnClaim) {
                val fillColor = ColorStateList.valueOf(Color.parseColor("#264E4E4E")) // 15% Opacity
                val textFilledColor = Color.WHITE
                val textLockedColor = Color.parseColor("#994E4E4E")
                // A null tint list removes tinting so the button's own background shows;
                // ineligible buttons get the translucent grey fill.
                backgroundTintList = if (isEligible) null else fillColor
                setTextColor(if (isEligible) textFilledColor else textLockedColor)
                this.text = text
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the view itself; the parent is
        // still passed so layout params are resolved.
        val binding = ItemActivRewardsHomeFeaturedDealBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(position)
    }
}
