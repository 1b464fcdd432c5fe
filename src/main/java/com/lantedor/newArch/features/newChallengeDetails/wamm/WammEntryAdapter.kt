/*
 * Shows a list of payment options as selectable cards. Options with a price above zero use the
 * paid layout, and all others use the free layout. updateData replaces the list and picks the
 * first selection. Both view holders read the shared list and selectedOption, and each highlights
 * the card whose option equals selectedOption. A click writes the new choice back and redraws
 * every row. Only options whose upgradable is true take clicks, and the others are dimmed.
 * selectedOption is public, so the current choice can be read from outside the adapter.
 */
package com.lantedor.newArch.features.newChallengeDetails.wamm

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemWammEntryFreeBinding
import com.lantedor.databinding.ItemWammEntryPaidBinding
import com.lantedor.newArch.data.remote.models.response.PaymentOption
import com.lantedor.newArch.ui.getPriceWithCurrency
import com.lantedor.oldArch.common.utils.ViewUtils

class WammEntryAdapter : RecyclerView.Adapter<WammEntryAdapter.WammEntryViewHolder>() {

    /**
     * Backing data shared by both view holders, which index it by adapter position. It is public
     * and mutable, so a change made outside updateData reaches the screen only after a notify
     * call.
     */
    val list = mutableListOf<PaymentOption>()

    /**
     * The option drawn as selected. Rows match it with ==, so the match relies on PaymentOption's
     * equals, and an option that is not in list leaves every row unselected.
     */
    var selectedOption: PaymentOption? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WammEntryViewHolder {
        // View types are the layout resource ids that getItemViewType returns, so any id other
        // than the paid layout falls through to the free holder.
        return when (viewType) {
            R.layout.item_wamm_entry_paid -> {
                PaidViewHolder(ItemWammEntryPaidBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            else -> {
                FreeViewHolder(ItemWammEntryFreeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // A missing row or a null price counts as 0.0. Example: a price of 25.0 gives the paid
        // layout, while 0.0, a negative price or null gives the free layout.
        val price = list.getOrNull(position)?.price ?: 0.0
        return if (price > 0.0) {
            R.layout.item_wamm_entry_paid
        } else {
            R.layout.item_wamm_entry_free
        }
    }

    override fun onBindViewHolder(
        holder: WammEntryViewHolder,
        position: Int
    ) {
        // WammEntryViewHolder is sealed, so these two branches cover every holder this adapter
        // creates.
        when (holder) {
            is PaidViewHolder -> {
                holder.onBind(position)
            }
            is FreeViewHolder -> {
                holder.onBind(position)
            }
        }
    }

    /**
     * Clears list and refills it from data, so later changes to the caller's list are not seen.
     * Every row is redrawn because no per-item change is worked out.
     */
    fun updateData(data: List<PaymentOption>, paymentOption: PaymentOption?) {
        list.clear()
        list.addAll(data)

        // Fall back to the first upgradable option, then to the first option
        selectedOption = paymentOption
            ?: data.firstOrNull { it.upgradable == true }
            ?: data.firstOrNull()

        notifyDataSetChanged()
    }

    sealed class WammEntryViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class FreeViewHolder(private val binding: ItemWammEntryFreeBinding) : WammEntryViewHolder(binding.root) {

        fun onBind(position: Int) {
            val model = list[position]
            // Both holders use the same rule: the row is selected when its option equals
            // selectedOption. That flag drives the stroke width, the stroke and background colors,
            // the card's selected state and the check icon.
            val isSelected = model == selectedOption
            binding.tvTitle.text = model.name
            binding.contentWebview.setContent(model.remark.orEmpty())

            binding.cvFreeEntry.apply {
                // The stroke is 2 dp when selected and 1 dp otherwise, converted to pixels by
                // ViewUtils.
                strokeWidth = ViewUtils.convertDpToPx(if (isSelected) 2 else 1)
                setStrokeColor(ColorStateList.valueOf(
                    if (isSelected) ContextCompat.getColor(context, R.color.coral_figma)
                    else Color.parseColor("#1A4E4E4E")
                ))
                setCardBackgroundColor(
                    if (isSelected) Color.parseColor("#FFFBFA") else Color.WHITE
                )
                this.isSelected = isSelected
            }

            binding.ivCheck.setImageResource(
                if (isSelected) R.drawable.ic_teleconsult_reschedule_selected_orange
                else R.drawable.ic_teleconsult_reschedule_unselected
            )

            // upgradable is a nullable Boolean, so null is treated like false.
            if (model.upgradable == true) {
                // One listener serves every clickable part of the row. It stores this option and
                // redraws all rows, which moves the highlight off the previously selected row.
                val onClick = View.OnClickListener {
                    selectedOption = model
                    notifyDataSetChanged()
                }
                binding.ivCheck.setOnClickListener(onClick)
                binding.cvFreeEntry.setOnClickListener(onClick)
                binding.container.setOnClickListener(onClick)
                binding.contentWebview.setOnClickListener(onClick)
                binding.root.alpha = 1f
            } else {
                // Listeners are cleared because holders are recycled, and a listener from an
                // earlier upgradable binding would otherwise stay attached. Rows that cannot be
                // chosen are drawn at 0.6 alpha.
                binding.ivCheck.setOnClickListener(null)
                binding.cvFreeEntry.setOnClickListener(null)
                binding.container.setOnClickListener(null)
                binding.contentWebview.setOnClickListener(null)
                binding.root.alpha = 0.6f
            }
        }
    }

    inner class PaidViewHolder(private val binding: ItemWammEntryPaidBinding) : WammEntryViewHolder(binding.root) {

        fun onBind(position: Int) {
            val model = list[position]
            val isSelected = model == selectedOption

            binding.tvTitle.text = model.name
            binding.contentWebview.setContent(model.remark.orEmpty())
            // The paid layout adds a price line, formatted by getPriceWithCurrency from the
            // context, the "RM" label and the option's price.
            binding.tvPrice.text = getPriceWithCurrency(binding.root.context, "RM", model.price)

            binding.cvPaidEntry.apply {
                strokeWidth = ViewUtils.convertDpToPx(if (isSelected) 2 else 1)
                setStrokeColor(ColorStateList.valueOf(
                    if (isSelected) ContextCompat.getColor(context, R.color.coral_figma)
                    else Color.parseColor("#1A4E4E4E")
                ))
                setCardBackgroundColor(
                    if (isSelected) Color.parseColor("#FFFBFA") else Color.WHITE
                )
                this.isSelected = isSelected
            }

            binding.ivCheck.setImageResource(
                if (isSelected) R.drawable.ic_teleconsult_reschedule_selected_orange
                else R.drawable.ic_teleconsult_reschedule_unselected
            )

            // Same click rule as the free row, except that contentWebview gets no listener here.
            if (model.upgradable == true) {
                val onClick = View.OnClickListener {
                    selectedOption = model
                    notifyDataSetChanged()
                }
                binding.ivCheck.setOnClickListener(onClick)
                binding.cvPaidEntry.setOnClickListener(onClick)
                binding.container.setOnClickListener(onClick)
                binding.root.alpha = 1f
            } else {
                binding.ivCheck.setOnClickListener(null)
                binding.cvPaidEntry.setOnClickListener(null)
                binding.container.setOnClickListener(null)
                binding.root.alpha = 0.6f
            }
        }
    }

}
