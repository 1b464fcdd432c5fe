package com.lantedor.newArch.features.landing.adapter

import androidx.recyclerview.widget.DiffUtil
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthEmotion

/**
 * Moods are the same item when their ids match; their contents when every field matches.
 */
internal class MoodDiffUtil : DiffUtil.ItemCallback<MentalHealthEmotion>() {

    override fun areItemsTheSame(oldItem: MentalHealthEmotion, newItem: MentalHealthEmotion): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: MentalHealthEmotion, newItem: MentalHealthEmotion): Boolean {
        return oldItem == newItem
    }
}
