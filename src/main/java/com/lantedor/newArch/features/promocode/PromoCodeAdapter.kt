/*
 * RecyclerView adapter for promo code history. Each row shows the code, its activation and expiry
 * dates as day-month-year, and a background chosen by whether the code expired more than a day
 * ago. The public list backs the rows, and updateData replaces it wholesale and redraws every row.
 */
package com.lantedor.newArch.features.promocode

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.ItemPromocodeBinding
import com.lantedor.newArch.data.remote.models.response.PromoCodeHistoryResponse
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import java.util.Date
import java.util.concurrent.TimeUnit

class PromoCodeAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Publicly mutable. Changes made without updateData are not reported to the RecyclerView.
     */
    val list = mutableListOf<PromoCodeHistoryResponse>()

    inner class ViewHolder(private val binding: ItemPromocodeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            // Reads the outer list by position, so the list must match what RecyclerView was last
            // told about.
            val item = list[position]
            binding.tvTitle.text = item.code
            // Timestamps come in seconds
            val activatedDate = item.createdDate?.let { Date(it * 1000) }
            // For example, 86400 seconds becomes 86,400,000 ms. A null value stays null and is
            // passed to the formatter as null.
            val expiredDate = item.expiredDate?.let { Date(it * 1000) }

            binding.tvActivatedDate.text =
                DateTimeUtilsX.formatDateIntoString(activatedDate, "dd MMM yyyy")

            binding.tvExpiredDate.text =
                DateTimeUtilsX.formatDateIntoString(expiredDate, "dd MMM yyyy")

            // Computed on each bind as now minus 24 hours. A code that expired 2 hours ago is
            // after this point and gets the second background. Rows only update their colour when
            // rebound.
            val oneDayAgo = Date(Date().time - TimeUnit.DAYS.toMillis(1))

            // Codes that expired more than a day ago are shown greyed out
            if (expiredDate != null && expiredDate.before(oneDayAgo)) {
                binding.cvContainer.setBackgroundColor(Color.parseColor("#F2F2F2"))
            } else {
                binding.cvContainer.setBackgroundColor(Color.parseColor("#FFF6F3"))
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemPromocodeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as ViewHolder).onBind(position)
    }

    fun updateData(promoList: List<PromoCodeHistoryResponse>) {
        list.clear()
        list.addAll(promoList)
        // Rebinds all rows without item-level change animations.
        this.notifyDataSetChanged()
    }
}
