/*
 * Fills a footer row through the shared mental health layout and passes row clicks to onClick.
 */
package com.lantedor.newArch.features.mentalHealth

import com.lantedor.databinding.ItemMentalHealthFooterBinding
import com.lantedor.databinding.LayoutMentalHealthBinding

/** View holder for a footer item. */
class LineItemFooterViewHolder(
    private val binding: ItemMentalHealthFooterBinding,
    private val onClick: (LineItem) -> Unit
) : MentalHealthVH(binding.root) {
    override fun bind(item: LineItem) {
        LayoutMentalHealthBinding.bind(binding.root).bind(item)
        // Rebinding replaces the listener, so a recycled row reports its current item.
        binding.root.setOnClickListener { onClick(item) }
    }
}
