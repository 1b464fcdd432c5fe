/*
 * Lists team members with their points, steps and rank, and lets the screen switch into a mode
 * where members can be removed. The adapter keeps its own copy of the members, the leader id and a
 * remove-mode flag. It passes all three, with the remove callback, into each bind.
 * setListOfMembers, toggleRemoveTeamMates and removeMember each change that state and then redraw
 * every row. removeMember changes only the local list.
 */
package com.lantedor.newArch.features.atw.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ListItemTeamMemberBinding
import com.lantedor.newArch.features.atw.models.Member
import com.lantedor.newArch.utils.loadImageUsingGlide

class MyTeamAdapter(
        private val onMemberRemoved: (Member) -> Unit
) : RecyclerView.Adapter<MyTeamAdapter.MyTeamViewHolder>() {

    private val listOfTeamMembers = ArrayList<Member>()
    private var removeModeEnabled = false
    /**
     * Stays 0 until setListOfMembers is first called, so before that only a member with id 0
     * counts as the leader.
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
     * Drops every member whose id matches, so duplicates go together. An unknown id leaves the
     * list as it was but still redraws all rows.
     */
    fun removeMember(memberId: Int) {
        val newList = listOfTeamMembers.filter { member ->
            member.id != memberId
        }

        listOfTeamMembers.clear()
        listOfTeamMembers.addAll(newList)
        notifyDataSetChanged()
    }


    class MyTeamViewHolder(private val itemBinding: ListItemTeamMemberBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(
                member: Member,
                removeModeEnabled: Boolean,
                onMemberRemoved: (Member) -> Unit,
                leaderId: Int) {
            itemBinding.tvMemberName.text = member.name
            itemBinding.tvTotalPoints.text = member.points.toString()
            itemBinding.tvTotalSteps.text = member.score.toString()
            itemBinding.ivMemberImage.loadImageUsingGlide(member.profilePicture
                    ?: "", R.drawable.ic_avatar_placeholder)
            itemBinding.tvMemberRank.text = member.rank.toString()

            // Remove mode swaps the stats block for the remove button on every row except the
            // leader's, so the leader is never offered for removal. Both branches set both views
            // because recycled holders keep the visibility of their last bind.
            if (removeModeEnabled && member.id != leaderId) {
                itemBinding.btnRemove.visibility = View.VISIBLE
                itemBinding.llStats.visibility = View.GONE
            } else {
                itemBinding.btnRemove.visibility = View.GONE
                itemBinding.llStats.visibility = View.VISIBLE
            }

            // The listener is attached even when the button is hidden. A view set to GONE takes no
            // taps, so it only fires in remove mode.
            itemBinding.btnRemove.setOnClickListener {
                onMemberRemoved(member)
            }

            setColorBasedOnRanking(member.rank)
        }

        /**
         * Ranks 1 to 3 get their own colours; any other value, including 0 or a negative rank,
         * uses greyish_brown.
         */
        private fun setColorBasedOnRanking(rank: Int) {
            val color = when (rank) {
                1 -> R.color.coral
                2 -> R.color.warm_brown
                3 -> R.color.grey
                else -> R.color.greyish_brown
            }

            itemBinding.tvMemberRank.setTextColor(ContextCompat.getColor(itemView.context, color))
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyTeamViewHolder {
        return MyTeamViewHolder(ListItemTeamMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MyTeamViewHolder, position: Int) {
        holder.onBind(listOfTeamMembers[position], removeModeEnabled, onMemberRemoved, leaderId)
    }

    override fun getItemCount(): Int {
        return listOfTeamMembers.size
    }
}
