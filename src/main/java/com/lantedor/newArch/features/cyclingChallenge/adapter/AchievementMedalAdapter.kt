/*
 * Feeds a RecyclerView a list of medals, optionally followed by a block of skeleton placeholder
 * rows while more data loads. addItems appends and updateItems replaces, and both remove the
 * placeholders first so the positions passed to the notify calls match the list. Loader rows reuse
 * the medal layout but draw a shimmering skeleton instead of loading an image. Clicks on real
 * medals go to the optional listener.
 */
package com.lantedor.newArch.features.cyclingChallenge.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemCyclingAchievementsMedalBinding
import com.lantedor.oldArch.common.model.Medal
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.eudycontreras.boneslibrary.framework.skeletons.SkeletonDrawable
import com.eudycontreras.boneslibrary.properties.CornerRadii
import com.eudycontreras.boneslibrary.properties.MutableColor

class AchievementMedalAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val medals: MutableList<Medal> = ArrayList()
    /**
     * Number of placeholder rows. getItemCount, showLoading and hideLoading must all use this same
     * count.
     */
    private val loaderItemCount = 4
    private val VIEW_TYPE_ITEM = 1
    private val VIEW_TYPE_LOADER = 2
    private var showLoader: Boolean = false
    var listener: ClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ItemCyclingAchievementsMedalBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).let { binding ->
            if (viewType == VIEW_TYPE_LOADER) LoaderViewHolder(binding)
            else ViewHolder(binding)
        }

    /**
     * The cast works for both holder types because LoaderViewHolder extends ViewHolder. Dispatch
     * then picks the skeleton bind for loader rows, so medals is never indexed past its end.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).onBind(position)
    }

    /**
     * For example, 6 medals while loading gives 10 rows, and positions 6 to 9 are placeholders.
     */
    override fun getItemCount(): Int =
        medals.size + if (showLoader) loaderItemCount else 0

    // Loader placeholders are appended after the real medals
    override fun getItemViewType(position: Int): Int =
        if (showLoader && position > medals.size - 1) VIEW_TYPE_LOADER
        else VIEW_TYPE_ITEM

    /**
     * The guard stops repeated calls from inserting a second block. Placeholders start at
     * medals.size, right after the last real medal.
     */
    fun showLoading() {
        if (!showLoader) {
            showLoader = true
            notifyItemRangeInserted(medals.size, loaderItemCount)
        }
    }

    /**
     * Removes the block from the same start index used to insert it. It must run before medals
     * changes size, or the range would be wrong.
     */
    fun hideLoading() {
        if (showLoader) {
            showLoader = false
            notifyItemRangeRemoved(medals.size, loaderItemCount)
        }
    }

    fun addItems(items: List<Medal>) {
        // An empty batch returns early and leaves the placeholders showing.
        if (items.isEmpty()) return

        if (showLoader) hideLoading()

        // The old size is the insert start: 6 existing medals plus 3 new ones notifies positions 6
        // to 8.
        val currentLength = medals.size
        medals.addAll(items)
        notifyItemRangeInserted(currentLength, items.size)
    }

    fun updateItems(items: List<Medal>) {
        if (showLoader) hideLoading()

        medals.clear()
        medals.addAll(items)
        // The whole list is replaced, so everything is refreshed; an empty list clears all rows.
        notifyDataSetChanged()
    }

    interface ClickListener {
        fun onItemClicked(item: Medal)
    }

    open inner class ViewHolder(val binding: ItemCyclingAchievementsMedalBinding) :
        RecyclerView.ViewHolder(binding.root) {

        open fun onBind(position: Int) {
            val medal = medals[position]

            Glide.with(binding.root.context)
                .load(medal.medalImage?.origin)
                .into(binding.ivMedal)

            // The listener is read at click time, so one set later still gets clicks; with no
            // listener, clicks do nothing.
            binding.root.setOnClickListener { listener?.onItemClicked(medal) }
        }
    }

    inner class LoaderViewHolder(binding: ItemCyclingAchievementsMedalBinding) :
        ViewHolder(binding) {

        override fun onBind(position: Int) {
            // The skeleton is rebuilt on flContainer at every bind, using resource colours and 10
            // converted through convertPxToDp for the radius and both thicknesses.
            SkeletonDrawable.create(binding.flContainer, true)
                .builder()
                .setAllowSavedState(false)
                .setUseStateTransition(true)
                .setStateTransitionDuration(200)
                .withBoneBuilder {
                    setDissectBones(true)
                    setColor(MutableColor.fromColor(ContextCompat.getColor(binding.root.context, R.color.bone_color)))
                    setCornerRadii(CornerRadii(ViewUtils.convertPxToDp(binding.root.context, 10)))
                    setMaxThickness(ViewUtils.convertPxToDp(binding.root.context, 10))
                    setMinThickness(ViewUtils.convertPxToDp(binding.root.context, 10))
                }.withShimmerBuilder {
                    setColor(MutableColor.fromColor(ContextCompat.getColor(binding.root.context, R.color.bone_color_alt)))
                    setCount(3)
                    setInterpolator(FastOutSlowInInterpolator())
                    setSharedInterpolator(false)
                    setSpeedMultiplier(1.1f)
                    setThicknessRatio(1.2f)
                    setTilt(-0.1f)
                }
        }
    }
}
