/*
 * Binds one reward entry to a card row: HTML title, partner name, thumbnail, badges, tier medal,
 * eligibility state and tap handling. Every field is set on each bind, so a recycled row does not
 * keep stale values, except the two eligibility views, which are left untouched when
 * ignoreEligibility is true. A null item still binds: the title becomes empty, the location shows
 * "Online", every badge hides and the row is disabled.
 */
package com.lantedor.newArch.features.newActivRewards.adapters

import android.view.View
import androidx.core.text.HtmlCompat
import com.lantedor.R
import com.lantedor.databinding.ItemActivRewardsRewardBinding
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardResponse
import com.lantedor.newArch.features.newActivRewards.models.AwardID
import com.bumptech.glide.Glide

class ActivRewardItemViewHolder(
    private val binding: ItemActivRewardsRewardBinding
) : ActivRewardViewHolder(binding.root) {

    fun onBind(
        item: ActivRewardResponse?,
        listener: RewardsAdapter.OnItemClickListener?,
        ignoreEligibility: Boolean
    ) {
        binding.apply {
            // A null title is parsed as an empty string, so the view is cleared rather than left
            // with the previous row's text.
            tvTitle.text = HtmlCompat.fromHtml(item?.title ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
            tvCategory.text = item?.activPartnerName
            Glide.with(root.context)
                .load(item?.thumbnailImage?.url)
                .error(R.drawable.bg_placeholder)
                .into(ivImage)
            ivBookmark.visibility = if (item?.isWishlisted == true) View.VISIBLE else View.GONE
            groupNewTag.visibility = if (item?.isNew == true) View.VISIBLE else View.GONE
            tvClaimedReward.visibility = if (item?.userHasClaimed == true) View.VISIBLE else View.GONE
            (item?.locationNumber ?: 0).let {
                // A missing or zero locationNumber means "Online". Otherwise the count picks the
                // plural form and also fills its format argument, so 3 gives quantity 3 with "3"
                // as the argument.
                if (it == 0) {
                    tvLocation.text = "Online"
                } else {
                    tvLocation.text = root.context.resources.getQuantityString(
                        R.plurals.locations,
                        it,
                        it.toString()
                    )
                }
            }
            // Any awardId that matches none of the four AwardID ids, including null, yields no
            // icon, and the tier group is hidden below.
            val icon = when (item?.awardId) {
                AwardID.BRONZE.id -> R.drawable.ic_medal_bronze
                AwardID.SILVER.id -> R.drawable.ic_medal_silver
                AwardID.GOLD.id -> R.drawable.ic_medal_gold
                AwardID.PLATINUM.id -> R.drawable.ic_medal_platinum
                else -> null
            }

            icon?.let {
                grpTier.visibility = View.VISIBLE
                ivTier.setImageResource(it)
            } ?: run {
                grpTier.visibility = View.GONE
            }

            if (ignoreEligibility) {
                // NO OP
            } else {
                // The eligible value is a string. Any of the four listed reasons shows the
                // fully-redeemed label, "true" shows neither view, and anything else, including
                // null, shows the lock.
                when (item?.eligible) {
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
            }

            // The fallback runs when the item is null and also when the listener is null, because
            // listener?.let then returns null. Only the case where both are present enables the
            // row and shows the arrow.
            item?.let {
                listener?.let {
                    binding.ivArrowRight.visibility = View.VISIBLE
                    binding.root.isEnabled = true
                    binding.root.setOnClickListener {
                        listener.onItemClicked(item)
                    }
                }
            } ?: run {
                binding.ivArrowRight.visibility = View.GONE
                binding.root.setOnClickListener(null)
                binding.root.isEnabled = false
            }

            grpPremium.visibility =
                if (item?.isCorporate == true) View.VISIBLE
                else View.GONE
        }
    }
}
