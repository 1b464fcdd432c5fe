package com.lantedor.newArch.features.mentalHealth.newMood

import androidx.recyclerview.widget.DiffUtil
import com.lantedor.newArch.data.remote.mentalHealth.data.MentalHealthMoodAnswer

/**
 * Answers are the same item when their question ids match; any change of the answer rebinds it.
 */
internal class MoodAnswerDiffUtil : DiffUtil.ItemCallback<MentalHealthMoodAnswer>() {
    override fun areItemsTheSame(oldItem: MentalHealthMoodAnswer, newItem: MentalHealthMoodAnswer): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: MentalHealthMoodAnswer, newItem: MentalHealthMoodAnswer): Boolean =
        oldItem == newItem
}
