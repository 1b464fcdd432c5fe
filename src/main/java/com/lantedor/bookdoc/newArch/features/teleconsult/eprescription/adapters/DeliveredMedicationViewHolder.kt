/*
 * Binds one Medication row: its display name, its unit price with an RM label, and a formatted
 * quantity. When the row is inactive, it first switches the card and its three texts to muted
 * colors.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.adapters

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ItemDeliveredMedicationBinding
import com.lantedor.bookdoc.newArch.models.Medication
import com.lantedor.bookdoc.newArch.ui.getPriceWithCurrency

class DeliveredMedicationViewHolder(
    private val binding: ItemDeliveredMedicationBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Medication, isActive: Boolean) {
        // Only the inactive case sets colors. The card background and its stroke get the same
        // color, so the border blends into the card.
        if (!isActive) {
            val colorBlue = ContextCompat.getColor(itemView.context, R.color.bg_edit_text)
            val textColorMain =
                ContextCompat.getColor(itemView.context, R.color.text_color_main)
            val textColorSecondary =
                ContextCompat.getColor(itemView.context, R.color.text_color_secondary)
            binding.root.setCardBackgroundColor(colorBlue)
            binding.root.strokeColor = colorBlue
            binding.tvMedicineName.setTextColor(textColorSecondary)
            binding.tvUnitPrice.setTextColor(textColorMain)
            binding.tvQuantity.setTextColor(textColorSecondary)
        }

        binding.tvMedicineName.text = item.displayedName
        // The currency label is the fixed "RM" string. getPriceWithCurrency formats unitPrice with
        // that label.
        binding.tvUnitPrice.text = getPriceWithCurrency(
            binding.root.context,
            "RM",
            item.unitPrice
        )
        // The quantity is passed as the format argument of the teleconsult_delivery_quantity
        // string resource.
        binding.tvQuantity.text = itemView.context
            .getString(R.string.teleconsult_delivery_quantity, item.quantity)
    }

}
