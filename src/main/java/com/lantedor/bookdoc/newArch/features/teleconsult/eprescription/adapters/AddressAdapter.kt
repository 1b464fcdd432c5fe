/*
 * RecyclerView adapter for Prediction address suggestions. Each row shows the prediction's main
 * text and reports taps through the constructor callback. The rows come only from the private
 * _addresses buffer, which callers replace as a whole. Every change refreshes the whole list
 * rather than diffing individual items.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.databinding.ListItemAddressResultBinding
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.Prediction

class AddressAdapter(
    private val onItemClicked: (Prediction) -> Unit
) : RecyclerView.Adapter<AddressAdapter.AddressViewHolder>() {

    private val _addresses = ArrayList<Prediction>()

    /**
     * Replaces rather than appends: the old items are cleared first, so passing an empty list
     * leaves no rows.
     */
    fun addAddresses(listOfAddress: List<Prediction>) {
        _addresses.clear()
        _addresses.addAll(listOfAddress)
        notifyDataSetChanged()
    }

    /**
     * Stores nothing about which address was picked; it only empties the list, so every suggestion
     * row disappears.
     */
    fun setSelectedAddress() {
        _addresses.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AddressViewHolder(
            ListItemAddressResultBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onItemClicked
        )

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        holder.onBind(_addresses[position])
    }

    override fun getItemCount(): Int {
        return _addresses.size
    }

    class AddressViewHolder(
        private val itemBinding: ListItemAddressResultBinding,
        private val onItemClicked: (Prediction) -> Unit
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun onBind(deliveryAddress: Prediction) {

            // A null structured_formatting gives null text, which a TextView shows as blank.
            itemBinding.tvAddress.text = deliveryAddress.structured_formatting?.main_text

            // The listener is set again on each bind, so a recycled holder reports the item it
            // currently shows.
            itemView.setOnClickListener {
                onItemClicked(deliveryAddress)
            }

        }

    }

}
