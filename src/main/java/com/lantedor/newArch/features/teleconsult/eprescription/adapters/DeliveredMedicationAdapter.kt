/*
 * Lists medications through ListAdapter, which diffs submitted lists with the DiffUtil callback,
 * and passes one shared active flag to every row so the whole list can be shown muted.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.lantedor.databinding.ItemDeliveredMedicationBinding
import com.lantedor.newArch.models.Medication

class DeliveredMedicationAdapter :
    ListAdapter<Medication, DeliveredMedicationViewHolder>(DiffUtil()) {

    private var isActiveColor = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveredMedicationViewHolder =
        DeliveredMedicationViewHolder(
            ItemDeliveredMedicationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: DeliveredMedicationViewHolder, position: Int) {
        holder.bind(currentList[position], isActiveColor)
    }

    /**
     * Changing the flag changes how every row looks but not the items, so the list diff would find
     * nothing and a full rebind is forced instead.
     */
    fun setActive(isActive: Boolean) {
        isActiveColor = isActive
        notifyDataSetChanged()
    }
}
