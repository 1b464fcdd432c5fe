/*
 * Shows address predictions in a RecyclerView, one row with the main text per prediction, and
 * passes a tapped prediction to the callback given at construction. addAddresses replaces the
 * whole list and setSelectedAddress empties it; both then redraw every row, because no item diff
 * is computed.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.ListItemAddressResultBinding
import com.lantedor.newArch.features.teleconsult.eprescription.models.Prediction

class AddressAdapter(private val onItemClicked: (Prediction) -> Unit) :
    RecyclerView.Adapter<AddressAdapter.AddressViewHolder>() {

    /**
     * Backing list for getItemCount and onBindViewHolder; only the two public methods change it,
     * and each one then calls notifyDataSetChanged.
     */
    private val _addresses: MutableList<Prediction> = arrayListOf()

    fun addAddresses(listOfAddress: List<Prediction>) {
        _addresses.clear()
        _addresses.addAll(listOfAddress)
        notifyDataSetChanged()
    }

    fun setSelectedAddress() {
        _addresses.clear()
        notifyDataSetChanged()
    }

    /**
     * No parent is passed to inflate, so the layout params on the item layout's root are not
     * applied to the row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder =
        AddressViewHolder(
            ListItemAddressResultBinding.inflate(LayoutInflater.from(parent.context)),
            onItemClicked
        )

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        holder.onBind(_addresses[position])
    }

    override fun getItemCount(): Int = _addresses.size

    class AddressViewHolder(
        private val itemBinding: ListItemAddressResultBinding,
        private val onItemClicked: (Prediction) -> Unit
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun onBind(deliveryAddress: Prediction) {
            // A null structured_formatting leaves the row text null, which shows as blank.
            itemBinding.tvAddress.text = deliveryAddress.structured_formatting?.main_text

            itemView.setOnClickListener {
                onItemClicked(deliveryAddress)
            }
        }
    }
}
