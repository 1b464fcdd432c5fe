/*
 * Shows paged LineItems with a header layout for the first row and a footer layout for the last
 * row whenever there are at least two items. A single item uses the plain row with a white rounded
 * background. Layout resource ids double as view types, so onCreateViewHolder picks the binding
 * and holder from the id. Every holder receives the same click callback.
 */
package com.lantedor.newArch.features.mentalHealth

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.lantedor.R
import com.lantedor.databinding.ItemMentalHealthBinding
import com.lantedor.databinding.ItemMentalHealthFooterBinding
import com.lantedor.databinding.ItemMentalHealthHeaderBinding

class MentalHealthLineItemPagedAdapter(
    private val onClick: (LineItem) -> Unit
) : PagingDataAdapter<LineItem, MentalHealthVH>(LineItemDiffUtil()) {

    override fun getItemViewType(position: Int): Int {
        // With itemCount 3, position 0 is the header, 1 is plain and 2 is the footer. With
        // itemCount 2, there is only a header and a footer. With itemCount 1, the single row is
        // plain.
        return if (position == 0 && itemCount > 1) {
            R.layout.item_mental_health_header
        } else if (position == itemCount - 1 && itemCount > 1) {
            R.layout.item_mental_health_footer
        } else {
            R.layout.item_mental_health
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MentalHealthVH {
        return when (viewType) {
            R.layout.item_mental_health_header -> {
                val binding = ItemMentalHealthHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                LineItemHeaderViewHolder(binding, onClick)
            }

            R.layout.item_mental_health_footer -> {
                val binding = ItemMentalHealthFooterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                LineItemFooterViewHolder(binding, onClick)
            }

            else -> {
                val binding = ItemMentalHealthBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // itemCount is read when the holder is created, and the rounded white card is
                // applied only when the list has at most one item at that moment.
                if (itemCount <= 1) {
                    binding.root.setBackgroundResource(R.drawable.bg_rounded_rect_8)
                    binding.root.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
                }
                LineItemViewHolder(binding, onClick)
            }
        }
    }

    override fun onBindViewHolder(holder: MentalHealthVH, position: Int) {
        // getItem returns null for paging placeholders, and the holder is then left unbound.
        getItem(position)?.let { item ->
            holder.bind(item)
        }
    }
}
