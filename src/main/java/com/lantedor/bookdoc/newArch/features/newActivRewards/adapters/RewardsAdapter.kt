/*
 * Renders reward cards in a RecyclerView. While showLoader is set, two skeleton rows follow the
 * cards. Those two extra positions come from getItemCount and are mapped by getItemViewType to
 * LoaderViewHolder, which uses the same layout but draws a shimmering skeleton instead of data.
 * addList appends a page and removes the loader first, updateList replaces everything, and
 * updateReward and deleteReward patch a single row found by id. The optional listener both handles
 * taps and decides whether rows look tappable.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.adapters

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ItemActivRewardsRewardBinding
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.ActivRewardResponse
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.AwardID
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.eudycontreras.boneslibrary.framework.skeletons.SkeletonDrawable
import com.eudycontreras.boneslibrary.properties.CornerRadii
import com.eudycontreras.boneslibrary.properties.MutableColor

/**
 * When ignoreEligibility is true, the lock and fully-redeemed block is skipped, so those views
 * keep whatever state the layout or an earlier bind left them in.
 */
class RewardsAdapter(val ignoreEligibility: Boolean = false): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var list: MutableList<ActivRewardResponse> = mutableListOf()
    /**
     * While true, getItemCount reports list.size + loaderItemCount, and the trailing positions are
     * skeleton rows.
     */
    private var showLoader: Boolean = false
    private val VIEW_TYPE_ITEM = 1
    private val VIEW_TYPE_LOADER = 2

    private val loaderItemCount = 2

    /**
     * Declared open so LoaderViewHolder can reuse the same binding and replace onBind.
     */
    open inner class ViewHolder(val binding: ItemActivRewardsRewardBinding): RecyclerView.ViewHolder(binding.root) {

        open fun onBind(position: Int) {
            val data = getList()[position]

            binding.apply {
                // The title may carry HTML markup, which is rendered as styled text.
                tvTitle.text = Html.fromHtml(data.title)
                tvCategory.text = data.activPartnerName

                // Cover Image
                Glide.with(root.context)
                    .load(data.thumbnailImage?.url)
                    .error(R.drawable.bg_placeholder)
                    .into(ivImage)

                // Bookmark shown if wishlisted
                if (data.isWishlisted) {
                    // Every flag sets both visible and gone, because recycled holders would
                    // otherwise keep the previous row's state.
                    ivBookmark.visibility = View.VISIBLE
                } else {
                    ivBookmark.visibility = View.GONE
                }

                // New Tag shown if not null and is tagged new
                if (data.isNew == true) {
                    groupNewTag.visibility = View.VISIBLE
                } else {
                    groupNewTag.visibility = View.GONE
                }

                // Hide grp corporate if corporate is not true
                if (data.isCorporate == true) {
                    grpPremium.visibility = View.VISIBLE
                } else {
                    grpPremium.visibility = View.GONE
                }

                // Show claimed label if user has claimed
                if (data.userHasClaimed) {
                    tvClaimedReward.visibility = View.VISIBLE
                } else {
                    tvClaimedReward.visibility = View.GONE
                }

                // Set locations
                val locationsCount = data.locationNumber ?: 0

                // A null locationNumber counts as 0 and shows "Online". For 3, the plurals
                // resource is chosen for quantity 3 and formatted with "3".
                if (locationsCount == 0) {
                    tvLocation.text = "Online"
                } else {
                    val text = root.context.resources.getQuantityString(R.plurals.locations, locationsCount, locationsCount.toString())
                    tvLocation.text = text
                }

                // Set tier icon
                grpTier.visibility = View.VISIBLE

                // grpTier was made visible just above, so an awardId matching none of the four ids
                // hides the whole group on this bind.
                when (data.awardId) {
                    AwardID.BRONZE.id -> ivTier.setImageResource(R.drawable.ic_medal_bronze)
                    AwardID.SILVER.id -> ivTier.setImageResource(R.drawable.ic_medal_silver)
                    AwardID.GOLD.id -> ivTier.setImageResource(R.drawable.ic_medal_gold)
                    AwardID.PLATINUM.id -> ivTier.setImageResource(R.drawable.ic_medal_platinum)
                    else -> grpTier.visibility = View.GONE
                }

                // Set Lock/Locked icons
                if (!ignoreEligibility) {
                    // eligible is a string. "true" means claimable, the four listed reasons show
                    // the fully-redeemed label, and any other value, including null, shows the
                    // lock.
                    when (data.eligible) {
                        "true" -> {
                            // Means not fully redeemed
                            tvFullyRedeemed.visibility = View.GONE
                            ivLock.visibility = View.GONE
                        }

                        "hit max claim", "claim period closed", "run out of code", "hit group max claim" -> {
                            // Means fully redeemed
                            tvFullyRedeemed.visibility = View.VISIBLE
                            ivLock.visibility = View.GONE
                        }

                        else -> {
                            // Standard case not listed or unknown
                            tvFullyRedeemed.visibility = View.GONE
                            ivLock.visibility = View.VISIBLE
                        }
                    }
                }

                // Set arrow
                if (listener == null) {
                    ivArrowRight.visibility = View.GONE
                    // With no listener, the arrow is hidden and the row is disabled.
                    root.isEnabled = false
                } else {
                    ivArrowRight.visibility = View.VISIBLE
                    root.isEnabled = true
                    root.setOnClickListener {
                        // The listener is read at click time, so clearing it later turns the click
                        // into a no-op.
                        listener?.onItemClicked(data)
                    }
                }
            }
        }
    }

    /**
     * Ignores the position and the data. Every bind builds a skeleton over clContainer, leaving
     * vBackground undrawn.
     */
    inner class LoaderViewHolder(binding: ItemActivRewardsRewardBinding) : ViewHolder(binding) {
        override fun onBind(position: Int) {
            SkeletonDrawable.create(binding.clContainer, useCurrentScale = true)
                .builder()
                .setAllowSavedState(false)
                .setUseStateTransition(true)
                .setStateTransitionDuration(200)
                .withIgnoredBones(
                    binding.vBackground
                )
                .withBoneBuilder {
                    apply {
                        dissectBones = true
                        color = MutableColor.fromColor(ContextCompat.getColor(binding.root.context, R.color.bone_color))
                        // The same converted value from 10 sets the corner radius and both the
                        // minimum and maximum bone thickness.
                        cornerRadii = CornerRadii(ViewUtils.convertPxToDp(binding.root.context, 10).toFloat())
                        maxThickness = ViewUtils.convertPxToDp(binding.root.context, 10).toFloat()
                        minThickness = ViewUtils.convertPxToDp(binding.root.context, 10).toFloat()
                    }
                }
                .withShimmerBuilder {
                    apply {
                        color = MutableColor.fromColor(ContextCompat.getColor(binding.root.context, R.color.bone_color_alt))
                        count = 3
                        interpolator = FastOutSlowInInterpolator()
                        sharedInterpolator = false
                        speedMultiplier = 1.1f
                        thicknessRatio = 1.2f
                        tilt = -0.1f
                    }
                }
        }
    }

    var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClicked(item: ActivRewardResponse)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemActivRewardsRewardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return when (viewType) {
            // Any view type other than the loader falls back to a normal item holder.
            VIEW_TYPE_LOADER -> LoaderViewHolder(binding)
            else -> ViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).onBind(position)
    }

    /**
     * For example, 5 rewards with the loader showing gives 7 positions.
     */
    override fun getItemCount(): Int = list.size + (if (showLoader) loaderItemCount else 0)

    override fun getItemViewType(position: Int): Int {
        return when {
            // Positions past the last list index are loaders. With 5 items, positions 5 and 6 are
            // skeleton rows.
            showLoader && position > getList().size - 1 -> VIEW_TYPE_LOADER
            else -> VIEW_TYPE_ITEM
        }
    }

    fun getList() = list

    fun setList(list: MutableList<ActivRewardResponse>) {
        // Swaps the reference without notifying, so the caller must trigger a refresh. Later
        // addList and removal calls mutate the caller's list directly.
        this.list = list
    }

    fun addList(data: MutableList<ActivRewardResponse>) {
        // Null or empty data returns early, so a visible loader stays shown.
        if (data.isNullOrEmpty()) return
        // The loader is removed first because hideLoading computes its range from the current
        // size. With 10 items, rows 10–11 are removed, and then the new items are inserted
        // starting at 10.
        if (showLoader) hideLoading()
        val originalSize = getList().size
        getList().apply {
            addAll(data)
            notifyItemRangeInserted(originalSize, data.size)
        }
    }

    fun updateList(data: MutableList<ActivRewardResponse>) {
        if (showLoader) hideLoading()
        list.apply {
            clear()
            addAll(data)
            notifyDataSetChanged()
        }
    }

    fun showLoading() {
        // This guard stops the two loader rows from being inserted twice.
        if (showLoader) return
        showLoader = true
        // The loader rows are inserted directly after the last real item.
        notifyItemRangeInserted(getList().size, loaderItemCount)
    }

    fun hideLoading() {
        if (!showLoader) return
        showLoader = false
        // This must run before the list changes size, which is why addList and updateList call it
        // first.
        notifyItemRangeRemoved(getList().size, loaderItemCount)
    }

    fun updateReward(reward: ActivRewardResponse?) {
        // The stored item's userActivRewardid is copied onto the incoming reward before it
        // replaces that entry, and only that row is rebound.
        val index = list.indexOfFirst { it.id == reward?.id }
        if (index > -1) {
            reward?.userActivRewardid = list[index].userActivRewardid
            list[index] = reward as ActivRewardResponse
            notifyItemChanged(index)
        }
    }

    fun deleteReward(reward: ActivRewardResponse?) {
        // The first item with a matching id is removed. If none matches, nothing changes.
        val index = list.indexOfFirst { it.id == reward?.id }
        if (index > -1) {
            list.removeAt(index)
            notifyItemRemoved(index)
        }
    }

}
