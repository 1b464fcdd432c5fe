/*
 * Shows a single header row whose text is the title passed to the constructor. The text is written
 * into the root view when the holder is created rather than on bind, so onBindViewHolder does
 * nothing and the title is fixed for the adapter's lifetime.
 */
package com.lantedor.newArch.features.foodlog.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.ItemRecipeSectionHeaderBinding

class RecipeTitleAdapter(private val title: String) : RecyclerView.Adapter<RecipeTitleAdapter.RecipeTitleViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecipeTitleViewHolder {
        val binding = ItemRecipeSectionHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        binding.root.text = title

        return RecipeTitleViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Always exactly one row, the header.
        return 1
    }

    override fun onBindViewHolder(holder: RecipeTitleViewHolder, position: Int) {

    }

    inner class RecipeTitleViewHolder(binding: ItemRecipeSectionHeaderBinding) : RecyclerView.ViewHolder(binding.root)

}
