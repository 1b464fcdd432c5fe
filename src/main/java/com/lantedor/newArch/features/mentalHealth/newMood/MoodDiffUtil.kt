package com.lantedor.newArch.features.mentalHealth.newMood

import androidx.recyclerview.widget.DiffUtil
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthEmotion

/**
 * Moods are the same item when their ids match; a change of selection makes the contents differ.
 */
internal class MoodDiffUtil : DiffUtil.ItemCallback<MentalHealthEmotion>() {
    override fun areItemsTheSame(oldItem: MentalHealthEmotion, newItem: MentalHealthEmotion): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: MentalHealthEmotion, newItem: MentalHealthEmotion): Boolean =
        oldItem == newItem
}
