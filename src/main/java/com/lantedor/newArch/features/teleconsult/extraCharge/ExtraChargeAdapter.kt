/*
 * Keeps its own copy of extra charge items, replaced as a whole by updateList and exposed
 * read-only as list. onCreateViewHolder inflates one binding per row, and the inner ViewHolder
 * reads the item at its position from the outer list. Each row shows a one-based item number, the
 * name, the remarks and the price formatted as currency.
 */
package com.lantedor.newArch.features.teleconsult.extraCharge

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lantedor.databinding.ItemTeleconsultExtraChargesBinding
import com.lantedor.newArch.models.ExtraChargeItem
import com.lantedor.newArch.utils.toCurrencyFormat

class ExtraChargeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mutableList = mutableListOf<ExtraChargeItem>()

    val list: List<ExtraChargeItem>
        get() = mutableList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemTeleconsultExtraChargesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).onBind(position)
    }

    override fun getItemCount(): Int = list.size

    /**
     * Clears, then copies the given items so later changes to the caller's list don't reach the
     * adapter; notifyDataSetChanged redraws every row because no diff is computed.
     */
    fun updateList(item: List<ExtraChargeItem>) {
        mutableList.clear()
        mutableList.addAll(item)
        notifyDataSetChanged()
    }


    inner class ViewHolder(val binding: ItemTeleconsultExtraChargesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(position: Int) {
            val item = list[position]
            binding.run {
                // Rows are numbered from one, so position 0 shows "Item 1".
                tvItemTitle.text = "Item ${position + 1}"
                tvTitle.text = item.name
                tvDescription.text = item.remarks
                tvTotalPrice.text = "Price : ${item.price?.toFloat()?.toCurrencyFormat()}"
            }
        }
    }
}
