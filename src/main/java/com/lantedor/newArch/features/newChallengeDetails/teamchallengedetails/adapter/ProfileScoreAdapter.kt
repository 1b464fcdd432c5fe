/*
 * Shows profile score tiles in which each ScoreEntry subtype picks its label string and the value
 * is formatted with grouping. ScoreEntryDiff matches entries by id and compares them by equality.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.adapter

import android.icu.text.DecimalFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemChallengeProfileScoreBinding
import com.lantedor.newArch.utils.getLocale

/**
 * Score tiles of a team or member profile: ranking, total points, total steps and average daily
 * steps, each with its label and grouped value.
 */
class ProfileScoreAdapter :
    ListAdapter<ScoreEntry, ProfileScoreAdapter.ViewHolder>(ScoreEntryDiff()) {

    /**
     * Built lazily on first bind with the locale from getLocale and shared by all rows.
     */
    private val numberFormat by lazy {
        DecimalFormat.getInstance(getLocale()).apply { isGroupingUsed = true }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemChallengeProfileScoreBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ItemChallengeProfileScoreBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(entry: ScoreEntry) {
            val context = binding.root.context
            // The when covers every ScoreEntry subtype with no else, so a new subtype will not
            // compile until it gets a label here.
            binding.tvScoreLabel.text = when (entry) {
                is ScoreEntry.Ranking -> context.getString(R.string.challenge_profile_score_ranking)
                is ScoreEntry.TotalPoints -> context.getString(R.string.total_points)
                is ScoreEntry.TotalSteps -> context.getString(R.string.total_steps)
                is ScoreEntry.AvgDailySteps -> context.getString(R.string.challenge_profile_score_avg_daily_steps)
            }
            // Grouping applies to every entry, ranking included, so 12345 shows as 12,345 in an
            // English locale.
            binding.tvScoreValue.text = numberFormat.format(entry.value)
        }
    }

    private class ScoreEntryDiff : DiffUtil.ItemCallback<ScoreEntry>() {
        override fun areItemsTheSame(oldItem: ScoreEntry, newItem: ScoreEntry) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: ScoreEntry, newItem: ScoreEntry) = oldItem == newItem
    }
}
