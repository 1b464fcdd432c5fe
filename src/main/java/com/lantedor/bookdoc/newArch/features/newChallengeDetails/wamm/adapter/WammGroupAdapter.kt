/*
 * A RecyclerView adapter that shows group challenge cards, optionally followed by placeholder rows
 * while more data loads. Callers replace the rows with updateData or append them with addData,
 * which skips ids already present, and they toggle the trailing placeholders with showLoading and
 * hideLoading. Any position at or past teamList.size is a placeholder that gets a shimmer
 * skeleton. Other positions bind a group's name, steps, avatars and member list, plus an arrow
 * that expands or collapses the card. Both data methods hide the placeholders before changing
 * teamList, so the removal is reported at the old tail position.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation

import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ItemWammChallengeGroupBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.GroupChallengeResponse
import com.lantedor.bookdoc.newArch.utils.toCommaSeparated
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.eudycontreras.boneslibrary.framework.skeletons.SkeletonDrawable
import com.eudycontreras.boneslibrary.properties.CornerRadii
import com.eudycontreras.boneslibrary.properties.MutableColor

class WammGroupAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing rows: list index equals adapter position for every non-placeholder row.
     */
    private val teamList: MutableList<GroupChallengeResponse> = mutableListOf()

    private var showLoading: Boolean = false
    /**
     * Placeholder rows appended while showLoading is true; getItemCount and the insert/remove
     * notifications all use this value, so they stay in agreement.
     */
    private var loaderItemCount: Int = 1
    private var VIEW_TYPE_LOADING = 1
    private var VIEW_TYPE_ITEM = 2
    /**
     * When null, the see-all and invite clicks do nothing.
     */
    var listener: GroupListener? = null

    interface GroupListener {
        fun onSeeAllListener(item: GroupChallengeResponse)
        fun onInviteClickListener(item: GroupChallengeResponse)
    }

    /**
     * Both holder types inflate the same card layout; the loading holder draws a skeleton over it
     * instead of filling in data.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemWammChallengeGroupBinding.inflate(inflater, parent, false)
        return if (viewType == VIEW_TYPE_LOADING) {
            LoadingViewHolder(binding)
        } else {
            ViewHolder(binding)
        }
    }

    /**
     * For example, 5 groups with loading shown gives 5 + 1 = 6 rows.
     */
    override fun getItemCount(): Int  = teamList.size + if (showLoading) loaderItemCount else 0

    /**
     * With 5 groups, position 5 is past the last index 4, so it is a loading row.
     */
    override fun getItemViewType(position: Int): Int  = if (position > teamList.size - 1) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This uses the same test as getItemViewType, so each cast matches the holder that
        // onCreateViewHolder built for that type.
        if (position > teamList.size - 1)
            (holder as LoadingViewHolder).onBind(position)
        else (holder as ViewHolder).onBind(position)
    }

    fun updateData(data: List<GroupChallengeResponse>) {
        // The placeholder row is removed at the current tail before the list changes.
        if (showLoading) hideLoading()

        teamList.clear()
        teamList.addAll(data)
        // The new list may be shorter or longer than the old one, so every row is redrawn.
        notifyDataSetChanged()
    }

    fun addData(data: List<GroupChallengeResponse>) {
        if (showLoading) hideLoading()

        // Snapshot of the ids already shown, taken before anything is appended.
        val ids = teamList.map { it.id }

        // skip items whose id is already in the list
        val toAdd = data.toMutableList()
        // For example, existing ids 1 and 2 plus incoming ids 2 and 3 leave only id 3, which is
        // inserted at position 2.
        toAdd.removeAll { ids.contains(it.id) }
        // When every incoming item is already present, nothing is notified, but the placeholder
        // stays hidden.
        if (toAdd.isEmpty()) return

        val last = teamList.size
        teamList.addAll(toAdd)
        notifyItemRangeInserted(last, toAdd.size)
    }

    fun showLoading() {
        // Guard against a second insert notification, which would make the adapter report more
        // rows than getItemCount.
        if (showLoading) return

        showLoading = true
        // Placeholders sit directly after the last group, at index teamList.size.
        notifyItemRangeInserted(teamList.size, loaderItemCount)
    }

    fun hideLoading() {
        if (!showLoading) return

        showLoading = false
        // Removes the same range that showLoading inserted, as long as teamList has not changed
        // size in between.
        notifyItemRangeRemoved(teamList.size, loaderItemCount)
    }

    inner class LoadingViewHolder(val binding: ItemWammChallengeGroupBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            // Builds the skeleton over the card container, with bone colour for the shapes and the
            // alternate bone colour for the shimmer; position is not used.
            SkeletonDrawable.create(binding.cvContainer, true).builder()
                .setAllowSavedState(true).setUseStateTransition(true)
                .setStateTransitionDuration(200)
                .withBoneBuilder {
                    this.setDissectBones(true)
                    this.setColor(
                        MutableColor.fromColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.bone_color
                            )
                        )
                    )
                    // Corner radius, maximum thickness and minimum thickness are each derived from
                    // 10 through ViewUtils.convertPxToDp.
                    this.setCornerRadii(
                        CornerRadii(
                            ViewUtils.convertPxToDp(
                                itemView.context,
                                10
                            ).toFloat()
                        )
                    )
                    this.setMaxThickness(
                        ViewUtils.convertPxToDp(itemView.context, 10)
                            .toFloat()
                    )
                    this.setMinThickness(
                        ViewUtils.convertPxToDp(itemView.context, 10)
                    )
                }
                .withShimmerBuilder {
                    this.setColor(
                        MutableColor.fromColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.bone_color_alt
                            )
                        )
                    )
                    this.setInterpolator(FastOutSlowInInterpolator())
                    this.setSharedInterpolator(false)
                    this.setSpeedMultiplier(1.1f)
                    this.setThicknessRatio(1.2f)
                    this.setTilt(-0.1f)
                }
        }

    }

    inner class ViewHolder(val binding: ItemWammChallengeGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            // Safe to index here because onBindViewHolder only routes positions below
            // teamList.size to this holder.
            val item = teamList[position]

            Glide.with(binding.root)
                .load(item.image)
                .error(R.drawable.ic_team_logo)
                .into(binding.ivPhoto)
            binding.tvName.text = item.name
            // A null step total leaves the text null.
            binding.tvTotalSteps.text = item.groupTotalSteps?.toCommaSeparated()

            // A missing count becomes 0. It picks the plural form and decides how many preview
            // avatars appear.
            val membersCount = item.membersCount ?: 0
            // A recycled holder may still show the extras from an expanded card, so they are reset
            // to the collapsed state.
            hideMoreMembers()

            item.members?.let { members ->
                val adapter = WammGroupMemberAdapter(members.toMutableList())
                binding.rvMemberList.adapter = adapter
                binding.rvMemberList.layoutManager =
                    LinearLayoutManager(
                        binding.root.context,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                // membersCount selects the plural form and also fills the format argument.
                binding.tvMore.text = binding.root.context.resources.getQuantityString(
                    R.plurals.txt_members_plural, membersCount, membersCount
                )

                // Loads up to the first three members' pictures into the preview slots; a missing
                // member leaves its slot untouched.
                members.getOrNull(0)?.let {
                    Glide.with(binding.root)
                        .load(it.profilePicture)
                        .error(R.drawable.ic_avatar_placeholder)
                        .into(binding.ivMore1)
                }
                members.getOrNull(1)?.let {
                    Glide.with(binding.root)
                        .load(it.profilePicture)
                        .error(R.drawable.ic_avatar_placeholder)
                        .into(binding.ivMore2)
                }
                members.getOrNull(2)?.let {
                    Glide.with(binding.root)
                        .load(it.profilePicture)
                        .error(R.drawable.ic_avatar_placeholder)
                        .into(binding.ivMore3)
                }
            }

            // The member list's visibility acts as the expanded flag. Collapsing hides the extras
            // and rotates the arrow back, and expanding shows them and flips the arrow.
            binding.ivArrowDown.setOnClickListener {
                if (binding.rvMemberList.visibility == View.VISIBLE) {
                    binding.rvMemberList.visibility = View.GONE
                    hideMoreMembers()
                    animateClose()
                } else {
                    binding.rvMemberList.visibility = View.VISIBLE
                    showMoreMembers(membersCount)
                    animateOpen()
                }
            }
            // Assigning rather than OR-ing replaces any other paint flags with the underline only.
            binding.tvMore.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            binding.tvMore.setOnClickListener {
                listener?.onSeeAllListener(item)
            }

            binding.ivInvite.setOnClickListener {
                listener?.onInviteClickListener(item)
            }
        }

        private fun hideMoreMembers() {
            binding.tvMore.visibility = View.GONE
            binding.ivMore1.visibility = View.GONE
            binding.ivMore2.visibility = View.GONE
            binding.ivMore3.visibility = View.GONE
            binding.vDivider.visibility = View.INVISIBLE
            binding.ivInvite.visibility = View.GONE
            binding.bottomPadding.visibility = View.GONE
        }

        private fun showMoreMembers(membersCount: Int){
            binding.tvMore.visibility = View.VISIBLE
            binding.ivInvite.visibility = View.VISIBLE
            binding.bottomPadding.visibility = View.VISIBLE

            // For example, membersCount 2 shows ivMore1 and ivMore2 and hides ivMore3.
            binding.ivMore3.visibility = if (membersCount >= 3) View.VISIBLE else View.GONE
            binding.ivMore2.visibility = if (membersCount >= 2) View.VISIBLE else View.GONE
            binding.ivMore1.visibility = if (membersCount >= 1) View.VISIBLE else View.GONE
        }

        /**
         * Rotates the arrow about its centre from 0 to 180 degrees over 300 ms; fillAfter keeps it
         * at the final angle after the animation ends.
         */
        private fun animateOpen() {
            val rotate = RotateAnimation(
                0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )
            rotate.duration = 300
            rotate.fillAfter = true
            binding.ivArrowDown.startAnimation(rotate)
        }

        /**
         * Continues from 180 to 360 degrees, which matches the orientation before opening.
         */
        private fun animateClose() {
            val rotate = RotateAnimation(
                180f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )
            rotate.duration = 300
            rotate.fillAfter = true
            binding.ivArrowDown.startAnimation(rotate)
        }
    }

}
