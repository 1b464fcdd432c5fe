/*
 * Turns a PaymentListResponse into a list of payment rows. The list holds an optional "Online
 * Banking" group, an optional card group and one top-level row per e-wallet, in that order.
 * updatedData rebuilds paymentList and redraws everything. ViewHolder binds each row either as a
 * leaf, where a tap reports the method, or as an expandable group, which hosts a nested
 * PaymentMethodAdapter and toggles it on tap.
 */
package com.lantedor.newArch.features.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.RotateAnimation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemPaymentMethodGroupBinding
import com.lantedor.newArch.data.remote.models.response.PaymentListResponse
import com.lantedor.newArch.models.OtherPaymentMethodResponse
import com.bumptech.glide.Glide

class PaymentMethodListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced wholesale by updatedData; the holders index into it by adapter position.
     */
    val paymentList = mutableListOf<OtherPaymentMethodResponse>()
    var listener: PaymentMethodClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemPaymentMethodGroupBinding.inflate(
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

    @SuppressLint("NotifyDataSetChanged")
    fun updatedData(data: PaymentListResponse) {
        val newList = mutableListOf<OtherPaymentMethodResponse>()
        addBanks(data, newList)
        addCreditCards(data, newList)
        // E-wallets are not grouped; each one becomes its own leaf row after the groups.
        data.ewallet?.let { newList.addAll(it) }
        paymentList.clear()
        paymentList.addAll(newList)
        notifyDataSetChanged()
    }

    private fun addBanks(
        data: PaymentListResponse,
        newList: MutableList<OtherPaymentMethodResponse>
    ) {
        // A null or empty onlineBanking list adds no banking group.
        if (data.onlineBanking?.isNotEmpty() == true) {
            newList.add(
                OtherPaymentMethodResponse(
                    abbreviation = "Online Banking",
                    imageRes = R.drawable.ic_payment_method_fpx,
                    children = data.onlineBanking
                )
            )
        }
    }

    private fun addCreditCards(
        data: PaymentListResponse,
        newList: MutableList<OtherPaymentMethodResponse>
    ) {
        // Without any credit card entry there is no card group, and saved cards are dropped as
        // well, because they need the first entry's paymentId.
        if (data.creditCard.isNullOrEmpty()) return
        val children = mutableListOf<OtherPaymentMethodResponse>()
        val creditAndDebit = data.creditCard.first()
        // The section holds a reference to children, which is filled afterwards, so the items
        // added below still appear in the section.
        val section = OtherPaymentMethodResponse(
            abbreviation = "Credit/ Debit Card",
            imageRes = R.drawable.ic_payment_method_credit_card,
            children = children
        )

        // Saved cards come first in the group, and all of them carry the paymentId of the first
        // credit card entry.
        data.savedPaymentMethod?.takeIf { it.isNotEmpty() }?.let { creditCardPayMethods ->
            val payMethods = creditCardPayMethods.map {
                OtherPaymentMethodResponse(
                    id = it.id,
                    abbreviation = it.bankName,
                    paymentId = creditAndDebit.paymentId,
                    imageRes = R.drawable.ic_card_placeholder,
                    cardNo = it.cardNo
                )
            }
            children.addAll(payMethods)
        }

        val creditDebitCards = data.creditCard.map {
            // Only an exact "Credit / Debit Card" match is relabelled "Pay with new card". Other
            // entries with no image URL keep their label but get the add-new-card drawable.
            // Entries that have an image URL pass through unchanged.
            if (it.abbreviation == "Credit / Debit Card") {
                val updatedPayMethod = it.copy(
                    abbreviation = "Pay with new card",
                    imageRes = R.drawable.ic_payment_add_new_card
                )
                return@map updatedPayMethod
            }
            if (it.imageUrl.isNullOrEmpty()) {
                val updatedImage = it.copy(
                    imageRes = R.drawable.ic_payment_add_new_card
                )
                return@map updatedImage
            }
            it
        }
        children.addAll(creditDebitCards)
        // Added last, so the card group follows the banking group and comes before the e-wallets.
        newList.add(section)
    }

    inner class ViewHolder(val binding: ItemPaymentMethodGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(position: Int) {
            val paymentMethod = paymentList[position]
            Glide.with(binding.root.context)
                .load(paymentMethod.imageUrl ?: paymentMethod.imageRes)
                .into(binding.ivTitle)
            binding.tvTitle.text = paymentMethod.abbreviation
            // Holders are reused, so each bind starts collapsed and stops any running caret
            // animation left by an earlier row.
            binding.rvList.visibility = View.GONE
            binding.ivCaret.clearAnimation()
            // A row with no children is a leaf. Its caret turns from 180 to 270 degrees in 300 ms
            // and stays there (fillAfter), and it gets no nested adapter.
            if (paymentMethod.children.isNullOrEmpty()) {
                val rotateAnimation = RotateAnimation(
                    180f,
                    270f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                )
                rotateAnimation.duration = 300
                rotateAnimation.fillAfter = true
                binding.ivCaret.startAnimation(rotateAnimation)
                binding.rvList.adapter = null
                binding.root.setOnClickListener {
                    // The outer listener is read when the row is tapped, so changing it later
                    // still takes effect for leaf rows.
                    listener?.onItemClicked(paymentMethod)
                }
            } else {
                // The listener is copied into the nested adapter at bind time, so group children
                // use a changed listener only after the row is bound again.
                val adapter = PaymentMethodAdapter(paymentMethod.children!!)
                adapter.listener = listener
                binding.rvList.adapter = adapter
                binding.rvList.layoutManager =
                    LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)

                binding.root.setOnClickListener {
                    // Visibility of the nested list is the only expanded/collapsed state, and it
                    // is reset to collapsed on every rebind.
                    if (binding.rvList.visibility == View.VISIBLE) {
                        binding.rvList.visibility = View.GONE
                        animateClose()
                    } else {
                        binding.rvList.visibility = View.VISIBLE
                        animateOpen()
                    }
                }
            }
        }

        private fun animateOpen() {
            val anim = AnimationUtils.loadAnimation(itemView.context, R.anim.rotate_arrow_open)
            binding.ivCaret.startAnimation(anim)
        }

        private fun animateClose() {
            val anim = AnimationUtils.loadAnimation(itemView.context, R.anim.rotate_arrow_close)
            binding.ivCaret.startAnimation(anim)
        }
    }
}
