/*
 * Lists carnival banners as image cards and reports taps through an optional listener.
 * `updateItems` replaces the whole backing list and redraws it. Each holder reads its item from
 * the list at bind time and loads the banner with Glide. The same drawable serves as both the
 * loading placeholder and the error image.
 */
package com.lantedor.bookdoc.newArch.features.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ItemHealthCarnivalBinding
import com.lantedor.bookdoc.newArch.models.carnival.Carnival
import com.bumptech.glide.Glide

class HealthCarnivalAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set by the caller; while it is null, taps do nothing.
     */
    var listener: HealthCarnivalListener? = null
    /**
     * Public and mutable; direct edits need a notify call from the caller.
     */
    var list: MutableList<Carnival> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemHealthCarnivalBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).onBind(position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun updateItems(it: List<Carnival>) {
        list.clear()
        list.addAll(it)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemHealthCarnivalBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(pos: Int) {
            // Read at bind time, so the list must not shrink before a rebind.
            val item = list[pos]

            Glide.with(binding.root.context)
                .load(item.banner)
                .placeholder(R.drawable.bg_landing_placeholder_image)
                .error(R.drawable.bg_landing_placeholder_image)
                .into(binding.ivImage)

            // Captures the bound item, so a tap reports that item even if the list changes before
            // the next bind.
            binding.root.setOnClickListener {
                listener?.onItemClicked(item)
            }
        }
    }

    interface HealthCarnivalListener{
        fun onItemClicked(item: Carnival)
    }
}
