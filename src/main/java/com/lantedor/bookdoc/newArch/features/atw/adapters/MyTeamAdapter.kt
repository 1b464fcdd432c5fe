/*
 * Lists team members, showing each one's name, points, score, picture and a rank whose color
 * depends on the rank value, and lets the caller switch the list into a removal mode. The hosting
 * code calls setListOfMembers to supply the members and the leader's id, toggleRemoveTeamMates to
 * show or hide the remove buttons, and removeMember to drop a member from the local list. Each of
 * these calls redraws every row. The view holder receives the mode, the callback and the leader id
 * at bind time, so it keeps no state of its own beyond its binding.
 */
package com.lantedor.bookdoc.newArch.features.atw.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ListItemTeamMemberBinding
import com.lantedor.bookdoc.newArch.features.atw.models.Member
import com.lantedor.bookdoc.newArch.utils.loadImageUsingGlide

class MyTeamAdapter(
    private val onMemberRemoved: (Member) -> Unit
) : RecyclerView.Adapter<MyTeamAdapter.MyTeamViewHolder>() {

    private val listOfTeamMembers = arrayListOf<Member>()
    private var removeModeEnabled = false
    /**
     * Stays 0 until setListOfMembers is called. Each member's id is compared against it so the
     * leader never shows a remove button.
     */
    private var leaderId: Int = 0

    fun setListOfMembers(leaderId: Int, listOfMembers: List<Member>) {
        listOfTeamMembers.clear()
        listOfTeamMembers.addAll(listOfMembers)
        this.leaderId = leaderId
        notifyDataSetChanged()
    }

    fun toggleRemoveTeamMates(showRemoveToggle: Boolean) {
        removeModeEnabled = showRemoveToggle
        notifyDataSetChanged()
    }

    /**
     * Keeps every member whose id differs from memberId. An unknown id leaves the list as it was
     * but still triggers a full redraw. This only changes the local list; onMemberRemoved is not
     * called here.
     */
    fun removeMember(memberId: Int) {
        // The survivors are collected before the clear on the next line, so they are not lost when
        // the backing list is emptied.
        val tempList = listOfTeamMembers.filter { it.id != memberId }.toList()
        listOfTeamMembers.clear()
        listOfTeamMembers.addAll(tempList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyTeamViewHolder {
        val view = ListItemTeamMemberBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return MyTeamViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyTeamViewHolder, position: Int) {
        holder.onBind(listOfTeamMembers[position], removeModeEnabled, onMemberRemoved, leaderId)
    }

    override fun getItemCount(): Int = listOfTeamMembers.size

    class MyTeamViewHolder(
        private val itemBinding: ListItemTeamMemberBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(
            member: Member,
            removeModeEnabled: Boolean,
            onMemberRemoved: (Member) -> Unit,
            leaderId: Int
        ) {
            itemBinding.tvMemberName.text = member.name
            itemBinding.tvTotalPoints.text = member.points.toString()
            itemBinding.tvTotalSteps.text = member.score.toString()
            // A null picture is passed as an empty string, together with the placeholder avatar
            // resource.
            itemBinding.ivMemberImage.loadImageUsingGlide(
                member.profilePicture ?: "",
                R.drawable.ic_avatar_placeholder
            )
            itemBinding.tvMemberRank.text = member.rank.toString()
            // In remove mode, every row except the leader's swaps its stats for the remove button.
            // For example, with leaderId 7, the member with id 7 keeps the stats. Both branches
            // set both views because holders are reused.
            if (removeModeEnabled && member.id != leaderId) {
                itemBinding.btnRemove.visibility = View.VISIBLE
                itemBinding.llStats.visibility = View.GONE
            } else {
                itemBinding.btnRemove.visibility = View.GONE
                itemBinding.llStats.visibility = View.VISIBLE
            }
            // The listener is attached whatever the mode, but a GONE button cannot be tapped. The
            // lambda captures the member bound now, so a reused holder reports its current member.
            itemBinding.btnRemove.setOnClickListener {
                onMemberRemoved(member)
            }
            setColorBasedOnRanking(member.rank)
        }

        /**
         * Ranks 1, 2 and 3 each get their own color; any other value, including 0 or a negative,
         * falls through to greyish_brown.
         */
        private fun setColorBasedOnRanking(rank: Int) {
            itemBinding.tvMemberRank
                .setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        when (rank) {
                            1 -> R.color.coral
                            2 -> R.color.warm_brown
                            3 -> R.color.grey
                            else -> R.color.greyish_brown
                        }
                    )
                )
        }
    }
}
