/*
 * Supplies the fixed "Awarded Medals" header row that the medal sheet puts first in its
 * ConcatAdapter. The grid's span lookup then stretches it across both columns.
 */
package com.lantedor.newArch.features.newChallengeDetails.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.ItemArticleHeaderBinding

internal class EMedalHeaderAdapter() : RecyclerView.Adapter<EMedalHeaderAdapter.HeaderViewHolder>() {

    inner class HeaderViewHolder(binding: ItemArticleHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        val binding = ItemArticleHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        binding.run {
            // Padding and text are set once at creation because nothing varies per bind, which is
            // why onBindViewHolder is empty.
            root.updatePadding(left = 0, right = 0)
            root.text = "Awarded Medals"
        }

        return HeaderViewHolder(binding)
    }

    /**
     * Always exactly one row; the sheet's span lookup relies on this.
     */
    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {  }
}
