/*
 * Shows a list of challenges in a RecyclerView, with an optional trailing skeleton row while more
 * data loads. Callers replace the list with setData, append a page with addData, and toggle the
 * trailing placeholder with showLoading and hideLoading. getItemCount and getItemViewType both
 * read the shared list and showLoader flag, so the placeholder, when shown, always sits at
 * position list.size. Item rows bind an image, title, date range and a coloured status ribbon, and
 * pass taps to listener; loader rows use the same layout with a shimmering skeleton drawn over it.
 */
package com.lantedor.bookdoc.newArch.features.cyclingChallenge.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ItemCyclingMyChallengesBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeType
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeUi
import com.lantedor.bookdoc.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtils
import com.lantedor.bookdoc.oldArch.common.utils.Utils
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.eudycontreras.boneslibrary.framework.skeletons.SkeletonDrawable
import com.eudycontreras.boneslibrary.properties.CornerRadii
import com.eudycontreras.boneslibrary.properties.MutableColor

class CyclingMyChallengesItemAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing rows; only setData and addData change it, and every change is followed by a matching
     * notify call.
     */
    private val list: MutableList<ChallengeResponse> = ArrayList()
    private val VIEW_TYPE_ITEM = 1
    private val VIEW_TYPE_LOADER = 2
    /**
     * While true, one extra position at index list.size is counted and rendered as the loader row.
     */
    private var showLoader: Boolean = false

    var listener: ClickListener? = null
        set(value) {
            field = value
        }

    /**
     * The guard prevents counting two loader rows; with 5 items the loader is inserted at position
     * 5.
     */
    fun showLoading() {
        if (!showLoader) {
            showLoader = true
            notifyItemRangeInserted(list.size, 1)
        }
    }

    /**
     * Removes position list.size, so this must run before the list grows, or the removed index
     * would point at a real item.
     */
    fun hideLoading() {
        if (showLoader) {
            showLoader = false
            notifyItemRangeRemoved(list.size, 1)
        }
    }

    /**
     * The loader flag is left as it is, so a visible loader stays after the new items.
     */
    fun setData(items: List<ChallengeResponse>) {
        list.clear()
        list.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Appends only items whose id is not already in the list; items in the same page that share an
     * id are not checked against each other.
     */
    fun addData(items: List<ChallengeResponse>) {
        // Hides first so the removal is reported at the old size, before new items shift the
        // loader's position.
        if (showLoader) {
            hideLoading()
        }

        var indexes: MutableList<Int?> = ArrayList()
        for ((i, challenge) in items.withIndex()) {
            indexes.add(list.indexOfFirst { it.id == challenge.id })
        }

        // Returns when every incoming id already exists, which is also the case for an empty page;
        // the loader has already been hidden by then.
        if (indexes.all { it != -1 }) return


        val start = list.size
        // The list has not changed since the first pass, so this yields the same indexes.
        indexes = ArrayList()
        for ((i, challenge) in items.withIndex()) {
            indexes.add(list.indexOfFirst { it.id == challenge.id })
        }
        // Example: list ids [1,2] and incoming ids [2,3] give indexes [1,-1], so only id 3 is
        // added, inserted at position 2 with count 1.
        val addedItems = items.filterIndexed { index, _ -> indexes[index] == -1 }
        list.addAll(addedItems)

        notifyItemRangeInserted(start, addedItems.size)
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 items and the loader shown, position 3 is the loader and positions 0 to 2 are
        // items.
        return if (showLoader && position > list.size - 1) VIEW_TYPE_LOADER else VIEW_TYPE_ITEM
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Both view types inflate the same layout; the loader differs only by the skeleton applied
        // when bound.
        return if (viewType == VIEW_TYPE_LOADER) {
            val binding =
                ItemCyclingMyChallengesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            LoadingViewHolder(binding)
        } else {
            val binding =
                ItemCyclingMyChallengesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolder(binding)
        }
    }

    /**
     * Any holder that is not a ViewHolder is cast to LoadingViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder)
            holder.onBind(position)
        else (holder as LoadingViewHolder).onBind(position)
    }

    override fun getItemCount(): Int {
        return list.size + (if (showLoader) 1 else 0)
    }

    interface ClickListener {
        fun onItemClicked(item: ChallengeResponse)
    }

    inner class LoadingViewHolder(val binding: ItemCyclingMyChallengesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(
            position: Int
        ) {
            // The title, calendar icon, date and text overlay are excluded from the bones, so only
            // the remaining views are covered by the skeleton.
            SkeletonDrawable.create(binding.container, true)
                .builder()
                .setAllowSavedState(false)
                .setUseStateTransition(true)
                .setStateTransitionDuration(200)
                .withIgnoredBones(
                    binding.tvTitle,
                    binding.ivCalendar,
                    binding.tvChallengeDate,
                    binding.bgTextOverlay
                )
                .withBoneBuilder {
                    dissectBones = true
                    color = MutableColor.fromColor(ContextCompat.getColor(itemView.context, R.color.bone_color))
                    cornerRadii = CornerRadii(ViewUtils.convertPxToDp(itemView.context,10))
                    maxThickness = ViewUtils.convertPxToDp(itemView.context,10)
                    minThickness = ViewUtils.convertPxToDp(itemView.context,10)
                }
                .withShimmerBuilder {
                    color = MutableColor.fromColor(ContextCompat.getColor(itemView.context, R.color.bone_color_alt))
                    interpolator = FastOutSlowInInterpolator()
                    isSharedInterpolator = false
                    speedMultiplier = 1.1f
                    thicknessRatio = 1.2f
                    tilt = -0.1f
                }
        }
    }

    inner class ViewHolder(val binding: ItemCyclingMyChallengesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            // Safe to index here because the item view type is only returned for positions below
            // list.size.
            val challenge = list[position]
            Glide.with(itemView.context).load(challenge.image?.full).into(binding.ivImage)
            binding.tvTitle.text = challenge.name
            // A null date becomes an empty string, so the format string still gets both arguments.
            val startDate =
                if (challenge.startDate != null) DateTimeUtils.convertToOtherPattern(challenge.startDate) else ""
            val endDate =
                if (challenge.endDate != null) DateTimeUtils.convertToOtherPattern(challenge.endDate) else ""
            binding.tvChallengeDate.text =
                itemView.context.getString(R.string.cycling_challenge_dates, startDate, endDate)
                // The date and icon are hidden only when both dates are empty; INVISIBLE keeps
                // their space. Both branches set visibility explicitly because recycled holders
                // may carry an earlier row's state.
                if (startDate.isNullOrEmpty()){
                    if (endDate.isNullOrEmpty()) {
                        binding.tvChallengeDate.visibility = View.INVISIBLE
                        binding.ivCalendar.visibility = View.INVISIBLE
                    } else {
                        binding.tvChallengeDate.visibility = View.VISIBLE
                        binding.ivCalendar.visibility = View.VISIBLE
                    }
                }else{
                    binding.tvChallengeDate.visibility = View.VISIBLE
                    binding.ivCalendar.visibility = View.VISIBLE
                }


            // The first matching case wins: RANK, then TEAM, then the two activity types, then
            // goal progress.
            if (challenge.challengeType == ChallengeType.RANK) {
                binding.tvStatus.text = "Ranked #" + challenge.myRank
                setRibbonColor("#03DAC5")
            } else if (challenge.challengeType == ChallengeType.TEAM) {
                if (challenge.ui == ChallengeUi.UI_NESTLE) {
                    binding.tvStatus.text = "Solo"
                } else {
                    // A null teamRank yields just "Team " with no number.
                    binding.tvStatus.text = "Team " + if (challenge.teamRank != null) "#" + challenge.teamRank else ""
                }
                setRibbonColor("#00A2FD")
            } else if (challenge.activityType == ChallengeActivityType.FOODLOG_CHALLENGE) {
                binding.tvStatus.text = "Food Challenge"
            } else if (challenge.activityType == ChallengeActivityType.NOP_CHALLENGE) {
                binding.tvStatus.text = "NOP Challenge"
            } else {
                // A null goal or score is passed as 0, and toInt drops any fractional part.
                val percentage = Utils.percentOfTotal(challenge.goal?.toInt() ?: 0,
                    challenge.myScore?.toInt() ?: 0)
                // The ribbon colour changes only at exactly 100.
                if (percentage == 100) {
                    setRibbonColor("#FF725E")
                } else {
                    setRibbonColor("#F39200")
                }
                binding.tvStatus.text = "Goal $percentage%"
            }

            // The listener is read when the row is clicked, so a listener set after binding still
            // receives the tap.
            itemView.setOnClickListener {
                listener?.onItemClicked(
                    challenge,
                )
            }
        }

        /**
         * The same parsed colour is used for the status background and the ribbon tint;
         * Color.parseColor throws on a malformed string.
         */
        private fun setRibbonColor(color:String){
            binding.tvStatus.setBackgroundColor(Color.parseColor(color))
            binding.ivRibbon.setColorFilter(Color.parseColor(color))
        }

    }
}
