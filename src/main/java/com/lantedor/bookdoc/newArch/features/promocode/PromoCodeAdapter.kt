/*
 * Shows a list of past promo codes as cards, each with its code, its activation and expiry dates,
 * and a background colour that marks codes that have already expired. updateData replaces the
 * whole list and triggers a full rebind. ViewHolder is an inner class so that onBind can read the
 * adapter's list by position.
 */
package com.lantedor.bookdoc.newArch.features.promocode

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.databinding.ItemPromocodeBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.PromoCodeHistoryResponse
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import java.util.Date
import java.util.concurrent.TimeUnit

class PromoCodeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and mutable, so changing it directly bypasses updateData and its notifyDataSetChanged
     * call.
     */
    val list = mutableListOf<PromoCodeHistoryResponse>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemPromocodeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).onBind(position)
    }

    fun updateData(promoList: List<PromoCodeHistoryResponse>) {
        list.clear()
        list.addAll(promoList)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemPromocodeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            with(binding) {
                val promoCode = list[position]
                tvTitle.text = promoCode.code
                // Dates come in seconds
                val activatedDate = promoCode.createdDate?.let { Date(it * 1000L) }
                val expiredDate = promoCode.expiredDate?.let { Date(it * 1000L) }
                tvActivatedDate.text = DateTimeUtilsX.formatDateIntoString(activatedDate, "dd MMM yyyy")
                tvExpiredDate.text = DateTimeUtilsX.formatDateIntoString(expiredDate, "dd MMM yyyy")

                // Codes that expired more than a day ago are shown greyed out
                val currentDate = Date(Date().time - TimeUnit.DAYS.toMillis(1))

                // Compares the expiry with now minus 24 hours, so a code that expired 23 hours ago
                // stays peach and one that expired 25 hours ago turns grey. A null expiry date
                // gives false and keeps the peach colour.
                if (expiredDate?.before(currentDate) == true) {
                    cvContainer.setBackgroundColor(Color.parseColor("#F2F2F2"))
                } else {
                    // Both branches set a colour because recycled cards would otherwise keep the
                    // grey from an earlier expired row.
                    cvContainer.setBackgroundColor(Color.parseColor("#FFF6F3"))
                }
            }
        }
    }
}
