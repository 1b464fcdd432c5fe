/*
 * Holds a list of instruction strings and shows each as one text row. updateData replaces the
 * whole list and redraws every row, and the inner holder reads the adapter's current list by
 * position at bind time.
 */
package com.lantedor.bookdoc.newArch.features.eb.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.databinding.ItemMedicationInstructionBinding

class MedicationInstructionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: MutableList<String> = mutableListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemMedicationInstructionBinding.inflate(layoutInflater)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).onBind(position)
    }

    /**
     * Copies the entries, so later changes to the caller's list do not show until the next call.
     */
    fun updateData(data: List<String>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Inner class, so onBind reads the enclosing adapter's items directly.
     */
    inner class ViewHolder(val binding: ItemMedicationInstructionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            binding.tvInstruction.text = items[position]
        }
    }
}
