/*
 * Shows a list of extra-charge items in a RecyclerView, with one row per item and a single view
 * holder type. Callers replace the whole contents through updateList, which refills the shared
 * list and then redraws every row. Each ViewHolder is an inner class because it reads its item
 * from that same list by position at bind time.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.extraCharge

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.databinding.ItemTeleconsultExtraChargesBinding
import com.lantedor.bookdoc.newArch.models.ExtraChargeItem
import com.lantedor.bookdoc.newArch.utils.toCurrencyFormat

class ExtraChargeAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing data for both getItemCount and every ViewHolder; if it changes without a notify
     * call, the rows and the count get out of sync.
     */
    val list = mutableListOf<ExtraChargeItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            ItemTeleconsultExtraChargesBinding.inflate(
                inflater, parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        val getHolder = holder as ViewHolder
        getHolder.onBind(position)
    }

    override fun getItemCount(): Int = list.size

    fun updateList(item: List<ExtraChargeItem>) {
        list.clear()
        list.addAll(item)
        // A full refresh that rebinds every visible row, with no per-item change animation.
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemTeleconsultExtraChargesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            list[position].apply {
                // The label is 1-based, so position 0 shows "Item 1".
                binding.tvItemTitle.text = "Item ${position + 1}"
                binding.tvTitle.text = name
                binding.tvDescription.text = remarks
                binding.tvTotalPrice.text = "Price : ${price?.toFloat()?.toCurrencyFormat()}"
            }
        }
    }

}
