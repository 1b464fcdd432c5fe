/*
 * Shows saved credit or debit cards in a RecyclerView, one row per card with its number and bank
 * name, and forwards remove taps to a PaymentMethodListener. updateItems replaces the backing list
 * and redraws every row. Each ViewHolder reads that shared list by position when it binds. The
 * listener can be set at any time, and taps made while it is null do nothing.
 */
package com.lantedor.bookdoc.newArch.features.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lantedor.bookdoc.databinding.ItemEpaymentCardBinding
import com.lantedor.bookdoc.newArch.models.CreditDebitCardPaymentMethodResponse

class CardPaymentMethodAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holders index into this list when they bind, so it must not change without a matching notify
     * call.
     */
    val list: MutableList<CreditDebitCardPaymentMethodResponse> = mutableListOf()

    inner class ViewHolder(val binding: ItemEpaymentCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(position: Int) {
            val item = list[position]
            binding.tvCardNo.text = item.cardNo
            binding.tvCardType.text = item.bankName
            // The click handler keeps the item from this bind, and rebinding a recycled row
            // replaces it with the new item.
            binding.vRemoveCard.setOnClickListener {
                listener?.onPaymentMethodRemoved(item)
            }
        }
    }

    /**
     * This is read when a tap happens, not at bind time, so setting it later still reaches rows
     * that are already bound.
     */
    var listener: PaymentMethodListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            ItemEpaymentCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).onBind(position)
    }

    override fun getItemCount(): Int = list.size

    fun updateItems(paymentMethods: MutableList<CreditDebitCardPaymentMethodResponse>) {
        // Copies the elements instead of keeping the caller's list, so later changes to that list
        // do not reach the adapter.
        list.clear()
        list.addAll(paymentMethods)
        notifyDataSetChanged()
    }

    interface PaymentMethodListener {
        fun onPaymentMethodRemoved(paymentMethod: CreditDebitCardPaymentMethodResponse)
    }
}
