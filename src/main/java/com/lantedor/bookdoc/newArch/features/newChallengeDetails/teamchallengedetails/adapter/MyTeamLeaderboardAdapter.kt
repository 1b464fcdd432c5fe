/*
 * Feeds a RecyclerView with team members, followed by a single skeleton row while more data loads.
 * The member list and the showLoader flag together set the item count and view types, so the
 * loading calls and addData must keep their notify calls matched to those changes, with the loader
 * row always at index list.size. Row binding reads the adapter-level flags and displayOptions, so
 * a change to them shows only on rows bound afterwards. Taps on a row's action view go to
 * listener, and the row decides whether that is a leave or a remove.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ItemTeamChallengeMyTeamLeaderboardBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.DisplayOptions
import com.lantedor.bookdoc.newArch.data.remote.models.response.TeamMember
import com.lantedor.bookdoc.newArch.utils.toCommaSeparated
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.eudycontreras.boneslibrary.framework.skeletons.SkeletonDrawable
import com.eudycontreras.boneslibrary.properties.CornerRadii
import com.eudycontreras.boneslibrary.properties.MutableColor

/**
 * userId is compared as a string with TeamMember.userId to find the viewer's own row.
 */
class MyTeamLeaderboardAdapter(
    val userId: Int,
    val displayType: DisplayType = DisplayType.MY_TEAM
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These flags are read only while binding and setting them does not notify, so visible rows
     * change only after a rebind such as updateData.
     */
    var isNotPointBasedChallenge = false
    var isTeamLead = false
    var hasEnded = false
    var hasClosed = false
    var listener: MyTeamLeaderboardListener? = null
    var displayOptions = DisplayOptions()

    /**
     * The guard stops a second loader row from being announced; with 5 members the loader is
     * inserted at position 5.
     */
    fun showLoading() {
        if (showLoader) return

        showLoader = true
        notifyItemRangeInserted(list.size, loaderItemCount)
    }

    /**
     * This must run before the list changes so that list.size still points at the loader row.
     */
    fun hideLoading() {
        if (!showLoader) return

        showLoader = false
        notifyItemRangeRemoved(list.size, loaderItemCount)
    }

    fun addData(data: List<TeamMember>) {
        // Empty data returns before hiding the loader, so the loader stays shown.
        if (data.isEmpty()) return

        // The loader is removed at the old list.size before appending; e.g. 10 members plus
        // loader: remove at 10, then insert 10..14 for 5 new members.
        if (showLoader) {
            hideLoading()
        }
        val startPos = list.size
        list.addAll(data)
        notifyItemRangeInserted(startPos, data.size)
    }

    /**
     * Null hasEnded or hasClosed keeps the earlier value, but isTeamLead always overwrites and
     * defaults to false. The list is replaced while showLoader is left as it was.
     */
    fun updateData(
        data: List<TeamMember>,
        isTeamLead: Boolean = false,
        hasEnded: Boolean? = null,
        hasClosed: Boolean? = null,
    ) {
        this.isTeamLead = isTeamLead
        hasEnded?.let { this.hasEnded = it }
        hasClosed?.let { this.hasClosed = it }
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }

    enum class DisplayType {
        MY_TEAM,
        INDIVIDUAL
    }

    interface MyTeamLeaderboardListener {
        fun onLeaveTeam(member: TeamMember)
        fun onRemoveTeamMemberClicked(member: TeamMember)
    }

    /**
     * Both view types inflate the same layout; the loader holder draws a skeleton over it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemTeamChallengeMyTeamLeaderboardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return when (viewType) {
            VIEW_TYPE_LOADER -> LoaderViewHolder(binding)
            else -> ViewHolder(binding)
        }
    }

    override fun getItemCount() = list.size + if (showLoader) loaderItemCount else 0

    /**
     * A position past the last member is the loader; with an empty list and the loader shown,
     * position 0 is the loader.
     */
    override fun getItemViewType(position: Int) =
        if (showLoader && position > list.size - 1) VIEW_TYPE_LOADER else VIEW_TYPE_ITEM

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder is chosen by position rather than view type, which matches only because
        // positions past the list exist just while the loader is shown.
        if (position > list.size - 1) {
            (holder as LoaderViewHolder).onBind(position)
            return
        }

        (holder as ViewHolder).onBind(position)
    }

    inner class LoaderViewHolder(
        val binding: ItemTeamChallengeMyTeamLeaderboardBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(position: Int) {
            with(binding) {
                ivCaptainHat.visibility = View.GONE
                tvCaptain.visibility = View.GONE
                // The skeleton is not restored from saved state, bones are split per child view,
                // and radius and thickness all use 10 converted by ViewUtils.convertPxToDp.
                SkeletonDrawable.create(clContainer, true).builder()
                    .setAllowSavedState(false)
                    .setUseStateTransition(true)
                    .setStateTransitionDuration(200L)
                    .withBoneBuilder {
                        setDissectBones(true)
                        setColor(MutableColor.fromColor(ContextCompat.getColor(root.context, R.color.bone_color)))
                        setCornerRadii(CornerRadii(ViewUtils.convertPxToDp(root.context, 10)))
                        setMaxThickness(ViewUtils.convertPxToDp(root.context, 10))
                        setMinThickness(ViewUtils.convertPxToDp(root.context, 10))
                    }
                    .withShimmerBuilder {
                        this.setColor(MutableColor.fromColor(ContextCompat.getColor(root.context, R.color.bone_color_alt)))
                        this.setCount(3)
                        this.setInterpolator(FastOutSlowInInterpolator())
                        this.setSharedInterpolator(false)
                        this.setSpeedMultiplier(1.1f)
                        this.setThicknessRatio(1.2f)
                        this.setTilt(-0.1f)
                    }
            }
        }
    }

    inner class ViewHolder(
        val binding: ItemTeamChallengeMyTeamLeaderboardBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * These are captured once per holder, so a recycled row can be reset after another
         * member's highlight or label was set on it.
         */
        private val defaultTint = binding.root.backgroundTintList
        private val defaultRemoveLeaveText = binding.tvRemoveLeave.text

        fun onBind(position: Int) {
            val model = list[position]

            // Holders are reused, so rows that are not the viewer's own must restore the default
            // tint explicitly.
            if (model.userId == userId.toString()) {
                binding.root.backgroundTintList = ColorStateList.valueOf(
                    Color.parseColor("#97FAFF")
                )
            } else {
                binding.root.backgroundTintList = defaultTint
            }

            when (displayType) {
                DisplayType.MY_TEAM -> {
                    binding.ivRemove.setColorFilter(Color.WHITE)
                    binding.tvRemoveLeave.setTextColor(Color.WHITE)

                    binding.vAction.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#0079CF"))

                    binding.ivCaptainHat.isVisible = model.isTeamLead == true
                    binding.tvCaptain.isVisible = model.isTeamLead == true

                    // A team-lead viewer sees the remove label on non-lead rows; every other row
                    // gets the layout's default label back.
                    if (model.isTeamLead != true && isTeamLead) {
                        binding.tvRemoveLeave.text = binding.root.context.getString(R.string.remove)
                    } else {
                        binding.tvRemoveLeave.text = defaultRemoveLeaveText
                    }

                    // The action shows on the viewer's own row, or on every row for a team-lead
                    // viewer, and only while the challenge has neither ended nor closed. INVISIBLE
                    // keeps the space in the layout.
                    if ((model.userId == userId.toString() || isTeamLead) && (!hasEnded && !hasClosed)) {
                        binding.grpLeave.visibility = View.VISIBLE
                    } else {
                        binding.grpLeave.visibility = View.INVISIBLE
                    }

                    // The own row leaves and any other row removes. listener is read at tap time,
                    // so it can be set after binding.
                    if (model.userId == userId.toString()) {
                        binding.vAction.setOnClickListener {
                            listener?.onLeaveTeam(model)
                        }
                    } else {
                        binding.vAction.setOnClickListener {
                            listener?.onRemoveTeamMemberClicked(model)
                        }
                    }
                }
                DisplayType.INDIVIDUAL -> {
                    // Only the top three rows get a podium tint; other rows keep the tint set
                    // above.
                    when (position) {
                        // At positions 0 to 2 this replaces the own-row tint set above.
                        0 -> binding.root.backgroundTintList = ColorStateList.valueOf(
                            Color.parseColor("#FFE5AC")
                        )
                        1 -> binding.root.backgroundTintList = ColorStateList.valueOf(
                            Color.parseColor("#D6D6D6")
                        )
                        2 -> binding.root.backgroundTintList = ColorStateList.valueOf(
                            Color.parseColor("#FFBEB5")
                        )
                    }
                }
            }

            // This runs for both display types, so it overrides the MY_TEAM text colour for
            // tvRemoveLeave with the same white.
            listOf(binding.tvRemoveLeave, binding.tvRankNo).forEach { tv ->
                tv.setTextColor(Color.WHITE)
            }

            // If the picture fails to load, the placeholder avatar is shown.
            Glide.with(binding.root.context)
                .load(model.profilePicture)
                .error(R.drawable.ic_avatar_placeholder)
                .into(binding.ivPhoto)
            binding.tvName.text = model.fullName
            // Null counts show as 0.
            binding.tvAvgDailySteps.text = (model.averageSteps ?: 0).toCommaSeparated()
            binding.tvTotalPoints.text = (model.totalPoints ?: 0).toCommaSeparated()
            binding.tvTotalSteps.text = (model.totalSteps ?: 0L).toCommaSeparated()
            // ranking is preferred and rank is the fallback when ranking is null.
            binding.tvRankNo.text = model.ranking?.toString() ?: model.rank.toString()

            binding.grpAvgDailySteps.isVisible = displayOptions.showAverageSteps
            binding.grpTotalSteps.isVisible = displayOptions.showTotalSteps
            // Points stay hidden for non-point challenges even when displayOptions allows them.
            binding.grpTotalPoints.isVisible = displayOptions.showPoints && !isNotPointBasedChallenge
        }
    }

    private var showLoader = false
    private val list = mutableListOf<TeamMember>()

    /**
     * This single count drives getItemCount and every loader insert and remove notification.
     */
    private val loaderItemCount = 1

    companion object {
        private const val VIEW_TYPE_ITEM = 2
        private const val VIEW_TYPE_LOADER = 3
    }
}
