/*
 * Shows team members as fixed-width cards in a RecyclerView, with a tail of shimmering skeleton
 * cards after the real items while more data loads. Callers append pages with addData, which
 * removes any placeholders first, or replace everything with updateData; showLoading and
 * hideLoading toggle the placeholder tail through the shared showLoader flag. Positions below
 * list.size show member data and later positions show a skeleton. The card whose member id matches
 * the adapter's userId gets a highlight tint, and displayOptions with isNotPointBasedChallenge
 * decide which stat groups appear.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ItemTeamChallengeStatusTeamMemberBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.DisplayOptions
import com.lantedor.bookdoc.newArch.data.remote.models.response.TeamMember
import com.lantedor.bookdoc.newArch.utils.toCommaSeparated
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.eudycontreras.boneslibrary.framework.skeletons.SkeletonDrawable
import com.eudycontreras.boneslibrary.properties.CornerRadii
import com.eudycontreras.boneslibrary.properties.MutableColor

class MyTeamTodayStepAdapter(var userId: Int? = null) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_ITEM = 0x02
        private const val VIEW_TYPE_LOADER = 0x03
    }


    /**
     * When true, loaderItemCount extra positions follow the list; item counts and notify ranges
     * all depend on this flag, so it must change together with those notifications.
     */
    private var showLoader = false
    private val list = mutableListOf<TeamMember>()
    private val loaderItemCount = 3
    var isNotPointBasedChallenge = false
    var displayOptions: DisplayOptions = DisplayOptions()


    /**
     * Empty input returns early, leaving any placeholders on screen. Otherwise the loader is
     * hidden before appending: with 6 items and the loader showing, positions 6 to 8 are removed,
     * then data.size items are inserted starting at 6.
     */
    fun addData(data: List<TeamMember>) {
        if (data.isEmpty())
            return

        if (showLoader)
            hideLoading()

        val currentSize = list.size
        list.addAll(data)

        notifyItemRangeInserted(currentSize, data.size)
    }

    fun showLoading() {
        if (!showLoader) {
            showLoader = true
            notifyItemRangeInserted(list.size, loaderItemCount)
        }
    }

    fun hideLoading() {
        if (showLoader) {
            showLoader = false
            // The removed range starts at list.size, so this must run before the list grows or
            // shrinks.
            notifyItemRangeRemoved(list.size, loaderItemCount)
        }
    }

    /**
     * Replaces the whole list and redraws everything; showLoader is left as it is, so visible
     * placeholders stay after the new items.
     */
    fun updateData(data: List<TeamMember>, userId: Int) {
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemTeamChallengeStatusTeamMemberBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        // Three cards fit across the parent's width
        val width = (parent.measuredWidth / 3) - 20

        binding.root.layoutParams = RecyclerView.LayoutParams(width, RecyclerView.LayoutParams.WRAP_CONTENT).apply {
            setMargins(5, 5, 5, 5)
        }

        // Both holders inflate the same card layout; the loader is that card covered by a
        // skeleton.
        return when (viewType) {
            VIEW_TYPE_LOADER -> LoaderViewHolder(binding)
            else -> ViewHolder(binding)
        }

    }

    override fun getItemCount(): Int {
        return list.size + (if (showLoader) loaderItemCount else 0)
    }

    override fun getItemViewType(position: Int): Int {
        // With 4 members and the loader showing, positions 0 to 3 are items and 4 to 6 are
        // loaders.
        return if (!showLoader || position <= list.size - 1) VIEW_TYPE_ITEM else VIEW_TYPE_LOADER
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the position is checked here; it matches getItemViewType whenever the loader is
        // showing.
        if (position > list.size - 1) {
            (holder as LoaderViewHolder).onBind(position)
        } else {
            (holder as ViewHolder).onBind(position)
        }
    }

    inner class ViewHolder(val binding: ItemTeamChallengeStatusTeamMemberBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Saved when the holder is created so a recycled card can drop the highlight tint of an
         * earlier member.
         */
        private val defaultTint = binding.root.backgroundTintList

        fun onBind(position: Int) {
            val teamMember = list[position]

            with(binding) {

                // The member's userId is compared as text with the adapter's userId converted to a
                // string.
                if (teamMember.userId == userId.toString()){
                    binding.root.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#97FAFF"))
                } else {
                    binding.root.backgroundTintList = defaultTint
                }


                // isInvisible keeps the space taken, so cards with and without a captain line up.
                ivCaptainHat.isInvisible = teamMember.isTeamLead != true

                tvCaptain.isInvisible = teamMember.isTeamLead != true

                Glide
                    .with(root.context)
                    .load(teamMember.profilePicture)
                    .error(R.drawable.ic_avatar_placeholder)
                    .into(ivPhoto)

                tvName.text = teamMember.fullName
                // Missing counts are shown as 0.
                tvPoints.text = toCommaSeparated(teamMember.pointsForToday ?: 0)
                tvSteps.text = toCommaSeparated(teamMember.todaySteps ?: 0L)
                tvAverageSteps.text = toCommaSeparated(teamMember.averageSteps ?: 0)

                grpAverageSteps.isVisible = displayOptions.showAverageSteps
                // Points show only when the options allow it and the challenge is point based.
                grpTotalPoints.isVisible = displayOptions.showPoints && !isNotPointBasedChallenge
                grpTodaySteps.isVisible = displayOptions.showTotalSteps
            }
        }
    }

    inner class LoaderViewHolder(val binding: ItemTeamChallengeStatusTeamMemberBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {

            // Hides the captain markers so the placeholder card doesn't show them.
            binding.ivCaptainHat.isInvisible = true
            binding.tvCaptain.isInvisible = true

            // Builds a skeleton over the card's views on each bind, with 200 ms state transitions
            // and no saved state.
            SkeletonDrawable.create(binding.root, true).builder()
                .setAllowSavedState(false)
                .setUseStateTransition(true)
                .setStateTransitionDuration(200)
                .withBoneBuilder { builder ->
                    builder.setDissectBones(true)
                    builder.color = MutableColor.fromColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.bone_color
                        )
                    )
                    builder.cornerRadii = CornerRadii(ViewUtils.convertPxToDp(binding.root.context, 10))
                    builder.maxThickness = ViewUtils.convertPxToDp(binding.root.context, 10)
                    builder.minThickness = ViewUtils.convertPxToDp(binding.root.context, 10)
                }
                .withShimmerBuilder { builder ->
                    builder.color = MutableColor.fromColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.bone_color_alt
                        )
                    )
                    // Three shimmer bands, slightly tilted and sped up, each using its own
                    // interpolator.
                    builder.count = 3
                    builder.interpolator = FastOutSlowInInterpolator()
                    builder.sharedInterpolator = false
                    builder.speedMultiplier = 1.1f
                    builder.thicknessRatio = 1.2f
                    builder.tilt = -0.1f

                }
        }

    }
}
