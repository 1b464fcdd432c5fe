package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ListItemRadioDialogBinding

/**
 * Radio list of one leaderboard filter section. The option whose id is myCategoryId is marked as
 * the user's own; a tap reports the option, and the check moves once a new list is submitted.
 */
class LeaderboardFilterAdapter(
    private val myCategoryId: Int? = null,
    private val onOptionClicked: (LeaderboardFilterItem) -> Unit,
) : ListAdapter<LeaderboardFilterItem, LeaderboardFilterAdapter.ViewHolder>(FilterItemDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ListItemRadioDialogBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ListItemRadioDialogBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LeaderboardFilterItem) {
            with(binding.rbDialogSection) {
                text = if (myCategoryId != null && item.id == myCategoryId) {
                    context.getString(R.string.challenge_filter_my_category, item.label)
                } else item.label
                isChecked = item.isChecked
                // Disabled options stay tappable so the caller can explain why they cannot be
                // chosen; they are only drawn faded.
                alpha = if (item.isEnabled) 1f else 0.4f
                setOnClickListener { onOptionClicked(item) }
            }
        }
    }

    private class FilterItemDiff : DiffUtil.ItemCallback<LeaderboardFilterItem>() {
        override fun areItemsTheSame(oldItem: LeaderboardFilterItem, newItem: LeaderboardFilterItem) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: LeaderboardFilterItem, newItem: LeaderboardFilterItem) =
            oldItem == newItem
    }
}
