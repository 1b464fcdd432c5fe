/*
 * Feeds a RecyclerView of team leaderboard cards. updateData replaces the team list and may append
 * the user's own team, while showLoading and hideLoading add or drop a block of skeleton
 * placeholder rows after the real teams. Item counts, view types and binding all treat any
 * position past the last team as a placeholder, so the showLoading flag and teamList must change
 * together with matching notify calls. Each real row shows its team's figures, filtered by
 * displayOptions and isNotPointBasedChallenge, and holds a nested member list that an arrow shows
 * or hides with a rotation.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ItemTeamChallengeLeaderboardBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.DisplayOptions
import com.lantedor.bookdoc.newArch.data.remote.models.response.GlobalTeamLeaderboard
import com.lantedor.bookdoc.newArch.data.remote.models.response.TeamChallengeDetails
import com.lantedor.bookdoc.newArch.utils.toCommaSeparated
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.eudycontreras.boneslibrary.framework.skeletons.SkeletonDrawable
import com.eudycontreras.boneslibrary.properties.CornerRadii
import com.eudycontreras.boneslibrary.properties.MutableColor
import kotlin.math.roundToInt

/**
 * Both holder types inflate the same item layout; only the view type decides whether it is bound
 * as a skeleton or as a team card.
 */
class TeamLeaderboardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_LOADING = 1
        private const val VIEW_TYPE_ITEM = 2
    }

    /**
     * When true, the points group is hidden on every card, and the flag is also passed to each
     * nested member adapter.
     */
    var isNotPointBasedChallenge = false

    /**
     * Real rows in display order; its size is the boundary between team rows and loader rows.
     */
    private val teamList = mutableListOf<GlobalTeamLeaderboard>()
    /**
     * Set from the challenge in updateData; it decides which card gets the user-team colours and
     * whether bonus points are shown on any card.
     */
    private var userTeam: TeamChallengeDetails? = null
    private var showLoading = false
    /**
     * Placeholder row count; hideLoading removes the same count that showLoading inserted, so it
     * must not change while showLoading is true.
     */
    private var loaderItemCount = 10
    /**
     * Read on every bind, so a change only reaches rows bound after it.
     */
    var displayOptions: DisplayOptions = DisplayOptions()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemTeamChallengeLeaderboardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return if (viewType == VIEW_TYPE_LOADING) {
            LoadingViewHolder(binding)
        } else {
            ViewHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        // With 3 teams and loading shown this gives 3 + 10 = 13 rows.
        return teamList.size + if (showLoading) loaderItemCount else 0
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 teams, positions 3 to 12 are loader rows and 0 to 2 are team rows.
        return if (position > teamList.size - 1) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on getItemViewType using this same boundary to create the matching holder
        // type.
        if (position > teamList.size - 1) {
            (holder as LoadingViewHolder).onBind(position)
        } else {
            (holder as ViewHolder).onBind(position)
        }
    }

    fun updateData(data: List<GlobalTeamLeaderboard>, challenge: ChallengeResponse?) {
        // Loader rows are removed while teamList still has its old size, so the removal range
        // matches the positions that showLoading inserted.
        if (showLoading) {
            hideLoading()
        }

        val oldSize = teamList.size
        teamList.clear()
        teamList.addAll(data)

        // A team is appended only when the challenge has a team, its rank is above 10 and the
        // fetched page does not already contain it; a null rank counts as 0 and appends nothing.
        challenge?.teamChallenge?.let {
            userTeam = it
            val teamRank: Int = challenge.teamRank ?: 0
            if (teamRank > 10) {
                // A row counts as the user's team if it is flagged isMyTeam or its team id matches
                // either teamId or the nested team's id.
                val userTeamExists = data.any { team ->
                    team.isMyTeam == true || team.team?.id == it.teamId || team.team?.id == it.team?.id
                }
                if (!userTeamExists) {
                    // Example: with 10 fetched teams and teamRank 14, the list gets an 11th row
                    // that shows rank 14 through the constructor's first argument, with at most 5
                    // members.
                    teamList.add(
                        GlobalTeamLeaderboard(
                            challenge.teamRank,
                            it.team,
                            teamMemberDetails = it.myTeamLeaderboard?.take(5),
                            teamTotalSteps = it.teamTotalSteps ?: 0L,
                            teamTotalPoints = it.teamTotalPoints ?: 0,
                            teamBonusPoints = it.teamBonusPoints,
                            teamAverageSteps = it.teamTotalAverageSteps?.roundToInt(),
                        )
                    )
                }
            }
        }
        // Rows shared by the old and new lists are reported as changed, and the size difference
        // as inserted or removed; the loading rows were already reported as removed above.
        notifyItemRangeChanged(0, minOf(oldSize, teamList.size))
        // Example: old size 10 and new size 11 give rows 0 to 9 changed and 1 row inserted at 10.
        if (teamList.size > oldSize) {
            notifyItemRangeInserted(oldSize, teamList.size - oldSize)
        } else if (teamList.size < oldSize) {
            notifyItemRangeRemoved(teamList.size, oldSize - teamList.size)
        }
    }

    fun showLoading() {
        // The guard stops a second call from inserting a second block of loader rows.
        if (showLoading) return
        showLoading = true
        notifyItemRangeInserted(teamList.size, loaderItemCount)
    }

    fun hideLoading() {
        // Without this guard, calling it while no loaders are shown would report rows removed that
        // never existed.
        if (!showLoading) return
        showLoading = false
        notifyItemRangeRemoved(teamList.size, loaderItemCount)
    }

    inner class LoadingViewHolder(val binding: ItemTeamChallengeLeaderboardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            // Covers the card container with a shimmering skeleton; the position argument is not
            // used.
            SkeletonDrawable.create(binding.cvContainer, true).builder()
                .setAllowSavedState(true)
                .setUseStateTransition(true)
                .setStateTransitionDuration(200)
                .withBoneBuilder { boneBuilder ->
                    with(boneBuilder) {
                        setDissectBones(true)
                        setColor(
                            MutableColor.fromColor(
                                ContextCompat.getColor(
                                    itemView.context, R.color.bone_color
                                )
                            )
                        )
                        setCornerRadii(
                            CornerRadii(
                                ViewUtils.convertPxToDp(
                                    itemView.context,
                                    10
                                )
                            )
                        )
                        setMaxThickness(ViewUtils.convertPxToDp(itemView.context, 10))
                        setMinThickness(ViewUtils.convertPxToDp(itemView.context, 10))
                    }
                }
                .withShimmerBuilder { shimmerBuilder ->
                    with(shimmerBuilder) {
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
    }

    inner class ViewHolder(val binding: ItemTeamChallengeLeaderboardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {

            // Safe only for positions below teamList.size, which onBindViewHolder ensures.
            val leaderboard = teamList[position]

            // Prefers ranking and falls back to rank; if both are null the text is null.
            binding.tvRankNo.text = leaderboard.ranking?.toString() ?: leaderboard.rank?.toString()

            // Load the team logo, falling back to the default logo on error
            Glide.with(binding.root).load(leaderboard.team?.image)
                .error(R.drawable.ic_team_logo).into(binding.ivPhoto)
            binding.tvName.text = leaderboard.team?.name
            // Null figures are shown as 0.
            binding.tvDailySteps.text = toCommaSeparated(leaderboard.teamAverageSteps ?: 0)
            binding.tvTotalSteps.text = toCommaSeparated(leaderboard.teamTotalSteps ?: 0L)
            binding.tvTotalPoints.text =
                toCommaSeparated(leaderboard.teamTotalPoints ?: 0)
            binding.tvBonusPoints.text = toCommaSeparated(leaderboard.teamBonusPoints ?: 0)

            binding.grpDailySteps.isVisible = displayOptions.showAverageSteps
            binding.grpTotalSteps.isVisible = displayOptions.showTotalSteps
            binding.grpTotalPoints.isVisible =
                !isNotPointBasedChallenge && displayOptions.showPoints
            // This reads the user's team, not the row's team, so the bonus group is shown or
            // hidden the same way on every card.
            binding.grpBonusPoints.isVisible = userTeam?.hasBonusPoints == true

            // The user's card gets its own colours; if userTeam is null and the row's team id is
            // also null, the comparison is true and this branch runs.
            if (userTeam?.teamId == leaderboard.team?.id) {
                binding.vHeader.setBackgroundColor(Color.parseColor("#D0FDFF"))
                binding.cvContainer.setCardBackgroundColor(Color.parseColor("#97FAFF"))
            } else {
                binding.vHeader.setBackgroundColor(Color.parseColor("#F2F2F2"))
                binding.cvContainer.setCardBackgroundColor(Color.parseColor("#FFFFFF"))
            }

            // Visibility is reset first because recycled holders may have had the medal hidden.
            // The first three positions then override the colours set above, even for the user's
            // team. The medal follows list position, not the rank value.
            binding.ivMedal.isVisible = true
            when (position) {
                0 -> {
                    binding.vHeader.setBackgroundColor(Color.parseColor("#FFE5AC"))
                    binding.cvContainer.setCardBackgroundColor(Color.parseColor("#FFF3D8"))
                    binding.ivMedal.setImageResource(R.drawable.ic_team_challenge_leaderboard_gold)
                }
                1 -> {
                    binding.vHeader.setBackgroundColor(Color.parseColor("#D6D6D6"))
                    binding.cvContainer.setCardBackgroundColor(Color.parseColor("#F2F2F2"))
                    binding.ivMedal.setImageResource(R.drawable.ic_team_challenge_leaderboard_silver)
                }
                2 -> {
                    binding.vHeader.setBackgroundColor(Color.parseColor("#FFBEB5"))
                    binding.cvContainer.setCardBackgroundColor(Color.parseColor("#FFD6D0"))
                    binding.ivMedal.setImageResource(R.drawable.ic_team_challenge_leaderboard_bronze)
                }
                else -> {
                    binding.ivMedal.isVisible = false
                }
            }


            // The team's member total comes from the team object, not from the length of the
            // loaded member list.
            val memberCount = leaderboard.team?.membersCount ?: 0

            // Recycled holders may still show avatars from their last team, so they are hidden
            // before this team is bound.
            hideMoreMembers()
            leaderboard.teamMemberDetails?.let { memberList ->
                val adapter = TeamLeaderboardMemberListAdapter(memberList).also {
                    it.displayOptions = displayOptions
                    it.isNotPointBasedChallenge = isNotPointBasedChallenge
                }
                binding.rvMemberList.adapter = adapter
                binding.rvMemberList.layoutManager =
                    LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)

                // The quantity string chooses its plural form from memberCount and also inserts it
                // as the number.
                binding.tvMore.text = binding.root.context.resources.getQuantityString(
                    R.plurals.txt_members_plural, memberCount, memberCount
                )
                // Avatars load only for members that exist in the list; image views with no
                // matching member keep whatever they showed before.
                memberList.getOrNull(0)?.let { member ->
                    Glide.with(binding.root).load(member.profilePicture)
                        .error(R.drawable.ic_avatar_placeholder).into(binding.ivMore1)
                }
                memberList.getOrNull(1)?.let { member ->
                    Glide.with(binding.root).load(member.profilePicture)
                        .error(R.drawable.ic_avatar_placeholder).into(binding.ivMore2)
                }
                memberList.getOrNull(2)?.let { member ->
                    Glide.with(binding.root).load(member.profilePicture)
                        .error(R.drawable.ic_avatar_placeholder).into(binding.ivMore3)
                }
            }

            // The listener is replaced on each bind and uses this row's memberCount. It toggles
            // based on whether the member list is visible at the moment of the click.
            binding.ivArrowDown.setOnClickListener {
                if (binding.rvMemberList.isVisible) {
                    binding.rvMemberList.isVisible = false
                    hideMoreMembers()
                    animateClose()
                } else {
                    binding.rvMemberList.isVisible = true
                    showMoreMembers(memberCount)
                    animateOpen()
                }
            }
        }

        /**
         * The divider becomes invisible rather than gone, so it keeps its space in the layout.
         */
        private fun hideMoreMembers() {
            binding.tvMore.isVisible = false
            binding.ivMore1.isVisible = false
            binding.ivMore2.isVisible = false
            binding.ivMore3.isVisible = false
            binding.vDivider.isInvisible = true
        }

        /**
         * Example: memberCount 2 shows ivMore1 and ivMore2 and hides ivMore3; memberCount 0 shows
         * only the text and divider.
         */
        private fun showMoreMembers(memberCount: Int) {
            binding.tvMore.isVisible = true
            binding.vDivider.isVisible = true
            binding.ivMore3.isVisible = memberCount >= 3
            binding.ivMore2.isVisible = memberCount >= 2
            binding.ivMore1.isVisible = memberCount >= 1
        }

        /**
         * fillAfter keeps the arrow turned by 180 degrees after the animation ends, so it stays
         * flipped while the list is open.
         */
        private fun animateOpen() {
            val rotate: RotateAnimation =
                RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            rotate.duration = 300
            rotate.fillAfter = true
            binding.ivArrowDown.startAnimation(rotate)
        }

        /**
         * Turning from 180 to 360 degrees ends where the arrow started, so open and close
         * alternate without a jump.
         */
        private fun animateClose() {
            val rotate: RotateAnimation =
                RotateAnimation(180f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            rotate.duration = 300
            rotate.fillAfter = true
            binding.ivArrowDown.startAnimation(rotate)
        }

    }
}
