/*
 * Lists LineItems in a diffed ListAdapter, with one LineItemViewHolder per row sharing the given
 * click callback.
 */
package com.lantedor.newArch.features.mentalHealth

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.lantedor.databinding.ItemMentalHealthBinding

class MentalHealthLineItemAdapter(
    private val onClick: (LineItem) -> Unit,
) : ListAdapter<LineItem, LineItemViewHolder>(LineItemDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineItemViewHolder {
        val binding = ItemMentalHealthBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Removes the layout's background and elevation so these rows render flat.
        binding.root.background = null
        binding.root.elevation = 0f
        return LineItemViewHolder(binding, onClick)
    }

    override fun onBindViewHolder(holder: LineItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
