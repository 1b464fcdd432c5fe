/*
 * Shows a fixed list of payment methods as tappable rows. Each row gets a logo, a title and, for
 * cards, a masked number. Taps go to an optional PaymentMethodClickListener.
 * PaymentMethodListAdapter uses this class for the rows nested under an expanded group.
 */
package com.lantedor.newArch.features.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.ItemPaymentMethodBinding
import com.lantedor.newArch.models.OtherPaymentMethodResponse
import com.bumptech.glide.Glide

class PaymentMethodAdapter(val paymentList: List<OtherPaymentMethodResponse>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The click lambda reads this field when the row is tapped, so it can be set or replaced after
     * binding; while it is null, taps do nothing.
     */
    var listener: PaymentMethodClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemPaymentMethodBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return paymentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        viewHolder.onBind(position)
    }

    inner class ViewHolder(val binding: ItemPaymentMethodBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(position: Int) {
            val paymentMethod = paymentList[position]
            // A remote URL takes priority; without one, Glide loads the local drawable resource
            // id.
            Glide.with(binding.root.context)
                .load(paymentMethod.imageUrl ?: paymentMethod.imageRes)
                .into(binding.ivTitle)
            binding.tvTitle.text = paymentMethod.abbreviation
            // A null or blank card number leaves tvCardNo as the layout defines it.
            paymentMethod.cardNo?.let {
                if (it.isNotBlank()) {
                    binding.tvCardNo.visibility = View.VISIBLE
                    // Keeps only the last four characters after an asterisk, so "4111222233334444"
                    // becomes "*4444"; a shorter number such as "12" is shown whole as "*12".
                    binding.tvCardNo.text = "*" + it.takeLast(4)
                }
            }
            binding.root.setOnClickListener {
                listener?.onItemClicked(paymentMethod)
            }
        }
    }
}
