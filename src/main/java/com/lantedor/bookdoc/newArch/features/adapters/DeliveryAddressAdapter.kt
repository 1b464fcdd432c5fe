/*
 * Shows delivery addresses as selectable rows, each with a check mark for the chosen one, an edit
 * button and a default label. updateItems refills the list and picks a starting selection only
 * when nothing is selected yet. Tapping a check replaces selectedAddress and redraws every row,
 * which clears the previous mark. Rows are matched to the selection by id, not by object.
 */
package com.lantedor.bookdoc.newArch.features.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ItemDeliveryAddressBinding
import com.lantedor.bookdoc.newArch.models.address.Address
import com.lantedor.bookdoc.newArch.utils.PhoneNoUtil

class DeliveryAddressAdapter(val context:Context, val onAddressEditClick:(Address)->Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * Holds the chosen Address and survives updateItems, so a later refresh keeps the earlier
     * choice even when different ids are passed.
     */
    var selectedAddress:Address? = null

    inner class ViewHolder(val binding:ItemDeliveryAddressBinding):RecyclerView.ViewHolder(binding.root) {

        fun onBind(position: Int) {
            val item = items[position]
            if(item.id == selectedAddress?.id) {
                binding.ivCheck.setImageResource(R.drawable.ic_teleconsult_reschedule_selected_orange)
            } else {
                binding.ivCheck.setImageResource(R.drawable.ic_teleconsult_reschedule_unselected)
            }
            binding.tvPhoneNumber.text = PhoneNoUtil.formatPhoneNo(binding.root.context, item.phoneNumber)
            val category = item.addressCategory
            if(!category.isNullOrEmpty()) {
                binding.tvAddressTitle.isVisible = true
                // Capitalises only the first letter, so "home" becomes "Home"; the empty check
                // above keeps substring(0,1) from failing.
                binding.tvAddressTitle.text = "${category.substring(0,1).uppercase()}${category.substring(1)}"
            } else {
                binding.tvAddressTitle.isVisible = false
            }
            binding.tvName.text = item.name
            binding.tvAddress.text = item.fullAddress
            // Comparing with true treats a null isDefault as not default. The label is made
            // INVISIBLE rather than GONE, so it keeps its space in the row.
            if(item.isDefault == true) {
                binding.tvAddressDefault.isVisible = true
            } else {
                binding.tvAddressDefault.isInvisible = true
            }
            binding.ivEdit.setOnClickListener {
                onAddressEditClick.invoke(item)
            }
            binding.ivCheck.setOnClickListener {
                selectedAddress = item
                notifyDataSetChanged()
            }
        }
    }

    var items: List<Address> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemViewBinding= ItemDeliveryAddressBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        return ViewHolder(itemViewBinding)
    }

    override fun getItemCount() = items.count()

    fun updateItems(items:List<Address>, selectedAddressId:Int, selectedFullAddress: String) {
        (this.items as MutableList).clear()
        (this.items as MutableList).addAll(items)
        // Selection order is a match on selectedAddressId, then a match on selectedFullAddress if
        // it is non-empty, otherwise the default address or the first one. For example, ids [4, 7]
        // with id 9, an empty full address and 7 marked default select 7. A non-empty full address
        // that matches nothing leaves the selection null.
        if(selectedAddress == null) {
            selectedAddress = items.find { it.id == selectedAddressId }
            if(selectedAddress == null) {
                selectedAddress = if(selectedFullAddress.isNotEmpty()) {
                    items.find { it.fullAddress == selectedFullAddress }
                } else {
                    items.find { it.isDefault == true } ?: items.firstOrNull()
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
        val itemHolder = holder as ViewHolder
        itemHolder.onBind(position)
    }
}
