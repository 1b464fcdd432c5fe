/*
 * Item callback for medication lists: items match by their medicine id and count as unchanged when
 * name, unit price and quantity are all equal.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.adapters

import com.lantedor.newArch.models.Medication

internal class DiffUtil : androidx.recyclerview.widget.DiffUtil.ItemCallback<Medication>() {
    /**
     * Items whose medicine is null both yield null ids and so count as the same item.
     */
    override fun areItemsTheSame(
        oldItem: Medication,
        newItem: Medication
    ): Boolean = oldItem.medicine?.id == newItem.medicine?.id

    override fun areContentsTheSame(
        oldItem: Medication,
        newItem: Medication
    ): Boolean =
        oldItem.displayedName == newItem.displayedName
                && oldItem.unitPrice == newItem.unitPrice
                && oldItem.quantity == newItem.quantity
}
