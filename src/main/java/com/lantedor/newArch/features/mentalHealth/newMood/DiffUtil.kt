package com.lantedor.newArch.features.mentalHealth.newMood

import com.lantedor.newArch.data.remote.mentalHealth.data.MentalHealthMoodQaData

class DiffUtil : androidx.recyclerview.widget.DiffUtil.ItemCallback<MentalHealthMoodQaData>() {

    // Questions are identified by their id
    override fun areItemsTheSame(oldItem: MentalHealthMoodQaData, newItem: MentalHealthMoodQaData): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * The implementations are data classes, so equality compares every field, the answer included.
     */
    override fun areContentsTheSame(oldItem: MentalHealthMoodQaData, newItem: MentalHealthMoodQaData): Boolean {
        return oldItem == newItem
    }

}
