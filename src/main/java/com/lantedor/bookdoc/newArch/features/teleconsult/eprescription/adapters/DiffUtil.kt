/*
 * Item callback for Medication lists. Identity is the nested medicine id. Contents match when the
 * name, unit price and quantity all match.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.adapters

import com.lantedor.bookdoc.newArch.models.Medication

internal class DiffUtil : androidx.recyclerview.widget.DiffUtil.ItemCallback<Medication>() {

    override fun areItemsTheSame(oldItem: Medication, newItem: Medication): Boolean {
        // Two items whose medicine is null, or whose id is null, count as the same item, since
        // null == null is true.
        return oldItem.medicine?.id == newItem.medicine?.id
    }

    override fun areContentsTheSame(oldItem: Medication, newItem: Medication): Boolean {
        return oldItem.displayedName == newItem.displayedName &&
                oldItem.unitPrice == newItem.unitPrice &&
                oldItem.quantity == newItem.quantity
    }

}
