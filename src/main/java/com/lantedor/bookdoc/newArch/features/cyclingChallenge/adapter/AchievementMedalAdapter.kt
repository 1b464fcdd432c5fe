/*
 * Shows medal images in a list and, while more data loads, appends a fixed run of placeholder rows
 * that reuse the medal layout but draw a shimmering skeleton instead. Placeholders always sit
 * after the real medals, so the loader flag and the medal count together decide both the item
 * count and each row's view type. Callers toggle the placeholders with showLoading and
 * hideLoading, and adding or replacing medals first removes any visible placeholders. Taps on real
 * rows are passed to the optional listener.
 */
package com.lantedor.bookdoc.newArch.features.cyclingChallenge.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ItemCyclingAchievementsMedalBinding
import com.lantedor.bookdoc.oldArch.common.model.Medal
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.eudycontreras.boneslibrary.framework.skeletons.SkeletonDrawable
import com.eudycontreras.boneslibrary.properties.CornerRadii
import com.eudycontreras.boneslibrary.properties.MutableColor

class AchievementMedalAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: ClickListener? = null
    private val medals = mutableListOf<Medal>()

    /**
     * While true, getItemCount adds loaderItemCount placeholder rows after the medals.
     */
    private var showLoader = false
    private val loaderItemCount = 4
    private val VIEW_TYPE_ITEM = 1
    private val VIEW_TYPE_LOADER = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Both view types inflate the same binding, so only the holder class differs.
        return ItemCyclingAchievementsMedalBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).let { binding ->
            return@let if (viewType == VIEW_TYPE_LOADER) LoaderViewHolder(binding)
            else ViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        (holder as ViewHolder).onBind(position)
    }

    /**
     * For example, 3 medals with the loader showing give 3 + 4 = 7 rows.
     */
    override fun getItemCount() = medals.size + if (showLoader) loaderItemCount else 0

    override fun getItemViewType(position: Int): Int {

        // With 3 medals and the loader showing, positions 3 to 6 are loaders and 0 to 2 are items.
        return if (showLoader && position > medals.size - 1) VIEW_TYPE_LOADER
        else VIEW_TYPE_ITEM
    }

    fun showLoading() {

        // The early return keeps a second call from announcing four more rows that getItemCount
        // would not report.
        if (showLoader) return

        showLoader = true
        notifyItemRangeInserted(medals.size, loaderItemCount)
    }

    fun hideLoading() {

        if (!showLoader) return

        showLoader = false
        // medals.size is read before any change to medals, so the removed range matches the
        // placeholder positions.
        notifyItemRangeRemoved(medals.size, loaderItemCount)
    }

    fun addItems(items: List<Medal>) {

        // An empty list returns before hideLoading, so any placeholders stay visible.
        if (items.isEmpty()) return

        // Placeholders must go before the append, or the new rows would be announced at positions
        // that loaders still occupy.
        if (showLoader) hideLoading()
        val insertAt = medals.size
        medals.addAll(items)

        notifyItemRangeInserted(insertAt, items.size)
    }

    fun updateItems(items: List<Medal>) {

        // The loader is removed first so its removal is announced against the old list size.
        if (showLoader) hideLoading()

        medals.clear()
        medals.addAll(items)
        notifyDataSetChanged()
    }

    open inner class ViewHolder(
        val binding: ItemCyclingAchievementsMedalBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        open fun onBind(position: Int) {

            val medal = medals[position]

            Glide.with(binding.root.context)
                .load(medal.medalImage?.origin)
                .into(binding.ivMedal)

            // The listener is read at click time, so setting it after binding still takes effect.
            binding.root.setOnClickListener { listener?.onItemClicked(medal) }
        }
    }

    inner class LoaderViewHolder(
        binding: ItemCyclingAchievementsMedalBinding
    ) : ViewHolder(binding) {

        override fun onBind(position: Int) {

            // The skeleton is set up on flContainer each time this row is bound.
            SkeletonDrawable.create(binding.flContainer, true)
                .builder()
                .setAllowSavedState(false)
                .setUseStateTransition(true)
                .setStateTransitionDuration(200L)
                .withBoneBuilder {
                    dissectBones = true
                    color = MutableColor.fromColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.bone_color
                        )
                    )
                    cornerRadii = CornerRadii(ViewUtils.convertPxToDp(binding.root.context, 10))
                    maxThickness = ViewUtils.convertPxToDp(binding.root.context, 10)
                    minThickness = ViewUtils.convertPxToDp(binding.root.context, 10)
                }.withShimmerBuilder {
                    color = MutableColor.fromColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.bone_color_alt
                        )
                    )
                    count = 3
                    interpolator = FastOutSlowInInterpolator()
                    sharedInterpolator = false
                    speedMultiplier = 1.1F
                    thicknessRatio = 1.2F
                    tilt = -0.1F
                }
        }
    }

    interface ClickListener {
        fun onItemClicked(item: Medal)
    }
}
