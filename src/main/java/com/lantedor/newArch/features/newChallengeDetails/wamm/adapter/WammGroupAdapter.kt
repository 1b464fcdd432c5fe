/*
 * Shows a paged list of groups, each as a card that can expand to show its members, and can add
 * one skeleton loading row after the last group. teamList holds the groups, and the showLoading
 * flag adds one extra position at the end. getItemViewType and onBindViewHolder both treat any
 * position past the last group as that loading row. updateData replaces the list and addData
 * appends groups whose id is new. Both hide the loading row first, so its removal is reported at
 * the old end of the list. Invite and see-all clicks go to the optional GroupListener.
 */
package com.lantedor.newArch.features.newChallengeDetails.wamm.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemWammChallengeGroupBinding
import com.lantedor.newArch.data.remote.models.response.GroupChallengeResponse
import com.lantedor.newArch.utils.toCommaSeparated
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.eudycontreras.boneslibrary.framework.skeletons.SkeletonDrawable
import com.eudycontreras.boneslibrary.properties.CornerRadii
import com.eudycontreras.boneslibrary.properties.MutableColor

class WammGroupAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Groups in display order; positions 0 to size-1 map to them directly.
     */
    private val teamList = mutableListOf<GroupChallengeResponse>()
    /**
     * True while the loading row is counted in getItemCount. It changes only through showLoading
     * and hideLoading, so each change is paired with a notify call.
     */
    private var showLoading: Boolean = false
    private val loaderItemCount = 1
    var listener: GroupListener? = null

    /**
     * Both view types inflate the same group layout; the loading type draws a skeleton over it.
     */
    private var VIEW_TYPE_LOADING = 1
    private var VIEW_TYPE_ITEM = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemWammChallengeGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return if (viewType == VIEW_TYPE_LOADING) LoadingViewHolder(binding) else ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Example: 5 groups with loading shown give 6 items, and position 5 is the loader.
        return if (showLoading) teamList.size + loaderItemCount else teamList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any position at or past teamList.size is the loading row. With an empty list, position 0
        // is the loader.
        return if (position > (teamList.size - 1)) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Uses the same position test as getItemViewType, so each cast matches the holder created
        // for that view type.
        if (position > (teamList.size - 1)) {
            (holder as LoadingViewHolder).onBind(position)
        } else {
            (holder as ViewHolder).onBind(position)
        }
    }

    fun updateData(data: List<GroupChallengeResponse>) {
        // Hiding first reports the loader's removal at the current end of the list, before the
        // list size changes.
        if (showLoading) {
            hideLoading()
        }

        teamList.clear()
        teamList.addAll(data)

        // Redraws every row after the full replace.
        notifyDataSetChanged()
    }

    /**
     * Appends the next page. The loading row is removed even when nothing new is added.
     */
    fun addData(data: List<GroupChallengeResponse>) {
        if (showLoading) {
            hideLoading()
        }

        // Skip groups that are already in the list
        val list = teamList.map { it.id }
        val newData = data.toMutableList()
        // Only ids already in teamList are filtered out; ids repeated inside data itself are kept.
        // Example: teamList ids [1, 2] and data ids [2, 3] leave [3], which is inserted at
        // position 2 with count 1.
        newData.removeAll { it.id in list }

        if (newData.isEmpty()) {
            // Nothing to insert, so no notify call is made.
            return
        }

        val initialSize = teamList.size
        teamList.addAll(newData)

        // The insert starts at the old size, which is where the loader sat before hideLoading
        // removed it.
        notifyItemRangeInserted(initialSize, newData.size)
    }

    fun showLoading() {
        // The flag check makes repeated calls do nothing, so the loader is never counted or
        // inserted twice.
        if (showLoading) {
            return
        }

        showLoading = true
        // The loader always sits right after the last group.
        notifyItemRangeInserted(teamList.size, loaderItemCount)
    }

    fun hideLoading() {
        if (!showLoading) {
            return
        }

        showLoading = false
        // Reports the removal at teamList.size, so this must run before teamList changes size, as
        // updateData and addData arrange.
        notifyItemRangeRemoved(teamList.size, loaderItemCount)
    }

    inner class LoadingViewHolder(val binding: ItemWammChallengeGroupBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            // position is unused. The skeleton covers cvContainer with bones and a shimmer in the
            // bone colors. The same converted value of 10 sets the corner radius and both bone
            // thickness limits.
            SkeletonDrawable.create(binding.cvContainer, true).builder()
                .setAllowSavedState(true)
                .setUseStateTransition(true)
                .setStateTransitionDuration(200)
                .withBoneBuilder {
                    setDissectBones(true)
                    setColor(MutableColor.fromColor(ContextCompat.getColor(itemView.context, R.color.bone_color)))
                    setCornerRadii(CornerRadii(ViewUtils.convertPxToDp(itemView.context, 10).toFloat()))
                    setMaxThickness(ViewUtils.convertPxToDp(itemView.context, 10).toFloat())
                    setMinThickness(ViewUtils.convertPxToDp(itemView.context, 10).toFloat())
                }
                .withShimmerBuilder {
                    setColor(MutableColor.fromColor(ContextCompat.getColor(itemView.context, R.color.bone_color_alt)))
                    setInterpolator(FastOutSlowInInterpolator())
                    setSharedInterpolator(false)
                    setSpeedMultiplier(1.1f)
                    setThicknessRatio(1.2f)
                    setTilt(-0.1f)
                }
        }
    }

    inner class ViewHolder(val binding: ItemWammChallengeGroupBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            val item = teamList[position]
            // Glide shows ic_team_logo when the group image fails to load.
            Glide.with(binding.root).load(item.image).error(R.drawable.ic_team_logo).into(binding.ivPhoto)
            binding.tvName.text = item.name
            // A null step total leaves the text null.
            binding.tvTotalSteps.text = item.groupTotalSteps?.toCommaSeparated()
            // membersCount, not the size of members, drives the plural label and the avatar slots;
            // null counts as 0.
            val membersCount = item.membersCount ?: 0
            // Each bind starts with the extras hidden, so a recycled holder does not keep an
            // earlier card's shown state.
            hideMoreMembers()

            item.members?.let {
                // A new member adapter and layout manager are created on every bind, using a copy
                // of members.
                val adapter = WammGroupMemberAdapter(it.toMutableList())
                val listItem: RecyclerView.LayoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
                binding.rvMemberList.adapter = adapter
                binding.rvMemberList.layoutManager = listItem
                binding.tvMore.text = itemView.context.resources.getQuantityString(R.plurals.members, membersCount, membersCount)
                // The first three members' pictures fill the three avatar slots. A slot with no
                // matching member is not loaded here.
                it.getOrNull(0)?.let { member ->
                    Glide.with(binding.root).load(member.profilePicture).error(R.drawable.ic_avatar_placeholder).into(binding.ivMore1)
                }
                it.getOrNull(1)?.let { member ->
                    Glide.with(binding.root).load(member.profilePicture).error(R.drawable.ic_avatar_placeholder).into(binding.ivMore2)
                }
                it.getOrNull(2)?.let { member ->
                    Glide.with(binding.root).load(member.profilePicture).error(R.drawable.ic_avatar_placeholder).into(binding.ivMore3)
                }
            }

            // Toggle the member list; isVisible is the state after the toggle
            binding.ivArrowDown.setOnClickListener {
                val isVisible = binding.rvMemberList.visibility != VISIBLE
                binding.rvMemberList.visibility = if (isVisible) VISIBLE else GONE

                // Opening shows the extras and rotates the arrow open; closing hides them and
                // rotates the arrow back.
                if (isVisible) {
                    showMoreMembers(membersCount)
                    animateOpen()
                } else {
                    hideMoreMembers()
                    animateClose()
                }
            }

            // This assignment sets only the underline flag and replaces the paint's other flags.
            binding.tvMore.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            binding.tvMore.setOnClickListener {
                // With no listener set, these clicks do nothing.
                listener?.onSeeAllListener(item)
            }

            binding.ivInvite.setOnClickListener {
                listener?.onInviteClickListener(item)
            }
        }

        private fun hideMoreMembers() {
            binding.tvMore.visibility = GONE
            binding.ivMore1.visibility = GONE
            binding.ivMore2.visibility = GONE
            binding.ivMore3.visibility = GONE
            // The divider is made INVISIBLE rather than GONE, so it keeps its space.
            // showMoreMembers does not make it visible again.
            binding.vDivider.visibility = INVISIBLE
            binding.ivInvite.visibility = GONE
            binding.bottomPadding.visibility = GONE
        }

        private fun showMoreMembers(membersCount: Int) {
            binding.tvMore.visibility = VISIBLE
            binding.ivInvite.visibility = VISIBLE
            binding.bottomPadding.visibility = VISIBLE
            // Example: membersCount 2 shows ivMore1 and ivMore2 and hides ivMore3.
            binding.ivMore3.visibility = if (membersCount >= 3) VISIBLE else GONE
            binding.ivMore2.visibility = if (membersCount >= 2) VISIBLE else GONE
            binding.ivMore1.visibility = if (membersCount >= 1) VISIBLE else GONE
        }

        private fun animateOpen() {
            // Each toggle loads a fresh animation from resources and starts it on the arrow.
            val rotateOpen = AnimationUtils.loadAnimation(itemView.context, R.anim.rotate_arrow_open)
            binding.ivArrowDown.startAnimation(rotateOpen)
        }

        private fun animateClose() {
            val rotateClose = AnimationUtils.loadAnimation(itemView.context, R.anim.rotate_arrow_close)
            binding.ivArrowDown.startAnimation(rotateClose)
        }
    }

    /**
     * Receives the group whose invite icon or underlined member count was clicked.
     */
    interface GroupListener {
        fun onInviteClickListener(item: GroupChallengeResponse)

        fun onSeeAllListener(item: GroupChallengeResponse)
    }
}
