/*
 * Shows a user's challenges as cards in a RecyclerView, with an optional trailing loading row that
 * is the same card layout covered by a shimmer skeleton. The `showLoader` flag drives both
 * `getItemCount` and `getItemViewType`, so the loader row, when present, always sits at position
 * `list.size`. `setData` replaces the whole list, while `addData` removes the loader first and
 * then appends only challenges whose ids are new. Real rows hand their binding to `commonBind`,
 * which both adapters share.
 */
package com.lantedor.newArch.features.cyclingChallenge.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemCyclingMyChallengesBinding
import com.lantedor.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.newArch.utils.getDateTimeFormatter
import com.lantedor.oldArch.common.utils.ViewUtils
import com.eudycontreras.boneslibrary.framework.skeletons.SkeletonDrawable
import com.eudycontreras.boneslibrary.properties.CornerRadii
import com.eudycontreras.boneslibrary.properties.MutableColor
import java.time.format.DateTimeFormatter

class CyclingMyChallengesItemAdapter(private val onChallengeClick: ChallengeClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * When true, one extra row exists after the last challenge; it changes only in
     * `showLoading`/`hideLoading`, so each change is paired with the matching insert or remove
     * notice.
     */
    private var showLoader = false
    private val dateFormatter by lazy { getDateTimeFormatter("dd MMM yyyy") }
    private var list: MutableList<ChallengeResponse> = arrayListOf()
    private val VIEW_TYPE_ITEM = 1
    private val VIEW_TYPE_LOADER = 2

    fun showLoading() {
        if (!showLoader) {
            showLoader = true
            // The loader takes position `list.size`; for example, with 10 challenges it is
            // inserted at 10 and the count becomes 11.
            notifyItemRangeInserted(list.size, 1)
        }
    }

    fun hideLoading() {
        if (showLoader) {
            showLoader = false
            // The removal uses the same position, `list.size`, so it must be sent before the list
            // grows; `addData` depends on this order.
            notifyItemRangeRemoved(list.size, 1)
        }
    }

    fun setData(it: List<ChallengeResponse>) {
        list.clear()
        list.addAll(it)
        // `showLoader` is left as it is, so a visible loader stays after the new items.
        notifyDataSetChanged()
    }

    fun addData(it: List<ChallengeResponse>) {
        if(showLoader) {
            // The loader row is dropped first so that the new rows are inserted at `list.size`
            // with no loader slot still counted there.
            hideLoading()
        }
        val positionStart = list.size
        // Only append challenges whose id is not already in the list
        val listData = arrayListOf<ChallengeResponse>()
        // Each incoming challenge is checked against the current list by id. For example, if the
        // list holds ids 1, 2 and 3 and the incoming ids are 3 and 4, only 4 is appended, at
        // position 3.
        it.forEach { newChallenge ->
            val index = list.indexOfFirst { challenge ->
                challenge.id == newChallenge.id
            }
            if(index == -1) {
                listData += newChallenge
            }
        }
        // When every incoming id is already present, no insertion is reported at all.
        if(listData.isEmpty()) return
        list.addAll(listData)
        notifyItemRangeInserted(positionStart, listData.size)
    }

    /**
     * While the loader is on, any position past the last challenge is the loader row; for example,
     * with 5 challenges, positions 0–4 are items and 5 is the loader.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            (showLoader) && (position > list.size - 1) -> VIEW_TYPE_LOADER
            else -> VIEW_TYPE_ITEM
        }
    }

    /**
     * Both view types inflate the same card layout, so the skeleton takes the real card's shape.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == VIEW_TYPE_LOADER) {
            LoadingViewHolder(ItemCyclingMyChallengesBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            ViewHolder(ItemCyclingMyChallengesBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.onBind(position)
        } else if (holder is LoadingViewHolder) {
            holder.onBind(position)
        }
    }

    override fun getItemCount(): Int = list.size + if (showLoader) 1 else 0

    /**
     * Builds a skeleton over the card's container on every bind; the views passed to
     * `withIgnoredBones` get no bone, and saved state is turned off.
     */
    inner class LoadingViewHolder(val binding: ItemCyclingMyChallengesBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            SkeletonDrawable.create(binding.container, true)
                .builder()
                .setAllowSavedState(false)
                .setUseStateTransition(true)
                .setStateTransitionDuration(200L)
                .withIgnoredBones(
                    binding.tvTitle, binding.ivCalendar, binding.tvChallengeDate,
                    binding.bgTextOverlay
                )
                .withBoneBuilder {
                    setDissectBones(true)
                    setColor(
                        MutableColor.fromColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.bone_color
                            )
                        )
                    )
                    // The same converted value is used for the corner radius and for both the
                    // minimum and maximum thickness, so the bones have one fixed thickness.
                    setCornerRadii(CornerRadii(ViewUtils.convertPxToDp(itemView.context, 10)))
                    setMaxThickness(ViewUtils.convertPxToDp(itemView.context, 10))
                    setMinThickness(ViewUtils.convertPxToDp(itemView.context, 10))
                }
                .withShimmerBuilder {
                    setColor(
                        MutableColor.fromColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.bone_color_alt
                            )
                        )
                    )
                    setInterpolator(FastOutSlowInInterpolator())
                    setSharedInterpolator(false)
                    setSpeedMultiplier(1.1f)
                    setThicknessRatio(1.2f)
                    setTilt(-0.1f)
                }
        }
    }

    inner class ViewHolder(private val binding: ItemCyclingMyChallengesBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            // This position is always below `list.size`, because the position at `list.size` gets
            // a `LoadingViewHolder` instead.
            val challengeDetail = list[position]
            commonBind(binding, challengeDetail, dateFormatter, onChallengeClick)
        }

    }

    /**
     * A `fun interface`, so callers can pass a lambda; `PagingMyChallengesAdapter` uses the same
     * type.
     */
    fun interface ChallengeClickListener {
        fun onItemClicked(item: ChallengeResponse)
    }
}
