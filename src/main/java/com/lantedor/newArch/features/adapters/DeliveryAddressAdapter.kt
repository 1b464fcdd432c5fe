/*
 * Lists delivery Address entries through a ListAdapter, which diffs each submitted list with the
 * item callback given to its constructor. Each row shows a selection check, the formatted phone
 * number, an optional category title, the name, the full address and a default badge. Tapping the
 * check or the grey background reports a selection, and tapping the edit icon reports an edit. The
 * adapter never changes isSelected itself, so the caller must submit a new list before the check
 * mark moves.
 */
package com.lantedor.newArch.features.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemDeliveryAddressBinding
import com.lantedor.newArch.models.address.Address
import com.lantedor.newArch.utils.PhoneNoUtil

class DeliveryAddressAdapter(
    val context: Context,
    val onAddressSelected: (Address) -> Unit,
    val onAddressEditClick: (Address) -> Unit
) : ListAdapter<Address, DeliveryAddressAdapter.ViewHolder>(
    DiffUtil()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemDeliveryAddressBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Reads the list most recently submitted to the ListAdapter.
     */
    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(position)
    }


    inner class ViewHolder(val binding: ItemDeliveryAddressBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Reads the address by position at bind time. The click listeners capture that address
         * object, not the position.
         */
        fun onBind(position: Int) {
            val address = currentList[position]

            // Both branches set an image so that a recycled row never keeps the previous row's
            // check state.
            if (address.isSelected) {
                binding.ivCheck.setImageResource(R.drawable.ic_teleconsult_reschedule_selected_orange)
            } else {
                binding.ivCheck.setImageResource(R.drawable.ic_teleconsult_reschedule_unselected)
            }

            binding.tvPhoneNumber.text =
                PhoneNoUtil.formatPhoneNo(binding.root.context, address.phoneNumber)

            if (!address.addressCategory.isNullOrEmpty()) {
                binding.tvAddressTitle.visibility = View.VISIBLE
                // Capitalises only the first character, so "home" becomes "Home" and the rest is
                // left as it is.
                binding.tvAddressTitle.text =
                    address.addressCategory.replaceFirstChar { it.uppercase() }
            } else {
                binding.tvAddressTitle.visibility = View.GONE
            }

            binding.tvName.text = address.name
            binding.tvAddress.text = address.fullAddress


            // A null or false value hides the badge with INVISIBLE, which keeps its space so the
            // row layout does not shift.
            if (address.isDefault == true) binding.tvAddressDefault.visibility = View.VISIBLE
            else binding.tvAddressDefault.visibility = View.INVISIBLE

            binding.ivEdit.setOnClickListener {
                onAddressEditClick(address)
            }

            binding.ivCheck.setOnClickListener {
                onAddressSelected(address)
            }

            binding.vGreyBg.setOnClickListener {
                onAddressSelected(address)
            }

        }

    }

}
