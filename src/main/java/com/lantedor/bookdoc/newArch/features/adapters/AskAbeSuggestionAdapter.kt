/*
 * Lists suggestion strings and reports the tapped string to listener. updateList replaces the
 * whole list and redraws every row. ViewHolder is an inner class because it reads text and click
 * values from the adapter's suggestions list.
 */
package com.lantedor.bookdoc.newArch.features.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.databinding.ItemAskabeSuggestionBinding

class AskAbeSuggestionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Listener {
        fun onItemClick(message: String)
    }

    var listener: Listener? = null
    val suggestions = mutableListOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemAskabeSuggestionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return suggestions.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).onBind(position)
    }

    fun updateList(data: List<String>) {
        this.suggestions.clear()
        this.suggestions.addAll(data)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemAskabeSuggestionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            // The holder reads the adapter's suggestions at the position given by
            // onBindViewHolder.
            binding.tvTitle.text = suggestions[position]

            binding.root.setOnClickListener {
                // The position is captured at bind time. The lookup happens on click, so it reads
                // whatever string sits at that index then.
                listener?.onItemClick(suggestions[position])
            }
        }

    }
}
