/*
 * ListAdapter for Medication rows that uses this package's DiffUtil callback to compare lists. One
 * adapter-wide active flag is passed to every holder it binds.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.lantedor.bookdoc.databinding.ItemDeliveredMedicationBinding
import com.lantedor.bookdoc.newArch.models.Medication

class DeliveredMedicationAdapter :
    ListAdapter<Medication, DeliveredMedicationViewHolder>(DiffUtil()) {

    private var isActiveColor = true

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = DeliveredMedicationViewHolder(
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
     * Changing the flag leaves the list unchanged, so diffing cannot detect it; a full refresh
     * rebinds every visible row with the new value.
     */
    fun setActive(isActive: Boolean) {
        isActiveColor = isActive
        notifyDataSetChanged()
    }

}
