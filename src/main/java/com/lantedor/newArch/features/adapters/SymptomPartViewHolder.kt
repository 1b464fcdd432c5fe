package com.lantedor.newArch.features.adapters

import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.RowSymptomPartBinding
import com.lantedor.newArch.models.SymptomPart

/**
 * The SymptomPart view holder.
 * used to show symptoms parts.
 */
class SymptomPartViewHolder(val binding: RowSymptomPartBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * @param part new symptom part item.
     */
    fun bind(part: SymptomPart) {
        // The listener is set after setPart, so changes made by the binding itself while setting
        // the checked state go to the previous listener, if any.
        binding.setPart(part)
        // Writes the checked state back into the part, so selection lives in the model object.
        binding.rbtnSymptomPart.setOnCheckedChangeListener { _, isChecked ->
            part.selected = isChecked
        }
        // Applies the binding now so the row is correct before it is measured.
        binding.executePendingBindings()
    }
}
