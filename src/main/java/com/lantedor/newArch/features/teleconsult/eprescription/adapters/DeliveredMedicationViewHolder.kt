/*
 * Fills one medication card with the name, an RM-labelled unit price and a quantity line, and
 * switches the card to muted colors when the row is inactive.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.adapters

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemDeliveredMedicationBinding
import com.lantedor.newArch.models.Medication
import com.lantedor.newArch.ui.getPriceWithCurrency

class DeliveredMedicationViewHolder(
    private val binding: ItemDeliveredMedicationBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Medication, isActive: Boolean) {
        // Only the inactive case sets colors; in the active case the card keeps its existing
        // colors.
        if (!isActive) {
            val colorBg = ContextCompat.getColor(itemView.context, R.color.bg_edit_text)
            val colorSecondary = ContextCompat.getColor(itemView.context, R.color.text_color_main)
            // colorMain holds text_color_secondary and colorSecondary holds text_color_main; name
            // and quantity take colorMain and the price takes colorSecondary.
            val colorMain = ContextCompat.getColor(itemView.context, R.color.text_color_secondary)
            binding.root.setCardBackgroundColor(colorBg)
            // Setting the stroke to the background color makes the card outline blend into the
            // card.
            binding.root.strokeColor = colorBg
            binding.tvMedicineName.setTextColor(colorMain)
            binding.tvUnitPrice.setTextColor(colorSecondary)
            binding.tvQuantity.setTextColor(colorMain)
        }

        binding.tvMedicineName.text = item.displayedName
        // The price helper receives the fixed currency label "RM" and unitPrice.
        binding.tvUnitPrice.text =
            getPriceWithCurrency(binding.root.context, "RM", item.unitPrice)
        binding.tvQuantity.text =
            itemView.context.getString(R.string.teleconsult_delivery_quantity, item.quantity)
    }
}
