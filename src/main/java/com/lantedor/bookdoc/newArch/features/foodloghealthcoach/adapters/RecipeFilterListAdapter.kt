/*
 * Shows filter options from a map of label to id as rows with checkboxes and reports each toggle
 * through listener. A row is checked when its id is in selected. The adapter only reads that set
 * and never writes to it, so whatever handles onChanged decides what ends up in it. Row order
 * follows the map's iteration order.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.databinding.ItemNewFoodlogRecipeFilterListBinding

class RecipeFilterListAdapter(val list: Map<String, Int>, val selected: HashSet<Int>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: Listener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemNewFoodlogRecipeFilterListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).onBind(position)
    }

    inner class ViewHolder(val binding: ItemNewFoodlogRecipeFilterListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            // The map is copied to a list on every bind to index it by position.
            val v = list.toList()[position]
            // For example, the key "low_carb" is shown as "Low carb".
            binding.tvTitle.text = v.first.replace("_", " ").replaceFirstChar { it.titlecase() }
            // The old listener is cleared before the state is set, so a recycled row cannot report
            // this change to its previous option.
            binding.cbSelector.setOnCheckedChangeListener(null)
            binding.cbSelector.isChecked = selected.contains(v.second)
            // The callback gets the whole label and id pair, not just the id.
            binding.cbSelector.setOnCheckedChangeListener { _, check ->
                listener?.onChanged(v, check)
            }
        }
    }

    interface Listener {
        fun onChanged(title: Pair<String, Int>, check: Boolean)
    }

}
