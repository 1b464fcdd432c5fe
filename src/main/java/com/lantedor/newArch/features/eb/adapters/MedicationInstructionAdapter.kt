/*
 * Shows a list of instruction strings, one per row. updateData replaces the whole list and redraws
 * every row, with no diffing. ViewHolder is an inner class, so it reads the adapter's current
 * items when bound.
 */
package com.lantedor.newArch.features.eb.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.ItemMedicationInstructionBinding

class MedicationInstructionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = mutableListOf<String>()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemMedicationInstructionBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding)
    }

    /**
     * onCreateViewHolder only ever returns ViewHolder, so this cast holds for every holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).onBind(position)
    }

    fun updateData(data: List<String>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemMedicationInstructionBinding): RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            binding.tvInstruction.text = items[position]
        }
    }
}
