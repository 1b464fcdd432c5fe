/*
 * Shows category tiles, optionally followed by a fixed run of shimmering placeholder tiles while
 * data loads. When showLoader is set, getItemCount adds loaderItemCount positions after the real
 * items. getItemViewType marks those trailing positions, so onCreateViewHolder builds a
 * LoaderViewHolder for them from the same layout. onBindViewHolder dispatches through the
 * overridable onBind. showLoading and hideLoading flip the flag and notify only the placeholder
 * range, while updateList refreshes everything.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ItemActivRewardsHomeCategoryBinding
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.ActivCategory
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.eudycontreras.boneslibrary.framework.skeletons.SkeletonDrawable
import com.eudycontreras.boneslibrary.properties.CornerRadii
import com.eudycontreras.boneslibrary.properties.MutableColor

class HomeCategoriesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listener : OnItemClickedListener? = null
    
    /**
     * Holds only real categories, because placeholder positions are never stored here.
     */
    private var list = mutableListOf<ActivCategory>()
    /**
     * Adds loaderItemCount extra trailing positions while true.
     */
    private var showLoader = false

    private val VIEW_TYPE_ITEM = 1
    private val VIEW_TYPE_LOADER = 2
    private val loaderItemCount = 5

    /**
     * Both view types inflate the same layout, and only the holder class differs.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemActivRewardsHomeCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                if (viewType == VIEW_TYPE_LOADER) {
                    LoaderViewHolder(it)
                } else {
                    ViewHolder(it)
                }
        }

    /**
     * The cast holds for both types because LoaderViewHolder extends ViewHolder, and the
     * overridden onBind runs for placeholder positions.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).onBind(position)
    }

    /**
     * With 3 categories and the loader shown this gives 3 + 5 = 8, and positions 3 to 7 are
     * placeholders.
     */
    override fun getItemCount(): Int = list.size + if (showLoader) loaderItemCount else 0

    override fun getItemViewType(position: Int): Int {
        // position > list.size - 1 is the same as position >= list.size, so with an empty list
        // every position is a placeholder while loading.
        return if (showLoader && position > (list.size - 1)) VIEW_TYPE_LOADER else VIEW_TYPE_ITEM
    }

    open inner class ViewHolder(val binding: ItemActivRewardsHomeCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        open fun onBind(position: Int) {
            val item = list[position]

            binding.apply {
                root.setOnClickListener { listener?.onItemClicked(item) }

                tvName.text = item.name

                // An id of -1 gets a bundled all-categories icon; any other item loads its icon
                // only when both icon and origin are non-null.
                if (item.id == -1) {
                    ivIcon.setImageResource(R.drawable.ic_activ_rewards_all_categories)
                } else {
                    item.icon?.origin?.let { image ->
                        Glide.with(root.context).load(image).into(ivIcon)
                    }
                }
            }
        }
    }

    /**
     * Its onBind never reads list, so positions past the real items cannot index out of range.
     */
    inner class LoaderViewHolder(binding: ItemActivRewardsHomeCategoryBinding) : ViewHolder(binding) {

        override fun onBind(position: Int) {
            binding.container.let {
                // Overlays a skeleton on the container, with bone and shimmer colours taken from
                // colour resources.
                SkeletonDrawable.create(it,true).builder()
                        .setAllowSavedState(false)
                        .setUseStateTransition(true)
                        .setStateTransitionDuration(200)
                        .withBoneBuilder {
                            setDissectBones(true)
                            setColor(MutableColor.fromColor(ContextCompat.getColor(binding.root.context, R.color.bone_color)))
                            // The corner radius and both thickness limits use the same converted
                            // value of 10, so bones have a fixed thickness.
                            setCornerRadii(CornerRadii(ViewUtils.convertPxToDp(binding.root.context, 10)))
                            setMaxThickness(ViewUtils.convertPxToDp(binding.root.context, 10))
                            setMinThickness(ViewUtils.convertPxToDp(binding.root.context, 10))
                        }
                        .withShimmerBuilder {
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

    interface OnItemClickedListener {
        fun onItemClicked(item: ActivCategory)
    }

    /**
     * The guard stops a repeated call from reporting a second insertion; placeholders go in right
     * after the real items, for example at positions 4 to 8 with 4 categories.
     */
    fun showLoading() {
        if (!showLoader) {
            showLoader = true
            notifyItemRangeInserted(list.size, loaderItemCount)
        }
    }

    /**
     * Removes the range starting at the current list.size, which matches the one inserted as long
     * as the list size is unchanged or a full refresh has happened since.
     */
    fun hideLoading() {
        if (showLoader) {
            showLoader = false
            notifyItemRangeRemoved(list.size, loaderItemCount)
        }
    }

    /**
     * Leaves showLoader untouched, so placeholders still follow the new items if loading is shown.
     */
    fun updateList(data: List<ActivCategory>) {
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }
}
