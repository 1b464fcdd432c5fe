/*
 * Shows food tags as a list of chips, optionally ending with an "add" chip. Each row's layout id
 * doubles as its view type, and onCreateViewHolder maps that id back to a holder. Tag chips are
 * colored by their selection and by the adapter-wide isDisabled flag. Taps are forwarded to the
 * optional callbacks as either the tag string or an add request.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemFoodTagAddBinding
import com.lantedor.databinding.ItemFoodTagDefaultBinding

class FoodTagAdapter(
    private val isDisabled: Boolean = false,
    private val onTagClicked: ((String) -> Unit)? = null,
    private val onAddTagClicked: (() -> Unit)? = null
) : ListAdapter<FoodTagItem, FoodTagAdapter.TagViewHolder>(object :
    DiffUtil.ItemCallback<FoodTagItem>() {
    /**
     * Default items are matched by tag string. Toggling selection therefore rebinds the same row
     * instead of removing and re-inserting it. Any two add items count as the same row.
     */
    override fun areItemsTheSame(oldItem: FoodTagItem, newItem: FoodTagItem): Boolean = when {
        oldItem is DefaultTagItem && newItem is DefaultTagItem -> oldItem.tag == newItem.tag
        oldItem is AddTagItem && newItem is AddTagItem -> true
        else -> false
    }

    override fun areContentsTheSame(oldItem: FoodTagItem, newItem: FoodTagItem): Boolean = when {
        // Data-class style equality means a change in selection triggers a rebind.
        oldItem is DefaultTagItem && newItem is DefaultTagItem -> oldItem == newItem
        oldItem is AddTagItem && newItem is AddTagItem -> true
        else -> false
    }
}) {

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is AddTagItem -> R.layout.item_food_tag_add
            is DefaultTagItem -> R.layout.item_food_tag_default
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        // Any view type other than the add layout falls through to a default chip.
        return when (viewType) {
            // The add row carries no data, so its click listener is set once, at creation.
            R.layout.item_food_tag_add -> AddTagViewHolder(
                ItemFoodTagAddBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .apply { root.setOnClickListener { onAddTagClicked?.invoke() } })

            else -> DefaultTagViewHolder(
                ItemFoodTagDefaultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is DefaultTagViewHolder -> holder.onBind(item)
            is AddTagViewHolder -> holder.onBind()
        }
    }

    sealed class TagViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class AddTagViewHolder(private val binding: ItemFoodTagAddBinding) :
        TagViewHolder(binding.root) {
        fun onBind() {
            // Nothing to bind for add button
        }
    }

    inner class DefaultTagViewHolder(private val binding: ItemFoodTagDefaultBinding) :
        TagViewHolder(binding.root) {
        fun onBind(item: FoodTagItem) {
            // For example, "GREEN salad" becomes "Green salad".
            binding.root.text = item.tag.lowercase().replaceFirstChar { it.uppercase() }

            // Items that are not DefaultTagItem are treated as unselected.
            val isSelected = (item as? DefaultTagItem)?.isSelected ?: false
            // The disabled colors take priority, using half-transparent coral or gray. Otherwise,
            // selected chips get the coral theme color and unselected chips get the secondary text
            // color.
            val textColor = when {
                isDisabled && isSelected -> Color.parseColor("#80FF6F61")
                isDisabled -> Color.parseColor("#804E4E4E")
                isSelected -> binding.root.context.getColor(R.color.coral_figma)
                else -> binding.root.context.getColor(R.color.text_color_secondary)
            }
            binding.root.setTextColor(textColor)

            // The background depends only on selection, not on isDisabled.
            val bgColor = if (isSelected) "#FFE1E1" else "#F2F2F7"
            binding.root.backgroundTintList = ColorStateList.valueOf(Color.parseColor(bgColor))

            // The listener is reset on every bind so that it always reports the tag of the item
            // currently bound.
            binding.root.setOnClickListener {
                onTagClicked?.invoke(item.tag)
            }
        }
    }
}
