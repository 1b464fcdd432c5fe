/*
 * Renders the homecoming regions as a path of map tiles, drawing the first list position as the
 * end piece and the last as the start piece. Each view holder colours its path segment by unlock
 * date. It then calls bindMap for the map and its progress or ribbon overlay, and
 * bindClickListener to send taps to one of three callbacks. Each time a new list is committed,
 * onCurrentListChanged reports the row to focus through onListLoaded.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.tabs.progress

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ItemHomecomingRegionBinding
import com.lantedor.bookdoc.databinding.ItemHomecomingRegionEndBinding
import com.lantedor.bookdoc.databinding.ItemHomecomingRegionStartBinding
import com.lantedor.bookdoc.databinding.LayoutHomecomingRegionMapBinding
import com.lantedor.bookdoc.databinding.LayoutHomecomingRegionMapOverlayBinding
import com.lantedor.bookdoc.databinding.LayoutHomecomingStarRibbonBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.RegionJson
import com.lantedor.bookdoc.newArch.ui.setColorFilter
import com.lantedor.bookdoc.newArch.ui.setGreyScale
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import java.time.ZonedDateTime

/**
 * onListLoaded receives the position chosen in onCurrentListChanged, while bindClickListener picks
 * one of the other three callbacks on each tap.
 */
class RegionAdapter(
    private val onLockedClick: () -> Unit,
    private val onUnstartedClick: (regionId: Int) -> Unit,
    private val onNavigateToRegion: (regionId: Int, checkpointsCount: Int) -> Unit,
    private val onListLoaded: (position: Int) -> Unit
) : ListAdapter<RegionJson, RecyclerView.ViewHolder>(DiffUtil()) {

    companion object {
        private const val VIEW_TYPE_START = 1
        private const val VIEW_TYPE_MIDDLE = 2
        private const val VIEW_TYPE_END = 3
    }

    /**
     * Position 0 is checked first, so a one-item list gets VIEW_TYPE_END, and a three-item list
     * maps to END, MIDDLE, START.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> VIEW_TYPE_END
            itemCount - 1 -> VIEW_TYPE_START
            else -> VIEW_TYPE_MIDDLE
        }
    }

    override fun onCurrentListChanged(
        previousList: MutableList<RegionJson>,
        currentList: MutableList<RegionJson>
    ) {
        // Example: started flags [false, true, true] give 1. If no region is started the last
        // index is used, which is -1 for an empty list.
        val currentPosition = currentList.indexOfFirst { it.isStarted }

        val currentRegionPosition = when {
            currentPosition == -1 -> currentList.lastIndex
            else -> currentPosition
        }
        onListLoaded(currentRegionPosition)
    }

    inner class StartViewHolder(private val binding: ItemHomecomingRegionStartBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RegionJson) = with(binding) {
            setSegmentColor(ivSegment, item.unlockedAt)

            bindMap(item, layoutMap, mapOverlays)

            bindClickListener(root, item)
        }
    }

    inner class MiddleViewHolder(private val binding: ItemHomecomingRegionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RegionJson, position: Int) = with(binding) {
            setSegmentColor(ivSegment, item.unlockedAt)

            // Odd positions mirror the segment horizontally so that neighbouring segments
            // alternate direction, and even positions reset scaleX because the holder may be
            // recycled.
            if (position % 2 == 1) {
                ivSegment.scaleX = -1f
            } else {
                ivSegment.scaleX = 1f
            }

            bindMap(item, layoutMap, mapOverlays)

            bindClickListener(root, item)
        }
    }

    inner class EndViewHolder(private val binding: ItemHomecomingRegionEndBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RegionJson, position: Int) = with(binding) {
            setSegmentColor(ivSegment, item.unlockedAt)

            if (position % 2 == 1) {
                ivSegment.scaleX = -1f
            }

            bindMap(item, layoutMap, mapOverlays)

            bindClickListener(root, item)
        }
    }

    private fun bindRibbon(item: RegionJson, binding: LayoutHomecomingStarRibbonBinding) {
        with(binding) {
            tvRegionTitle.text = item.name
            // With no checkpoints only the title is set and the star images keep whatever they
            // showed before, which also avoids dividing by zero below.
            if (item.checkpoints.isEmpty()) return

            val completedCheckpoints = item.checkpoints.filter { !it._completedAt.isNullOrEmpty() }
            // Example: 3 of 4 checkpoints completed gives 0.75, which fills stars 1 and 2 but not
            // star 3, since star 3 needs every checkpoint completed.
            val progress = completedCheckpoints.size.toFloat() / item.checkpoints.size

            ivStar1.setImageResource(
                if (progress >= 1.0 / 3) R.drawable.ic_homecoming_star else R.drawable.ic_homecoming_star_unfilled
            )
            ivStar2.setImageResource(
                if (progress >= 2.0 / 3) R.drawable.ic_homecoming_star else R.drawable.ic_homecoming_star_unfilled
            )
            ivStar3.setImageResource(
                if (progress >= 1.0) R.drawable.ic_homecoming_star else R.drawable.ic_homecoming_star_unfilled
            )
        }
    }

    private fun bindMap(
        item: RegionJson,
        mapBinding: LayoutHomecomingRegionMapBinding,
        overlayBinding: LayoutHomecomingRegionMapOverlayBinding
    ) = with(overlayBinding) {
        Glide.with(mapBinding.root.context)
            .load(item.thumbUrl)
            .transform(FitCenter())
            .into(mapBinding.ivRegionMap)

        // The lock visibility and layer type are reset on every bind so that a recycled view does
        // not keep values from a previous item.
        ivLock.visibility = GONE
        mapBinding.ivRegionMap.setLayerType(View.LAYER_TYPE_NONE, null)
        // There are three cases. A region in progress shows the steps bar and per-checkpoint
        // stars, an unlocked region that is not in progress shows the ribbon, and any other region
        // shows the ribbon with a greyed map and the lock icon.
        if (item.isStarted && !item.isCompleted) {
            layoutRibbon.root.visibility = GONE
            layoutProgress.root.visibility = VISIBLE

            layoutProgress.run {
                tvRegionTitle.text = item.name
                tvStepsValue.text = "${item.formattedCurrentSteps} / ${item.formattedStepsToComplete}"
                // The bar's range is the region's own step target, so the fill is currentSteps
                // relative to stepsToComplete.
                pbSteps.max = item.stepsToComplete
                pbSteps.progress = item.currentSteps

                if (item.checkpoints.size > 4) {
                    // More than four checkpoints: the stars show checkpoints 1, 3, 5 and 7
                    (1..8 step 2).forEach { starIndex ->
                        val iv = when (starIndex) {
                            1 -> ivStar1
                            3 -> ivStar2
                            5 -> ivStar3
                            else -> ivStar4
                        }
                        // For an index past the end of the list getOrNull returns null, and a null
                        // completion date counts as not completed, so that star stays visible but
                        // unfilled.
                        val isCompleted = item.checkpoints.getOrNull(starIndex)?._completedAt.isNullOrEmpty().not()
                        iv.visibility = VISIBLE
                        iv.setImageResource(
                            if (isCompleted) R.drawable.ic_homecoming_star else R.drawable.ic_homecoming_star_unfilled_bitmap
                        )
                    }
                } else {
                    (0..<4).forEach { starIndex ->
                        val iv = when (starIndex) {
                            0 -> ivStar1
                            1 -> ivStar2
                            2 -> ivStar3
                            else -> ivStar4
                        }

                        // In this branch the stars map one to one to checkpoints, so with two
                        // checkpoints stars 3 and 4 are hidden.
                        val starCheckpoint = item.checkpoints.getOrNull(starIndex)
                        if (starCheckpoint == null) {
                            iv.visibility = GONE
                        } else {
                            iv.visibility = VISIBLE
                            val isCompleted = item.checkpoints.getOrNull(starIndex)?._completedAt.isNullOrEmpty().not()
                            iv.setImageResource(
                                if (isCompleted) R.drawable.ic_homecoming_star else R.drawable.ic_homecoming_star_unfilled_bitmap
                            )
                        }
                    }
                }
            }
        } else if (item.isUnlocked) {
            layoutRibbon.root.visibility = VISIBLE
            layoutProgress.root.visibility = GONE

            bindRibbon(item, layoutRibbon)
        } else {
            layoutProgress.root.visibility = GONE
            layoutRibbon.root.visibility = VISIBLE

            bindRibbon(item, layoutRibbon)

            mapBinding.ivRegionMap.setGreyScale(60f)
            ivLock.visibility = VISIBLE
        }
    }

    private fun bindClickListener(view: View, item: RegionJson) {
        // The checks run in order, so a locked region calls onLockedClick even if it is flagged
        // started. Only an unlocked, started region navigates, and it passes its checkpoint count.
        view.setOnClickListener {
            when {
                item.isUnlocked.not() -> onLockedClick()
                item.isStarted.not() -> onUnstartedClick(item.id)
                else -> onNavigateToRegion(item.id, item.checkpoints.size)
            }
        }
    }

    private fun setSegmentColor(
        imageView: ImageView,
        unlockDate: ZonedDateTime?
    ) {
        // A date at or before now passes false, and a null or future date passes true.
        if (unlockDate != null && !unlockDate.isAfter(ZonedDateTime.now())) {
            imageView.setColorFilter(
                10f,
                false
            )
        } else {
            imageView.setColorFilter(
                10f,
                true
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than END or START falls back to the middle layout.
        return when (viewType) {
            VIEW_TYPE_END -> {
                val binding = ItemHomecomingRegionEndBinding.inflate(inflater, parent, false)
                EndViewHolder(binding)
            }

            VIEW_TYPE_START -> {
                val binding = ItemHomecomingRegionStartBinding.inflate(inflater, parent, false)
                StartViewHolder(binding)
            }

            else -> {
                val binding = ItemHomecomingRegionBinding.inflate(inflater, parent, false)
                MiddleViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch goes by holder class, and the start holder takes no position because it never
        // mirrors its segment.
        when (holder) {
            is StartViewHolder -> holder.bind(getItem(position))
            is EndViewHolder -> holder.bind(getItem(position), position)
            is MiddleViewHolder -> holder.bind(getItem(position), position)
        }
    }
}
