/*
 * Shows a list of plain strings through ListAdapter. Each submitted list is diffed against the
 * previous one, and only lines that were added, removed or moved are updated.
 */
package com.lantedor.newArch.features.newChallengeDetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.ItemPhotoGridDisclaimerBinding

/**
 * Notices shown above the challenge photo grid, one line each (e.g. the photo submission limit).
 */
class ChallengePhotoGridDisclaimerAdapter :
    ListAdapter<String, ChallengePhotoGridDisclaimerAdapter.ViewHolder>(DisclaimerDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemPhotoGridDisclaimerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * The layout's root view itself carries the text, so binding sets the text on the root
     * directly without finding a child view.
     */
    class ViewHolder(private val binding: ItemPhotoGridDisclaimerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(text: String) {
            binding.root.text = text
        }
    }

    /**
     * A string is its own identity: an edited notice counts as one line removed and another
     * inserted, and two equal strings cannot be told apart by the diff.
     */
    private class DisclaimerDiff : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
}
