/*
 * Binds a list of challenge regions into a RecyclerView as a chain of map tiles, with separate
 * layouts for the first, middle and last positions in both vertical and horizontal forms.
 * onCreateViewHolder picks one of six holders from the view type and the constructor's
 * orientation. onBindViewHolder then hands each region to that holder's bind, which calls the
 * shared helpers for the map, the progress panel, the star ribbon and click handling. The progress
 * panel and the ribbon each come in two binding types, and both unwrap into the same view-level
 * helper. Segment images alternate mirroring by position parity, and onCurrentListChanged reports
 * a scroll target each time a new list is committed.
 */
package com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.tabs.progress

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ScaleDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lantedor.R
import com.lantedor.databinding.ItemRegionBinding
import com.lantedor.databinding.ItemRegionEndBinding
import com.lantedor.databinding.ItemRegionEndHBinding
import com.lantedor.databinding.ItemRegionHBinding
import com.lantedor.databinding.ItemRegionStartBinding
import com.lantedor.databinding.ItemRegionStartHBinding
import com.lantedor.databinding.LayoutHomecomingRegionMapBinding
import com.lantedor.databinding.LayoutHomecomingRegionProgressBinding
import com.lantedor.databinding.LayoutHomecomingStarRibbonBinding
import com.lantedor.databinding.LayoutRegionProgressBinding
import com.lantedor.databinding.LayoutStarRibbonBinding
import com.lantedor.newArch.data.remote.models.response.RegionJson
import com.lantedor.newArch.ui.parseColor
import com.lantedor.newArch.ui.setColorFilter
import com.lantedor.newArch.ui.setGreyScale
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide

import java.time.ZonedDateTime

/**
 * The four callbacks carry click outcomes and the scroll target out of the adapter. orientation
 * selects vertical or horizontal layouts. isReverseOrder swaps which end of the list counts as the
 * start and flips the mirroring parity.
 */
class RegionAdapter(
    private val orientation: Int,
    private val isReverseOrder: Boolean,
    private val onLockedClick: () -> Unit,
    private val onUnstartedClick: (regionId: Int) -> Unit,
    private val onNavigateToRegion: (regionId: Int, regionCheckpointsCount: Int) -> Unit,
    private val onListLoaded: (scrollPosition: Int) -> Unit,
) : ListAdapter<RegionJson, RecyclerView.ViewHolder>(DiffUtil()) {
    companion object {
        /**
         * Matches the eight star views in each progress layout, so at most eight checkpoints are
         * shown as stars.
         */
        private const val MAX_STAR_COUNT = 8
        private const val TAG = "RegionAdapter"
        private const val VIEW_TYPE_START = 1
        private const val VIEW_TYPE_MIDDLE = 2
        private const val VIEW_TYPE_END = 3
    }

    /**
     * In reverse order the first and last positions swap roles: with five items, position 0 is END
     * and position 4 is START. With a single item both ends apply and the earlier branches win,
     * giving END in reverse order and START otherwise.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 && isReverseOrder -> VIEW_TYPE_END
            position == 0 -> VIEW_TYPE_START
            position == itemCount - 1 && isReverseOrder -> VIEW_TYPE_START
            position == itemCount - 1 -> VIEW_TYPE_END
            else -> VIEW_TYPE_MIDDLE
        }
    }

    /**
     * Runs after ListAdapter commits a submitted list and passes the index of the first region
     * with isStarted to onListLoaded. When no region has started, it falls back to the start end
     * of the chain: the last index in reverse order, otherwise 0. For an empty list in reverse
     * order this fallback is -1.
     */
    override fun onCurrentListChanged(
        previousList: MutableList<RegionJson>,
        currentList: MutableList<RegionJson>
    ) {
        var firstStartedIndex: Int? =
            currentList.indexOfFirst { it.isStarted }.takeIf { it != -1 }
        if (firstStartedIndex == null) {
            firstStartedIndex = if (isReverseOrder) {
                currentList.size - 1
            } else {
                0
            }
        }
        onListLoaded.invoke(firstStartedIndex)
    }

    /**
     * Shown for regions not yet started or already completed. For unlocked regions this is the
     * exact complement of the progress panel; a locked region that is started but incomplete shows
     * neither.
     */
    private fun bindRibbon(item: RegionJson, binding: LayoutHomecomingStarRibbonBinding) {
        // The ribbon is hidden while the region is in progress
        val isVisible = !item.isStarted || item.isCompleted
        binding.root.isGone = !isVisible

        binding.apply {
            bindRibbon(item, tvRegionTitle, ivStar1, ivStar2, ivStar3)
        }
    }

    /**
     * Same visibility rule as the overload above, for the other ribbon layout binding; both then
     * share the view-level helper.
     */
    private fun bindRibbon(item: RegionJson, binding: LayoutStarRibbonBinding) {
        // The ribbon is hidden while the region is in progress
        val isVisible = !item.isStarted || item.isCompleted
        binding.root.isGone = !isVisible

        binding.apply {
            bindRibbon(item, tvRegionTitle, ivStar1, ivStar2, ivStar3)
        }
    }

    /**
     * Fills three stars by the share of checkpoints that have a non-empty _completedAt, one star
     * per third. For example, 2 of 3 completed gives a ratio of about 0.667, which fills stars 1
     * and 2 and leaves star 3 unfilled. With no checkpoints only the title is set, and the star
     * images are left as they were.
     */
    private fun bindRibbon(
        item: RegionJson,
        tvRegionTitle: TextView,
        ivStar1: ImageView,
        ivStar2: ImageView,
        ivStar3: ImageView,
    ) {
        tvRegionTitle.text = item.name

        val checkpoints = item.checkpoints
        if (checkpoints.isNotEmpty()) {
            val completedCheckpointCount =
                checkpoints.filter { !it._completedAt.isNullOrEmpty() }.size
            // The float ratio is widened to double for the comparisons below. As a float, 1 of 3
            // is slightly above one third, so it still reaches the first threshold.
            val completedRatio =
                (completedCheckpointCount.toFloat() / checkpoints.size).toDouble()


            ivStar1.setImageResource(
                if (completedRatio >= 0.3333333333333333) {
                    R.drawable.ic_region_star_filled
                } else {
                    R.drawable.ic_region_star_unfilled
                }
            )

            ivStar2.setImageResource(
                if (completedRatio >= 0.6666666666666666) {
                    R.drawable.ic_region_star_filled
                } else {
                    R.drawable.ic_region_star_unfilled
                }
            )

            ivStar3.setImageResource(
                if (completedRatio >= 1.0) {
                    R.drawable.ic_region_star_filled
                } else {
                    R.drawable.ic_region_star_unfilled
                }
            )
        }
    }

    /**
     * Shown only for an unlocked region that is started and not completed. The eight star views
     * are collected in order so the shared helper can trim them.
     */
    private fun bindProgress(
        item: RegionJson,
        progressBinding: LayoutHomecomingRegionProgressBinding,
    ) {
        val isVisible = item.isStarted && !item.isCompleted && item.isUnlocked
        progressBinding.root.isGone = !isVisible

        progressBinding.apply {
            val starList: MutableList<ImageView> = mutableListOf(
                ivStar1,
                ivStar2,
                ivStar3,
                ivStar4,
                ivStar5,
                ivStar6,
                ivStar7,
                ivStar8,
            )
            bindProgress(item, tvRegionTitle, tvStepsValue, pbSteps, starList)
        }
    }

    /**
     * Same visibility rule and star collection as the overload above, for the other progress
     * layout binding.
     */
    private fun bindProgress(
        item: RegionJson,
        progressBinding: LayoutRegionProgressBinding,
    ) {
        val isVisible = item.isStarted && !item.isCompleted && item.isUnlocked
        progressBinding.root.isGone = !isVisible

        progressBinding.apply {
            val starList: MutableList<ImageView> = mutableListOf(
                ivStar1,
                ivStar2,
                ivStar3,
                ivStar4,
                ivStar5,
                ivStar6,
                ivStar7,
                ivStar8,
            )
            bindProgress(item, tvRegionTitle, tvStepsValue, pbSteps, starList)
        }
    }

    /**
     * Sets the title and the "current / total" steps text, then the bar's drawable and level, then
     * one star per checkpoint up to MAX_STAR_COUNT.
     */
    private fun bindProgress(
        item: RegionJson,
        regionTitle: TextView,
        stepsValue: TextView,
        progressBar: ProgressBar,
        starList: MutableList<ImageView>,
    ) {
        regionTitle.text = item.name

        stepsValue.text =
            (item.formattedCurrentSteps + " / " + item.formattedStepsToComplete)

        // Each end of the gradient comes from the region's colour, with the literal passed as
        // parseColor's second argument.
        val progressGradientStartColor1 = parseColor(item.progressColor1, Color.parseColor("#FF725E"))
        val progressGradientStartColor2 = parseColor(item.progressColor2, Color.parseColor("#B10911"))
        // Only this exact pair of parsed colours selects the bundled drawable; any other pair
        // builds a gradient at runtime.
        if(progressGradientStartColor1 == Color.parseColor("#54C7C3") && progressGradientStartColor2 == Color.parseColor("#763F98")) {
            // these colours match the bundled progress drawable
            progressBar.progressDrawable = ContextCompat.getDrawable(
                progressBar.context,
                R.drawable.progress_bar_homecoming,
            )
        } else {
            // A rounded rectangle with 20dp corners, shaded top to bottom between the two region
            // colours.
            val cornerRadiusInPx = ViewUtils.convertDpToPx(20)
            val baseShape = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setCornerRadius(cornerRadiusInPx.toFloat())
                colors = intArrayOf(progressGradientStartColor1, progressGradientStartColor2)
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
            }
            // ProgressBar sets its progress drawable's level from progress/max. A ScaleDrawable
            // with width scale 1 and gravity LEFT grows the shape from the left edge as that level
            // rises, and the negative height scale leaves the height unscaled.
            val progressDrawable =
                ScaleDrawable(
                    baseShape,
                    Gravity.LEFT,
                    1.0F,
                    -1.0F,
                )
            progressBar.progressDrawable = progressDrawable
        }

        // change progress based on percentage completed
        progressBar.apply {
            // max is set before progress so the new progress is not clamped to the previous max.
            // For example, with an old max of 100, a progress of 500 out of a new 1000 would be
            // cut down to 100.
            max = item.stepsToComplete
            progress = item.currentSteps
        }

        starList.forEach { it.isVisible = true }
        // One pass per star slot, and each slot without a checkpoint removes one star. With 0
        // checkpoints, seven stars are removed and the loop breaks at the eighth, leaving only
        // star 8. With more than eight checkpoints nothing is removed, and only the first eight
        // are matched.
        for (i in 0 until MAX_STAR_COUNT) {
            if (item.checkpoints.getOrNull(i) == null) {
                /*
                 * Only remove while at least two stars are left,
                 * always taking the second to last one, so the last star stays.
                 * */
                if (starList.size >= 2) {
                    starList
                        .removeAt(starList.size - 2)
                        .isVisible = false
                } else {
                    break
                }
            }
        }

        // Stars are matched to checkpoints by index after trimming, so with 3 checkpoints the
        // third one lights star 8. Views removed above stay hidden until the next bind, which
        // shows every star again before trimming.
        for (i in 0 until starList.size) {
            val checkpoint = item.checkpoints.getOrNull(i)
            val starImageView = starList.getOrNull(i)

            // A null checkpoint counts as not completed, so with no checkpoints the single
            // remaining star is drawn unfilled.
            starImageView?.setImageResource(
                if (!checkpoint?._completedAt.isNullOrEmpty()) {
                    R.drawable.ic_region_star_filled
                } else {
                    R.drawable.ic_region_star_unfilled
                }
            )
        }
    }

    /**
     * Loads the region thumbnail into the map view with Glide, fitted to center. While the region
     * is locked it greys the map and shows the lock icon.
     */
    private fun bindMap(
        item: RegionJson,
        mapBinding: LayoutHomecomingRegionMapBinding,
        lockBinding: ImageView,
    ) {
        Glide
            .with(mapBinding.root.context)
            .load(item.thumbUrl)
            .fitCenter()
            .into(mapBinding.ivRegionMap)

        // Apply grayscale filter if the region is locked; both are cleared otherwise, as holders
        // are recycled.
        if (!item.isUnlocked) {
            mapBinding.ivRegionMap.setGreyScale(60.0F)
        } else {
            mapBinding.ivRegionMap.setLayerType(View.LAYER_TYPE_NONE, null)
        }
        lockBinding.isVisible = !item.isUnlocked
    }

    /**
     * The listener captures this item when it is bound. Because of the branch order, a locked
     * region always reports onLockedClick even if it is started. Only an unlocked, started region
     * navigates, and it passes its checkpoint count.
     */
    private fun bindClickListener(view: View, item: RegionJson) {
        view.setOnClickListener {
            when {
                !item.isUnlocked -> onLockedClick()
                !item.isStarted -> onUnstartedClick(item.id)
                else -> onNavigateToRegion(item.id, item.checkpoints.size)
            }
        }
    }

    /**
     * The flag passed to setColorFilter is true when the region has no unlock date or that date is
     * still after the device clock. It is evaluated only when the holder is bound.
     */
    private fun setSegmentColor(segment: ImageView, unlockDate: ZonedDateTime?) {
        segment.setColorFilter(
            10.0F,
            unlockDate == null || unlockDate.isAfter(ZonedDateTime.now()),
        )
    }

    /**
     * Mirroring alternates by position parity, and reverse order flips it. Normally positions 0, 2
     * and 4 are mirrored; in reverse order positions 1, 3 and 5 are.
     */
    private fun isViewMirrored(position: Int): Boolean {
        return if (isReverseOrder) {
            position % 2 == 1
        } else {
            position % 2 == 0
        }
    }

    /**
     * Any orientation other than RecyclerView.VERTICAL gets the horizontal layouts, and any view
     * type other than START or END gets a middle layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_START -> {
                if (orientation == RecyclerView.VERTICAL) {
                    val binding = ItemRegionStartBinding.inflate(inflater, parent, false)
                    StartViewHolder(binding)
                } else {
                    val binding = ItemRegionStartHBinding.inflate(inflater, parent, false)
                    HorizontalStartViewHolder(binding)
                }
            }

            VIEW_TYPE_END -> {
                if (orientation == RecyclerView.VERTICAL) {
                    val binding = ItemRegionEndBinding.inflate(inflater, parent, false)
                    EndViewHolder(binding)
                } else {
                    val binding = ItemRegionEndHBinding.inflate(inflater, parent, false)
                    HorizontalEndViewHolder(binding)
                }
            }

            else -> {
                if (orientation == RecyclerView.VERTICAL) {
                    val binding = ItemRegionBinding.inflate(inflater, parent, false)
                    MiddleViewHolder(binding)
                } else {
                    val binding = ItemRegionHBinding.inflate(inflater, parent, false)
                    HorizontalMiddleViewHolder(binding)
                }
            }
        }
    }

    /**
     * Start holders take no position because they never mirror their segment. The when has no else
     * branch, so a holder type not listed here is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        when (holder) {
            is StartViewHolder -> holder.bind(item)
            is MiddleViewHolder -> holder.bind(item, position)
            is EndViewHolder -> holder.bind(item, position)
            is HorizontalStartViewHolder -> holder.bind(item)
            is HorizontalMiddleViewHolder -> holder.bind(item, position)
            is HorizontalEndViewHolder -> holder.bind(item, position)
        }
    }

    /**
     * The vertical first tile. Its lock icon, progress panel and ribbon are reached through the
     * mapOverlays binding.
     */
    inner class StartViewHolder(
        private val binding: ItemRegionStartBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RegionJson) {
            setSegmentColor(binding.ivSegment, item.unlockedAt)

            bindMap(item, binding.layoutMap, binding.mapOverlays.ivLock)
            bindProgress(item, binding.mapOverlays.layoutProgress)
            bindRibbon(item, binding.mapOverlays.layoutRibbon)
            bindClickListener(binding.root, item)
        }
    }

    inner class MiddleViewHolder(
        private val binding: ItemRegionBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RegionJson, position: Int) {
            setSegmentColor(binding.ivSegment, item.unlockedAt)

            // The mirror is reset too, so a recycled holder does not keep scaleX = -1 for a
            // position that should not be mirrored.
            binding.ivSegment.scaleX = if (isViewMirrored(position)) -1.0F else 1.0F

            bindMap(item, binding.layoutMap, binding.mapOverlays.ivLock)
            bindProgress(item, binding.mapOverlays.layoutProgress)
            bindRibbon(item, binding.mapOverlays.layoutRibbon)
            bindClickListener(binding.root, item)
        }
    }

    /**
     * The vertical last tile binds like the middle one and flips its segment horizontally for a
     * mirrored position.
     */
    inner class EndViewHolder(
        private val binding: ItemRegionEndBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RegionJson, position: Int) {
            setSegmentColor(binding.ivSegment, item.unlockedAt)

            if (isViewMirrored(position)) {
                binding.ivSegment.scaleX = -1.0F
            }

            bindMap(item, binding.layoutMap, binding.mapOverlays.ivLock)
            bindProgress(item, binding.mapOverlays.layoutProgress)
            bindRibbon(item, binding.mapOverlays.layoutRibbon)
            bindClickListener(binding.root, item)
        }
    }

    /**
     * The horizontal first tile binds no segment image. Its lock, progress and ribbon views sit
     * directly in the item binding rather than under mapOverlays.
     */
    inner class HorizontalStartViewHolder(
        private val binding: ItemRegionStartHBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RegionJson) {
            bindMap(item, binding.layoutMap, binding.ivLock)
            bindProgress(item, binding.layoutProgress)
            bindRibbon(item, binding.layoutRibbon)
            bindClickListener(binding.root, item)
        }
    }

    inner class HorizontalMiddleViewHolder(
        private val binding: ItemRegionHBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once from the freshly inflated layout, before any bind swaps the image, so a
         * non-mirrored position can restore the original segment.
         */
        private val defaultSegmentDrawable = binding.ivSegment.drawable

        /**
         * Horizontal middle tiles mirror by swapping to a separate drawable instead of scaling the
         * view.
         */
        fun bind(item: RegionJson, position: Int) {
            if (isViewMirrored(position)) {
                binding.ivSegment.setImageResource(R.drawable.ic_region_segment_h_mirrored)
            } else {
                binding.ivSegment.setImageDrawable(defaultSegmentDrawable)
            }

            bindMap(item, binding.layoutMap, binding.ivLock)
            bindProgress(item, binding.layoutProgress)
            bindRibbon(item, binding.layoutRibbon)
            bindClickListener(binding.root, item)
        }
    }

    inner class HorizontalEndViewHolder(
        private val binding: ItemRegionEndHBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The horizontal last tile flips its segment vertically rather than horizontally when
         * mirrored.
         */
        fun bind(item: RegionJson, position: Int) {
            if (isViewMirrored(position)) {
                binding.ivSegment.scaleY = -1.0F
            }

            bindMap(item, binding.layoutMap, binding.ivLock)
            bindProgress(item, binding.layoutProgress)
            bindRibbon(item, binding.layoutRibbon)
            bindClickListener(binding.root, item)
        }
    }

    /**
     * Regions with the same id are treated as the same row, and a row is rebound when RegionJson's
     * equals reports a difference.
     */
    private class DiffUtil : androidx.recyclerview.widget.DiffUtil.ItemCallback<RegionJson>() {
        override fun areItemsTheSame(oldItem: RegionJson, newItem: RegionJson): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: RegionJson, newItem: RegionJson): Boolean =
            oldItem == newItem
    }
}
