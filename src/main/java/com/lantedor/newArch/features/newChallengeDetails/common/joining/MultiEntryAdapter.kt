/*
 * Shows payment options as selectable cards, with one option checked at a time. The host fills the
 * shared list, selection and currency through updateData, which replaces the list and redraws
 * every row. Each row shows the option's HTML remark with resized bullets, its price (with a
 * struck-through earlier price when there is a discount) and a check icon that matches the
 * adapter's selected option. Tapping an enabled card or icon passes the option to onEntrySelected,
 * then marks it as selected and redraws all rows so that only it shows as checked.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.joining

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.text.method.LinkMovementMethodCompat
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemMultiEntrySelectEntryBinding
import com.lantedor.nestle.utils.DdTagHandler
import com.lantedor.nestle.utils.ImprovedBulletSpan
import com.lantedor.newArch.data.remote.models.response.PaymentOption
import com.lantedor.newArch.ui.getPriceWithCurrency
import com.lantedor.oldArch.common.utils.ViewUtils

class MultiEntryAdapter(
    private val onEntrySelected: (PaymentOption) -> Unit,
) : RecyclerView.Adapter<MultiEntryAdapter.ViewHolder>() {
    /**
     * Rows compare against this with ==, so which row is checked depends on PaymentOption's
     * equals.
     */
    var selected: PaymentOption? = null
    val list = mutableListOf<PaymentOption>()
    /**
     * Used for every price until updateData replaces it, even with null.
     */
    var currency: String? = "MYR"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemMultiEntrySelectEntryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(data: List<PaymentOption>, selectedPaymentOption: PaymentOption?, currency: String?) {
        list.clear()
        list.addAll(data)
        if (selectedPaymentOption != null)
            selected = selectedPaymentOption
        this.currency = currency
        notifyDataSetChanged()
    }

    inner class ViewHolder(
        private val binding: ItemMultiEntrySelectEntryBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            // Reads the adapter's shared list directly, so position must come from the current
            // binding pass.
            val option = this@MultiEntryAdapter.list[position]
            binding.tvTitle.text = option.name
            val spannable =
                HtmlCompat.fromHtml(option.remark ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY, null, DdTagHandler())
                    .let(::SpannableStringBuilder)
            // Replace the default bullets with ones using a custom radius and gap
            spannable
                .getSpans(0, spannable.length, BulletSpan::class.java).forEach {
                    // Start and end are read before removeSpan, because a removed span no longer
                    // reports its range.
                    val start = spannable.getSpanStart(it)
                    val end = spannable.getSpanEnd(it)
                    spannable.removeSpan(it)
                    spannable.setSpan(
                        ImprovedBulletSpan(
                            bulletRadius = ViewUtils.convertDpToPx(2),
                            gapWidth = ViewUtils.convertDpToPx(5)
                        ),
                        start,
                        end,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            // trim keeps the spans and drops whitespace left at either end of the parsed HTML.
            binding.tvDescription.text = spannable.trim()
            // Without this movement method, links in the remark would show but not respond to
            // taps.
            binding.tvDescription.movementMethod = LinkMovementMethodCompat.getInstance()

            // A null discount counts as 0.0. For example, 0.0 hides the discount group and shows
            // only totalAmount in the plain colour, while 10.0 shows slashPrice struck through
            // beside totalAmount in the highlight colour.
            val earlyBirdsDiscount = option.earlyBirdsDiscount ?: 0.0
            if (earlyBirdsDiscount > 0.0) {
                binding.grpEarlyBirdDiscount.visibility = View.VISIBLE
                binding.tvEarlyBirdDiscount.text = getPriceWithCurrency(itemView.context, currency, option.slashPrice)
                // This assignment replaces all of the view's paint flags with strike-through
                // alone.
                binding.tvEarlyBirdDiscount.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                binding.tvPricing.text = getPriceWithCurrency(binding.root.context, currency, option.totalAmount)
                binding.tvPricing.setTextColor(Color.parseColor("#FF725E"))
            } else {
                binding.grpEarlyBirdDiscount.visibility = View.GONE
                binding.tvPricing.text = getPriceWithCurrency(binding.root.context, currency, option.totalAmount)
                binding.tvPricing.setTextColor(Color.parseColor("#4E4E4E"))
            }

            if (option == this@MultiEntryAdapter.selected) {
                binding.ivCheck.setImageResource(R.drawable.ic_teleconsult_reschedule_selected_orange)
            } else {
                binding.ivCheck.setImageResource(R.drawable.ic_teleconsult_reschedule_unselected)
            }

            // Only an explicit false disables the row; null counts as upgradable. Listeners are
            // set only in the else branch, so a recycled holder keeps any click listeners it got
            // from an earlier upgradable option; disabling the icon and the card stops them.
            if (option.upgradable == false) {
                binding.vDisableOverlay.visibility = View.VISIBLE
                binding.ivCheck.isEnabled = false
                binding.cvFreeEntry.isEnabled = false
            } else {
                binding.vDisableOverlay.visibility = View.GONE
                binding.ivCheck.isEnabled = true
                binding.cvFreeEntry.isEnabled = true
                // The callback runs before selected changes, so it sees the old selection still
                // set. Redrawing every row clears the check icon from the row that was selected
                // before.
                binding.ivCheck.setOnClickListener {
                    this@MultiEntryAdapter.onEntrySelected(option)
                    this@MultiEntryAdapter.selected = option
                    notifyDataSetChanged()
                }

                binding.cvFreeEntry.setOnClickListener {
                    this@MultiEntryAdapter.onEntrySelected(option)
                    this@MultiEntryAdapter.selected = option
                    notifyDataSetChanged()
                }
            }

        }

    }
}
