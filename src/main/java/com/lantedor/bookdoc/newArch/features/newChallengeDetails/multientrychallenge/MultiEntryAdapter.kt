/*
 * Lists payment options as selectable cards with exactly one checked row, and renders each
 * option's HTML remark and its price, with or without an early-bird discount. updateData replaces
 * the list, picks the initial selection and sets the currency, then redraws every row. Each row
 * compares its option with the shared selected field, and a tap on the check icon or the card
 * moves selected and redraws all rows, so only one check shows at a time. Options whose upgradable
 * flag is false are shown under an overlay and cannot be tapped.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.multientrychallenge

import android.graphics.Color
import android.graphics.Paint
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ItemMultiEntrySelectEntryBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.PaymentOption
import com.lantedor.bookdoc.newArch.ui.getPriceWithCurrency
import com.lantedor.nestle.utils.DdTagHandler
import com.lantedor.nestle.utils.ImprovedBulletSpan
import com.lantedor.nestle.utils.ViewUtils

class MultiEntryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var paid: PaymentOption? = null
    var selected: PaymentOption? = null
    val list = mutableListOf<PaymentOption>()
    /**
     * Prices are formatted with this value until updateData replaces it, and a null passed to
     * updateData is stored as null.
     */
    var currency: String? = "MYR"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemMultiEntrySelectEntryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).onBind(position)
    }

    /**
     * The paid plan overrides an explicit paymentOption. With paid non-null, data [A
     * upgradable=false, B upgradable=true] and paymentOption A, selected ends as B. With empty
     * data and a null paymentOption, selected is null and no row is checked.
     */
    fun updateData(
        data: List<PaymentOption>,
        paymentOption: PaymentOption?,
        paid: PaymentOption?,
        currency: String?,
    ) {
        list.clear()
        list.addAll(data)
        selected = paymentOption ?: data.firstOrNull()
        paid?.let { paidPlan ->
            this.paid = paidPlan
            // With a paid plan, preselect the first plan that can be upgraded to.
            data.find { it.upgradable == true }?.let { upgradableToPlan ->
                selected = upgradableToPlan
            }
        }

        this.currency = currency
        // A full refresh is used because a change of list, selection or currency can affect any
        // row.
        notifyDataSetChanged()
    }

    /**
     * An inner class, so rows can read and write the adapter's list, selected and currency
     * directly.
     */
    inner class ViewHolder(val binding: ItemMultiEntrySelectEntryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            val option = list[position]
            binding.tvTitle.text = option.name
            val spanText =
                Html.fromHtml(option.remark ?: "", null, DdTagHandler())
            val builder = SpannableStringBuilder(spanText)
            val bulletSpans = builder.getSpans(0, builder.length, BulletSpan::class.java)
            for (span in bulletSpans) {
                val start = builder.getSpanStart(span)
                val end = builder.getSpanEnd(span)
                builder.removeSpan(span)
                builder.setSpan(
                    ImprovedBulletSpan(
                        ViewUtils.convertDpToPx(2),
                        ViewUtils.convertDpToPx(5)
                    ), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            binding.tvDescription.text = builder.trim()
            binding.tvDescription.movementMethod = LinkMovementMethod.getInstance()

            // A missing discount counts as 0.0, so only a positive discount shows the
            // struck-through original price. For example, price 100.0 with discount 20.0 shows
            // 100.0 struck through and 80.0 as the price.
            if ((option.earlyBirdsDiscount ?: 0.0) > 0.0) {
                val finalPrice = option.price?.minus(option.earlyBirdsDiscount!!)
                binding.grpEarlyBirdDiscount.visibility = View.VISIBLE
                binding.tvEarlyBirdDiscount.text =
                    itemView.context.getPriceWithCurrency(currency, option.price)
                binding.tvEarlyBirdDiscount.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                binding.tvPricing.text =
                    binding.root.context.getPriceWithCurrency(currency, finalPrice)
                binding.tvPricing.setTextColor(Color.parseColor("#FF725E"))
            } else {
                binding.grpEarlyBirdDiscount.visibility = View.GONE
                binding.tvPricing.text =
                    binding.root.context.getPriceWithCurrency(
                        currency,
                        option.price
                    )
                binding.tvPricing.setTextColor(Color.parseColor("#4E4E4E"))
            }

            // Uses equals, so the check follows whatever equality PaymentOption defines.
            if (option == selected) {
                binding.ivCheck.setImageResource(R.drawable.ic_teleconsult_reschedule_selected_orange)
            } else {
                binding.ivCheck.setImageResource(R.drawable.ic_teleconsult_reschedule_unselected)
            }
            // Both tap targets set the same selection; every row is redrawn so the previously
            // checked row clears its icon.
            binding.ivCheck.setOnClickListener {
                selected = option
                notifyDataSetChanged()
            }
            binding.cvFreeEntry.setOnClickListener {
                selected = option
                notifyDataSetChanged()
            }

            // Only an explicit false disables the row; null and true leave it enabled. Both
            // branches set all three views because recycled holders keep the state of the row they
            // showed before.
            if (option.upgradable == false) {
                binding.vDisableOverlay.visibility = View.VISIBLE
                binding.ivCheck.isEnabled = false
                binding.cvFreeEntry.isEnabled = false
            } else {
                binding.vDisableOverlay.visibility = View.GONE
                binding.ivCheck.isEnabled = true
                binding.cvFreeEntry.isEnabled = true
            }
        }
    }
}
