package com.lantedor.newArch.features.activ.details.adapter

import androidx.recyclerview.widget.DiffUtil

import com.lantedor.newArch.features.activ.details.remote.StepAppeal

// Every item is treated as new, so each submitted list is fully rebound
internal class HistoryDiffUtil : DiffUtil.ItemCallback<StepAppeal>() {

    /**
     * Always false, so every bind redraws the row even when the data is equal.
     */
    override fun areContentsTheSame(oldItem: StepAppeal, newItem: StepAppeal): Boolean {
        return false
    }

    /**
     * Returning false here makes DiffUtil treat each item as removed and re-inserted.
     */
    override fun areItemsTheSame(oldItem: StepAppeal, newItem: StepAppeal): Boolean {
        return false
    }
}
