/*
 * Shows a tappable list of ListItem choices in a ListAdapter whose diffing is built from each
 * item's id. Each row shows a title, an optional icon and a check mark when the item is selected.
 * Rows do not change selection themselves: a tap only passes the bound item to the listener, and
 * the caller must submit a new list to update the marks.
 */
package com.lantedor.newArch.features.newActivRewards.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.ItemFilterSelectListBinding
import com.lantedor.newArch.core.IdBasedDiffUtil
import com.bumptech.glide.Glide

class FilterSelectListAdapter(
    private val onItemClickListener: OnItemClickListener
) : ListAdapter<ListItem, FilterSelectListAdapter.ViewHolder>(
    IdBasedDiffUtil { it.id }
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ViewHolder(
        ItemFilterSelectListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.onBind(position)

    inner class ViewHolder(
        private val binding: ItemFilterSelectListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(position: Int) {
            // The click lambda below captures this item, so a tap reports the row as it was when
            // bound.
            val item = getItem(position)
            // A titleRes of 0 means there is no string resource, so the plain title field is shown
            // instead.
            binding.tvText.text = if (item.titleRes != 0) itemView.context.getString(item.titleRes) else item.title

            // A remote icon loaded through Glide takes priority over iconResource. If neither is
            // set, the icon view is hidden so it does not keep another row's image.
            item.icon?.let {
                binding.ivIcon.visibility = View.VISIBLE
                Glide.with(binding.root.context).load(item.icon).into(binding.ivIcon)
            } ?: run {
                item.iconResource?.let {
                    binding.ivIcon.visibility = View.VISIBLE
                    binding.ivIcon.setImageResource(it)
                } ?: run {
                    binding.ivIcon.visibility = View.GONE
                }
            }

            binding.ivSelected.visibility = if (item.isSelected) View.VISIBLE else View.GONE

            binding.root.setOnClickListener {
                onItemClickListener.onItemClicked(item)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClicked(item: ListItem)
    }

}
