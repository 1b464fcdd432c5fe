package com.lantedor.newArch.features.activ.bmi

import androidx.recyclerview.widget.DiffUtil

class BmiPhotoDiffUtil : DiffUtil.ItemCallback<BmiPhoto>() {
    override fun areItemsTheSame(oldItem: BmiPhoto, newItem: BmiPhoto): Boolean {
        return oldItem.sequence == newItem.sequence
    }

    /**
     * A placeholder matched against itself counts as unchanged when the sequences match; a photo
     * of another kind at the same sequence counts as changed, so the slot is redrawn.
     */
    override fun areContentsTheSame(oldItem: BmiPhoto, newItem: BmiPhoto): Boolean {
        // Staged/Saved are data classes, so equality compares their content
        return when {
            oldItem is BmiPhoto.Staged && newItem is BmiPhoto.Staged -> oldItem == newItem
            oldItem is BmiPhoto.Saved && newItem is BmiPhoto.Saved -> oldItem == newItem
            else -> oldItem == newItem
        }
    }
}
