/*
 * Shows group challenge members in a RecyclerView, with optional skeleton placeholder rows after
 * the real members while more data loads, and an edit mode where members can be ticked. Rows at
 * positions below list.size bind real members, and the rest are loader rows, which exist only
 * while showLoader is true. addData appends members whose userId is not already present and hides
 * the loader first. showEditMode and clearEditMode rebind every row so the checkboxes appear or
 * disappear, and ticked members build up in selectedMember.
 */
package com.lantedor.newArch.features.newChallengeDetails.wamm.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.databinding.ItemWammChallengeMemberBinding
import com.lantedor.newArch.data.remote.models.response.GroupChallengeMember
import com.lantedor.newArch.utils.toCommaSeparated
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.eudycontreras.boneslibrary.framework.skeletons.SkeletonDrawable
import com.eudycontreras.boneslibrary.properties.CornerRadii
import com.eudycontreras.boneslibrary.properties.MutableColor

class WammGroupMemberAdapter(
    var list: MutableList<GroupChallengeMember> = mutableListOf()
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val VIEW_TYPE_LOADER = 3

    private val VIEW_TYPE_ITEM = 2

    /**
     * Number of placeholder rows added after the last member while loading.
     */
    private val loaderItemCount = 3

    private var showLoader = false

    /**
     * Ticked members, found and removed by contains/remove on the member object. Rebinding a row
     * reads its checked state from here.
     */
    val selectedMember = mutableListOf<GroupChallengeMember>()

    private var isEditMode = false

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding =
            ItemWammChallengeMemberBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        // Both view types inflate the same layout. A loader row only gets a skeleton drawn over
        // its container.
        return if (viewType == VIEW_TYPE_LOADER) {
            LoaderViewHolder(binding)
        } else {
            TeamMemberViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With 5 members and the loader shown, the item count is 8. Positions 5 to 7 are loader
        // rows and 0 to 4 are members.
        if (position > list.size - 1) {
            holder as LoaderViewHolder
            holder.onBind(position)
        } else {
            holder as TeamMemberViewHolder
            holder.onBind(position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (showLoader && position > list.size - 1) {
            VIEW_TYPE_LOADER
        } else {
            VIEW_TYPE_ITEM
        }
    }

    fun addData(data: List<GroupChallengeMember>) {
        if (data.isEmpty()) return
        // This must run before addAll because hideLoading removes the range starting at the
        // current list.size. After appending, that range would point at the new members instead of
        // the loader rows.
        if (showLoader) hideLoading()
        // Skip members that are already in the list
        val existingIds = list.map { it.userId }
        val newData = data.toMutableList()
        // Only ids already in the list are filtered out, so duplicates inside data itself are
        // kept. With existing ids {1,2} and data [2,3], only member 3 is inserted, at position 2.
        newData.removeAll { existingIds.contains(it.userId) }
        val curSize = list.size
        list.addAll(newData)
        // If every incoming member was a duplicate, this reports an empty range.
        notifyItemRangeInserted(curSize, newData.size)
    }

    fun showLoading() {
        if (showLoader.not()) {
            showLoader = true
            // The loader rows go directly after the last member row.
            notifyItemRangeInserted(list.size, loaderItemCount)
        }
    }

    fun hideLoading() {
        if (showLoader) {
            showLoader = false
            notifyItemRangeRemoved(list.size, loaderItemCount)
        }
    }

    override fun getItemCount(): Int {
        return list.size + if (showLoader) loaderItemCount else 0
    }

    fun showEditMode() {
        if (isEditMode) return
        isEditMode = true
        // Entering edit mode starts with an empty selection. The full refresh rebinds every row so
        // the checkbox visibility updates.
        selectedMember.clear()
        notifyDataSetChanged()
    }

    fun clearEditMode() {
        if (isEditMode.not()) return
        // Leaving edit mode keeps selectedMember as it is, so the caller can still read the
        // selection.
        isEditMode = false
        notifyDataSetChanged()
    }

    inner class TeamMemberViewHolder(private val binding: ItemWammChallengeMemberBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            val member = list[position]

            // An empty or null picture goes straight to the placeholder. A failed load falls back
            // to the same placeholder through error().
            if (member.profilePicture.isNullOrEmpty().not()) {
                Glide.with(binding.root)
                    .load(member.profilePicture)
                    .error(R.drawable.ic_avatar_placeholder)
                    .into(binding.ivPhoto)
            } else {
                binding.ivPhoto.setImageResource(R.drawable.ic_avatar_placeholder)
            }

            binding.tvName.text = member.fullName
            binding.tvTotalSteps.text = member.totalSteps?.toCommaSeparated()

            binding.tvCaptain.visibility =
                if (member.teamLead == true) View.VISIBLE else View.GONE

            // The signed-in user's row is highlighted
            val isCurrentUser = member.userId == BookDocApp.getUser_2()?.id

            // Colors are set in both branches so a recycled view never keeps the previous row's
            // highlight.
            val highlightColor = if (isCurrentUser) Color.parseColor("#4A83D7") else
                Color.parseColor("#4E4E4E")
            val badgeBg = if (isCurrentUser) Color.parseColor("#EFFEFF") else
                Color.WHITE

            binding.tvName.setTextColor(highlightColor)
            binding.tvTotalSteps.setTextColor(highlightColor)
            binding.tvTotalStepsTitle.setTextColor(highlightColor)
            binding.container.setBackgroundColor(badgeBg)

            // The checkbox appears only in edit mode and only when teamLead is exactly false, so a
            // null teamLead hides it too. INVISIBLE keeps the row layout the same in both modes.
            if (isEditMode.not() || member.teamLead != false) {
                binding.ivCheckBox.visibility = View.INVISIBLE
            } else {
                binding.ivCheckBox.visibility = View.VISIBLE
                // The old listener is cleared before restoring isChecked. Otherwise a recycled
                // view would fire a listener that adds or removes the member it was bound to
                // before.
                binding.ivCheckBox.setOnCheckedChangeListener(null)
                binding.ivCheckBox.isChecked = selectedMember.contains(member)
                binding.ivCheckBox.setOnCheckedChangeListener { compoundButton, isChecked ->
                    if (isChecked) selectedMember.add(member) else selectedMember.remove(member)
                }
            }
        }
    }

    inner class LoaderViewHolder(val binding: ItemWammChallengeMemberBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            binding.tvCaptain.visibility = View.INVISIBLE
            val container = binding.container
            // A skeleton is built over the container each time the row binds. The position
            // argument is not used.
            SkeletonDrawable.create(container, true)
                .builder()
                .setAllowSavedState(false)
                .setUseStateTransition(true)
                .setStateTransitionDuration(200).withBoneBuilder {
                    setDissectBones(true)
                    setColor(
                        MutableColor.fromColor(ContextCompat.getColor(binding.root.context, R.color.bone_color))
                    )
                    // The same converted value of 10 sets the corner radius and both the minimum
                    // and maximum bone thickness, so all bones share one thickness.
                    setCornerRadii(CornerRadii(ViewUtils.convertPxToDp(binding.root.context, 10)))
                    setMaxThickness(ViewUtils.convertPxToDp(binding.root.context, 10))
                    setMinThickness(ViewUtils.convertPxToDp(binding.root.context, 10))
                }.withShimmerBuilder {
                    setColor(
                        MutableColor.fromColor(ContextCompat.getColor(binding.root.context, R.color.bone_color_alt))
                    )
                    setCount(3)
                    setInterpolator(FastOutSlowInInterpolator())
                    setSharedInterpolator(false)
                    setSpeedMultiplier(1.1f)
                    setThicknessRatio(1.2f)
                    setTilt(-0.1f)
                }
        }
    }
}
