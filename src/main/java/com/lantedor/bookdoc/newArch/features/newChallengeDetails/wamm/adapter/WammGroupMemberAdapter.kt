/*
 * Shows the members of a group challenge in a RecyclerView, with an optional tail of skeleton
 * placeholder rows while more data loads and an edit mode in which members can be ticked. addData
 * appends a page of members, dropping any whose userId is already shown, and hides the loader
 * first. showLoading and hideLoading add or remove three positions right after the last member.
 * getItemViewType and onBindViewHolder send those trailing positions to LoaderViewHolder and all
 * others to TeamMemberViewHolder. The checkbox listeners fill selectedMember, which is emptied
 * each time edit mode is entered.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ItemWammChallengeMemberBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.GroupChallengeMember
import com.lantedor.bookdoc.newArch.utils.toCommaSeparated
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.eudycontreras.boneslibrary.framework.skeletons.SkeletonDrawable
import com.eudycontreras.boneslibrary.properties.CornerRadii
import com.eudycontreras.boneslibrary.properties.MutableColor

/**
 * addData casts list to MutableList, so any list assigned here must be mutable at runtime.
 */
class WammGroupMemberAdapter(
    var list: List<GroupChallengeMember> = mutableListOf(),
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var isEditMode = false
    private var showLoader = false
    /**
     * Membership is tested with contains and remove, so it relies on GroupChallengeMember
     * equality.
     */
    val selectedMember = mutableListOf<GroupChallengeMember>()

    /**
     * Both view types inflate the same member layout; only the holder and its binding logic
     * differ.
     */
    private val VIEW_TYPE_LOADER = 3
    private val VIEW_TYPE_ITEM = 2

    private val loaderItemCount = 3
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemWammChallengeMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return when (viewType) {
            VIEW_TYPE_LOADER -> {
                LoaderViewHolder(binding)
            }
            else -> {
                TeamMemberViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions past the last member exist only while showLoader is true, so this cast matches
        // getItemViewType. For example, with 5 members and the loader shown, positions 5 to 7 are
        // loader rows.
        if (position > list.size - 1) {
            (holder as LoaderViewHolder).onBind(position)
            return
        } else {
            (holder as TeamMemberViewHolder).onBind(position)
            return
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
        if (data.isEmpty()) {
            return
        }

        // The loader rows must be removed before inserting, or the inserted range would start
        // where the three loader positions still sit.
        if (showLoader) {
            hideLoading()
        }
        // Example: shown ids {1, 2} and incoming ids {2, 3} leave only member 3. It is appended at
        // position 2 with a count of 1, and if every incoming id is a duplicate the count is 0.
        val ids = list.map { it.userId }
        val list2 = data.toMutableList()
        list2.removeAll {
            ids.contains(it.userId)
        }
        val size = list.size
        (list as MutableList).addAll(list2)
        notifyItemRangeInserted(
            size,
            list2.size
        )
    }

    fun showLoading() {
        if (showLoader) {
            return
        }
        this.showLoader = true
        // The range starts at list.size, so the member list must not grow while the loader shows
        // except through addData, which hides it first.
        notifyItemRangeInserted(list.size, loaderItemCount)
    }

    fun hideLoading() {
        if (this.showLoader.not()) {
            return
        }
        showLoader = false
        notifyItemRangeRemoved(list.size, loaderItemCount)
    }

    override fun getItemCount(): Int {
        // For example, 10 members with the loader shown gives 13 rows.
        return list.size + if (showLoader) loaderItemCount else 0
    }

    fun showEditMode() {
        if (isEditMode) {
            return;
        }

        isEditMode = true
        // Selection resets only when entering edit mode; clearEditMode leaves selectedMember
        // intact for the caller to read.
        selectedMember.clear()
        notifyDataSetChanged()
    }

    fun clearEditMode() {
        if (isEditMode) {
            isEditMode = false
            notifyDataSetChanged()
        }
    }

    inner class TeamMemberViewHolder(val binding: ItemWammChallengeMemberBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            val member = list[position]

            Glide.with(binding.root)
                .load(member.profilePicture)
                .error(R.drawable.ic_avatar_placeholder)
                .into(binding.ivPhoto)
            binding.tvName.text = member.fullName
            // A null step total sets the text to null, which clears any value left over from a
            // recycled row.
            binding.tvTotalSteps.text = member.totalSteps?.toCommaSeparated()

            if (member.teamLead == true) {
                binding.tvCaptain.visibility = View.VISIBLE
            } else {
                binding.tvCaptain.visibility = View.GONE
            }

            // The signed-in user's row is blue on a light tint and every other row is grey on
            // white. Both branches set all colors because views are recycled.
            if (member.userId != BookDocApp.getUser_2()?.id) {
                val greyCode = "#4E4E4E"
                binding.tvName.setTextColor(Color.parseColor(greyCode))
                binding.tvTotalSteps.setTextColor(Color.parseColor(greyCode))
                binding.tvTotalStepsTitle.setTextColor(Color.parseColor(greyCode))
                binding.container.setBackgroundColor(Color.parseColor("#FFFFFF"))
            } else {
                val blueCode = "#4A83D7"
                binding.tvName.setTextColor(Color.parseColor(blueCode))
                binding.tvTotalSteps.setTextColor(Color.parseColor(blueCode))
                binding.tvTotalStepsTitle.setTextColor(Color.parseColor(blueCode))
                binding.container.setBackgroundColor(Color.parseColor("#EFFEFF"))

            }

            // A null teamLead fails this check, so that member gets no checkbox. INVISIBLE keeps
            // the checkbox's space in the layout.
            if (isEditMode && member.teamLead == false) {
                binding.ivCheckBox.visibility = View.VISIBLE
                // Detaching the old listener first stops the programmatic isChecked change from
                // adding or removing a member, possibly the previous occupant of a recycled view.
                binding.ivCheckBox.setOnCheckedChangeListener(null)
                binding.ivCheckBox.isChecked = selectedMember.contains(member)
                binding.ivCheckBox.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        selectedMember.add(member)
                    } else {
                        selectedMember.remove(member)
                    }
                }
            } else {
                binding.ivCheckBox.visibility = View.INVISIBLE
            }
        }
    }

    inner class LoaderViewHolder(val binding: ItemWammChallengeMemberBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(position: Int) {
            binding.tvCaptain.visibility = View.INVISIBLE

            val container = binding.container
            // The skeleton is drawn over the member layout's container, so placeholder rows keep
            // the shape of real rows.
            SkeletonDrawable.create(container, true)
                .builder()
                .setAllowSavedState(false)
                .setUseStateTransition(true)
                .setStateTransitionDuration(200)
                .withBoneBuilder {
                    setDissectBones(true)
                    setColor(MutableColor.fromColor(ContextCompat.getColor(binding.root.context, R.color.bone_color)))
                    // The same converted value of 10 sets the corner radius and both bone
                    // thickness limits, so bones have a fixed thickness.
                    setCornerRadii(CornerRadii(ViewUtils.convertPxToDp(binding.root.context, 10)))
                    setMaxThickness(ViewUtils.convertPxToDp(binding.root.context, 10))
                    setMinThickness(ViewUtils.convertPxToDp(binding.root.context, 10))
                }
                .withShimmerBuilder {
                    setColor(
                        MutableColor.fromColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.bone_color_alt
                            )
                        )
                    )
                    setCount(3)
                    setInterpolator(FastOutSlowInInterpolator())
                    setSharedInterpolator(false)
                    setSpeedMultiplier(1.1F)
                    setThicknessRatio(1.2F)
                    setTilt(-0.1F)
                }
        }
    }
}
