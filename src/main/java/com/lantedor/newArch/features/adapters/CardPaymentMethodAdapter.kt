/*
 * Shows a list of saved credit or debit cards, each row with its card number, bank name and a
 * remove control. The owner fills the adapter through updateItems, which replaces the whole list
 * and redraws every row. A tap on a row's remove view passes that row's card to the listener; the
 * adapter itself never removes anything from the list.
 */
package com.lantedor.newArch.features.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.ItemEpaymentCardBinding
import com.lantedor.newArch.models.CreditDebitCardPaymentMethodResponse

class CardPaymentMethodAdapter :
    RecyclerView.Adapter<CardPaymentMethodAdapter.ViewHolder>() {
    val list = mutableListOf<CreditDebitCardPaymentMethodResponse>()
    /**
     * Optional receiver of remove taps; while it is null, taps on the remove view do nothing.
     */
    var listener: PaymentMethodListener? = null

    interface PaymentMethodListener {
        fun onPaymentMethodRemoved(paymentMethod: CreditDebitCardPaymentMethodResponse)
    }

    inner class ViewHolder(val binding: ItemEpaymentCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            // The card is captured here, so the click handler reports the card this row was bound
            // with, not whatever sits at the position later.
            val paymentMethod = list[position]
            binding.tvCardNo.text = paymentMethod.cardNo
            binding.tvCardType.text = paymentMethod.bankName
            binding.vRemoveCard.setOnClickListener {
                listener?.onPaymentMethodRemoved(paymentMethod)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemEpaymentCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)

    }

    override fun getItemCount() = list.size
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(position)
    }

    fun updateItems(paymentMethods : List<CreditDebitCardPaymentMethodResponse>){
        list.clear()
        list.addAll(paymentMethods)
        notifyDataSetChanged()
    }
}
