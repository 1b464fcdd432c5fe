/*
 * Category strip that can show a block of skeleton placeholder rows after the real categories. The
 * list holds the categories, and showLoader adds loaderItemCount extra positions after them.
 * showLoading and hideLoading notify only that tail range, while updateList redraws everything.
 * Both holder types inflate the same layout, and the loader type overrides onBind so it never
 * reads the list.
 */
package com.lantedor.newArch.features.newActivRewards.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemActivRewardsHomeCategoryBinding
import com.lantedor.newArch.features.newActivRewards.models.ActivCategory
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.eudycontreras.boneslibrary.framework.skeletons.SkeletonDrawable
import com.eudycontreras.boneslibrary.properties.CornerRadii
import com.eudycontreras.boneslibrary.properties.MutableColor

class HomeCategoriesAdapter(
    private val onItemClicked: (ActivCategory) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val list = mutableListOf<ActivCategory>()
    private val VIEW_TYPE_ITEM = 1
    private val VIEW_TYPE_LOADER = 2
    /**
     * Number of placeholder positions appended while loading.
     */
    private val loaderItemCount = 5
    /**
     * Toggled only through showLoading and hideLoading, which keep the item count and the notify
     * calls in step.
     */
    private var showLoader = false

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ItemActivRewardsHomeCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
        // Any view type other than the loader gets a normal category holder.
        when(viewType) {
            VIEW_TYPE_LOADER -> LoaderViewHolder(it)
            else -> ViewHolder(it)
        }
    }

    /**
     * The cast works for both types because LoaderViewHolder extends ViewHolder. onBind is open,
     * so loader positions, which lie past the end of the list, dispatch to the skeleton override
     * instead of indexing list.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as ViewHolder).onBind(position)
    }

    /**
     * With 4 categories and the loader showing, this gives 4 + 5 = 9 positions.
     */
    override fun getItemCount() = list.size + (if (showLoader) loaderItemCount else 0)

    override fun getItemViewType(position: Int) = when {
        // Every position from list.size onward is a loader. With 4 categories, positions 4 to 8
        // are loaders.
        showLoader && (position > list.size - 1) -> VIEW_TYPE_LOADER
        else -> VIEW_TYPE_ITEM
    }

    /**
     * The guard prevents a second insertion of the loader block. The block is inserted starting at
     * list.size, directly after the real items.
     */
    fun showLoading() {
        if (!showLoader) {
            showLoader = true
            notifyItemRangeInserted(list.size, loaderItemCount)
        }
    }

    /**
     * The removed range starts at the current list.size, which is where the loader block sits.
     */
    fun hideLoading() {
        if (showLoader) {
            showLoader = false
            notifyItemRangeRemoved(list.size, loaderItemCount)
        }
    }

    /**
     * The list is replaced in full and every row is redrawn, including the loader rows if they are
     * showing.
     */
    fun updateList(data: List<ActivCategory>) {
        list.clear()
        list.addAll(data)

        notifyDataSetChanged()
    }

    open inner class ViewHolder(
        val binding: ItemActivRewardsHomeCategoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        open fun onBind(
            position: Int
        ) {
            list[position].let { item ->
                binding.apply {
                    tvName.text = item.name
                    // An id of -1 uses the bundled ic_activ_rewards_all_categories drawable
                    // instead of a remote icon.
                    if (item.id == -1) {
                        ivIcon.setImageResource(R.drawable.ic_activ_rewards_all_categories)
                    } else {
                        // If the icon has no origin, no load is started and ivIcon is left as it
                        // was.
                        item.icon?.origin?.let {
                            Glide.with(binding.root.context)
                                .load(it).into(ivIcon)
                        }
                    }
                }

                binding.root.setOnClickListener {
                    onItemClicked.invoke(item)
                }
            }
        }
    }

    inner class LoaderViewHolder(
        binding: ItemActivRewardsHomeCategoryBinding
    ) : ViewHolder(binding) {

        /**
         * Builds the skeleton on the container with the same bone and shimmer settings as the
         * reward loader row, except that no views are excluded from the bones.
         */
        override fun onBind(position: Int) {
            SkeletonDrawable
                .create(binding.container, true)
                .builder()
                .setAllowSavedState(false)
                .setUseStateTransition(true)
                .setStateTransitionDuration(200)
                .withBoneBuilder {
                    dissectBones = true
                    color = MutableColor.fromColor(
                        ContextCompat.getColor(binding.root.context, R.color.bone_color)
                    )
                    cornerRadii = CornerRadii(ViewUtils.convertPxToDp(binding.root.context, 10))
                    maxThickness = ViewUtils.convertPxToDp(binding.root.context, 10)
                    minThickness = ViewUtils.convertPxToDp(binding.root.context, 10)
                }
                .withShimmerBuilder {
                    color = MutableColor.fromColor(
                        ContextCompat.getColor(binding.root.context, R.color.bone_color_alt)
                    )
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
