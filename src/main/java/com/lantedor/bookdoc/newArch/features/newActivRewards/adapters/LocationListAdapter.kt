/*
 * Lists reward locations by address and reports taps to an optional listener. updateList copies
 * the given coordinates into the adapter's own list, dropping any whose address is the text
 * "null", and then redraws every row. Each row shows its address and sends its own Coordinates
 * item to the listener when tapped.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.databinding.ItemActivRewardLocationBinding
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.Coordinates

class LocationListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    private var list: MutableList<Coordinates> = mutableListOf()
    var listener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemActivRewardLocationBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
        holder.onBind(position)
    }

    override fun getItemCount(): Int = list.size

    /**
     * The parameter shadows the field, so this.list is the adapter's own storage.
     */
    fun updateList(list: List<Coordinates>) {
        this.list.clear()
        this.list.addAll(list.filter {
            // The match ignores case, so "NULL" and "Null" are dropped as well.
            !it.address.equals("null", true)
        })
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemClick(item: Coordinates)
    }

    inner class ViewHolder(val binding: ItemActivRewardLocationBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(position: Int) {
            val item = list[position]
            binding.tvSubtitle.text = item.address

            // The tap passes the item captured when the row was bound.
            binding.root.setOnClickListener {
                listener?.onItemClick(item)
            }
        }
    }

}
