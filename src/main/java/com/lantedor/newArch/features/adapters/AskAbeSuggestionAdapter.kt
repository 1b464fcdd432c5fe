/*
 * Shows a list of text suggestions and reports the tapped text through onItemClick. updateList
 * replaces the whole list and redraws every row.
 */
package com.lantedor.newArch.features.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.ItemAskabeSuggestionBinding

class AskAbeSuggestionAdapter(
    private val onItemClick: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This list is public and mutable, and getItemCount reads it directly. Editing it without
     * calling a notify method leaves the shown rows out of step with it.
     */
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

    override fun getItemCount() = suggestions.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).onBind(position)
    }

    /**
     * data must not be suggestions itself, because clear would empty it before the copy.
     */
    fun updateList(data: List<String>) {
        suggestions.clear()
        suggestions.addAll(data)
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ItemAskabeSuggestionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(position: Int) {
            binding.tvTitle.text = suggestions[position]
            // The tap reads the text at the position captured when the row was bound. This stays
            // correct because each updateList call redraws every row.
            binding.root.setOnClickListener { onItemClick(suggestions[position]) }
        }
    }


}
