package com.lantedor.newArch.features.adapters

import com.lantedor.newArch.models.address.Address

/**
 * Addresses are the same item when their ids match; contents compare the whole address, so an
 * edited address rebinds the row.
 */
internal class DiffUtil : androidx.recyclerview.widget.DiffUtil.ItemCallback<Address>() {
    override fun areItemsTheSame(oldItem: Address, newItem: Address): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Address, newItem: Address): Boolean =
        oldItem == newItem
}
