/*
 * Shows a selectable list of recipe filter options with an extra "All" row at position 0, so each
 * adapter position is one more than its option index. Selection is held in the isSelected flag of
 * each RecipeFilterOption in the private mutable list. Clicks replace entries with copies and then
 * redraw the whole list. The "All" row shows as selected when no option or every option is
 * selected, and in that state each option is drawn unselected. Tapping "All", or selecting the
 * last unselected option, resets every flag to false.
 */
package com.lantedor.newArch.features.foodlog.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemRecipeFilterBinding
import com.lantedor.newArch.data.remote.models.response.RecipeFilterOption
import com.lantedor.oldArch.common.utils.ViewUtils

class RecipeFilterListAdapter (
    private var _data: MutableList<RecipeFilterOption>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read-only view over the current backing list; clearAllCheckboxes swaps in a new list, so a
     * reference kept from an earlier read can go stale.
     */
    val data: List<RecipeFilterOption>
        get() = _data

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemRecipeFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        // Adds one row for "All": three options give four rows, with position 0 as "All" and
        // positions 1 to 3 mapping to indices 0 to 2.
        return data.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).onBind(position)
    }

    fun clearAllCheckboxes() {
        // Replaces every option with an unselected copy; the whole list is redrawn because the
        // "All" row and any previously selected rows all change.
        _data = _data
            .map { it.copy(isSelected = false) }
            .toMutableList()

        notifyDataSetChanged()
    }

    // "All" counts as selected when every option or no option is selected
    private fun isAllSelected(): Boolean {
        return data.all { it.isSelected } || data.none { it.isSelected }
    }

    inner class ViewHolder(private val binding: ItemRecipeFilterBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(position: Int) {
            // Position 0 gives index -1, so getOrNull returns null and the row is rendered as
            // "All".
            val item = data.getOrNull(position - 1)
            val isAllSelected = isAllSelected()

            if (item == null) {
                binding.tvLabel.text = "All"

                showSelected(isAllSelected)

                binding.root.setOnClickListener {
                    clearAllCheckboxes()
                }

                return
            }

            // Underscores become spaces and the first character is title-cased, so a label of
            // "low_carb" shows as "Low carb".
            binding.tvLabel.text = item.label.replace("_", " ").replaceFirstChar { it.titlecase() }

            // While "All" is in effect, options stay visually unselected even when every flag is
            // true.
            showSelected(item.isSelected && !isAllSelected)

            binding.root.setOnClickListener {
                val previousValue = data.getOrNull(position - 1)?.isSelected == true

                data.getOrNull(position - 1)?.let { item ->
                    _data[position - 1] = item.copy(isSelected = !previousValue)

                    // If the toggle leaves every option selected, the list is reset to none
                    // selected, which shows the same "All" state; otherwise the full list is
                    // redrawn so the "All" row updates as well.
                    val isOneItemDeselected = _data.any { it.isSelected == false }
                    if (isOneItemDeselected) notifyDataSetChanged() else clearAllCheckboxes()
                }
            }
        }

        fun showSelected(isSelected: Boolean) {
            if (isSelected) {
                val color = ContextCompat.getColor(itemView.context, R.color.coral_figma)
                binding.tvLabel.typeface = ResourcesCompat.getFont(itemView.context, R.font.poppins_semi_bold)
                binding.tvLabel.setTextColor(color)
                binding.root.strokeColor = color
                binding.root.strokeWidth = ViewUtils.convertDpToPx(2)
                binding.ivCheck.visibility = View.VISIBLE
            } else {
                binding.tvLabel.typeface = ResourcesCompat.getFont(itemView.context, R.font.poppins_regular)
                binding.tvLabel.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_color_main))
                binding.root.strokeColor = Color.parseColor("#1A4E4E4E")
                binding.root.strokeWidth = ViewUtils.convertDpToPx(1)
                binding.ivCheck.visibility = View.GONE
            }
        }
    }
}
