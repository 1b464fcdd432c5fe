/*
 * Shows payment options as a selectable list, each row with a title, an HTML remark whose links
 * can be tapped, a price in RM and a radio-style check. updateData replaces the list and picks the
 * starting selection. A row click changes selectedOption and rebinds every row, and each bind
 * reads that shared selection. When a paid option has been given, rows priced at or below it are
 * dimmed and disabled.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ItemWammSelectEntryBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.PaymentOption
import com.lantedor.bookdoc.newArch.ui.getPriceWithCurrency
import com.lantedor.bookdoc.newArch.ui.setColorFilter
import com.lantedor.bookdoc.newArch.ui.spannablelist.ListSpanUtils
import com.lantedor.bookdoc.oldArch.common.utils.Logger

class WammEntryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val list = mutableListOf<PaymentOption>()
    private var paidOption: PaymentOption? = null
    /**
     * Compared with == in onBind, so an option counts as selected by equality, not by position.
     */
    var selectedOption: PaymentOption? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = ViewHolder(ItemWammSelectEntryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = (holder as ViewHolder).onBind(position)

    fun updateData(data: List<PaymentOption>, paymentOption: PaymentOption?, paid: PaymentOption?) {
        list.clear()
        list.addAll(data)
        // An explicit option wins, otherwise the first entry is used; this is null for empty data
        // with no option given.
        selectedOption = paymentOption ?: data.firstOrNull()
        if (paid != null) {
            paidOption = paid
            // Preselect the first option priced above what has already been paid
            for (option in data) {
                // A missing price counts as 0.0. For example, with paid 50.0 and options at 30, 50
                // and 80, the option at 80 is chosen. If no option is above the paid price, the
                // selection from the line above stays.
                if ((option.price ?: 0.0) > (paid.price ?: 0.0)) {
                    selectedOption = option
                    break
                }
            }
        }
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemWammSelectEntryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            val options = list[position]
            binding.tvTitle.text = options.name
            val remark = options.remark.orEmpty()
            Logger.d("WammEntryAdapter", "entry name = ${options.name}, remark = \n$remark")
            binding.tvDescription.text = ListSpanUtils.fromHtml(remark)
            binding.tvDescription.movementMethod = LinkMovementMethod.getInstance()
            binding.tvPricing.text = getPriceWithCurrency(binding.root.context, "RM", options.price)
            // The selection drives three visuals together: the background, isSelected and the
            // check icon.
            binding.cvFreeEntry.background = ContextCompat.getDrawable(binding.root.context, if (options == selectedOption) R.drawable.bg_bordered_rounded_rect_3_selected else R.drawable.bg_bordered_rounded_rect_3_unselected)
            binding.cvFreeEntry.isSelected = options == selectedOption
            binding.ivCheck.setImageResource(
                if (options == selectedOption) R.drawable.ic_wamm_questionaire_radio_button_selected
                else R.drawable.ic_nop30_questionaire_radio_button_unselected
            )
            // The same listener goes on the description too, so a tap on its text also selects the
            // row. A full refresh redraws both the old and the new selected rows.
            val listener = View.OnClickListener {
                selectedOption = options
                notifyDataSetChanged()
            }
            binding.container.setOnClickListener(listener)
            binding.tvDescription.setOnClickListener(listener)

            // Options not above the already paid price are greyed out and cannot be chosen
            val paidPrice = paidOption?.price
            // A paid price of 50 disables an option priced at 50. An option with no price is
            // treated as 0.0.
            val hasPaid = paidPrice != null && paidPrice >= (options.price ?: 0.0)
            if (hasPaid) {
                binding.root.setColorFilter(80f)
                binding.container.isEnabled = false
                binding.tvDescription.isEnabled = false
            } else {
                // Holders are recycled, so this branch undoes any dimming and disabling left from
                // an earlier row.
                binding.root.setLayerType(View.LAYER_TYPE_NONE, null)
                binding.container.isEnabled = true
                binding.tvDescription.isEnabled = true
            }
        }
    }
}
