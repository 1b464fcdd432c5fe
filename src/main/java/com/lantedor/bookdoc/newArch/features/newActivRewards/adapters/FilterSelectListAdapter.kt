/*
 * Shows a list of selectable rows, each with a title, an optional icon and a marker for the
 * selected state. updateList copies the caller's items into a private list and redraws every row,
 * and each bind reads that list by position. A click passes the bound item to the optional
 * listener, and the adapter never changes the selection itself.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lantedor.bookdoc.databinding.ItemFilterSelectListBinding
import com.bumptech.glide.Glide

class FilterSelectListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * May stay null, in which case row clicks do nothing.
     */
    var listener: OnItemClickListener? = null

    /**
     * Owned copy that is only replaced through updateList, so later changes to the caller's list
     * are not seen here.
     */
    private val list = mutableListOf<ListItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(
            ItemFilterSelectListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).onBind(position)
    }

    override fun getItemCount() = list.size

    inner class ViewHolder(val binding: ItemFilterSelectListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(position: Int) {
            val item = list[position]

            binding.apply {
                tvText.text = item.title

                // The icon is hidden only when both sources are null; when both are set, the
                // resource id wins and item.icon is ignored.
                if (item.icon == null && item.iconResource == null) {
                    ivIcon.visibility = View.GONE
                } else {
                    ivIcon.visibility = View.VISIBLE

                    if (item.iconResource != null) {
                        ivIcon.setImageResource(item.iconResource!!)
                    } else {
                        Glide.with(root.context).load(item.icon).into(ivIcon)
                    }
                }

                // selected is nullable, and null is treated the same as false.
                if (item.selected == true) {
                    ivSelected.visibility = View.VISIBLE
                } else {
                    ivSelected.visibility = View.GONE
                }

                // The listener is read at click time, so a listener assigned after binding still
                // receives clicks.
                root.setOnClickListener { listener?.onItemClicked(item) }
            }
        }
    }

    /**
     * Clears and refills before notifying, so getItemCount already reports the new size when every
     * row is rebound.
     */
    fun updateList(data: List<ListItem>) {
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemClicked(item: ListItem)
    }
}
