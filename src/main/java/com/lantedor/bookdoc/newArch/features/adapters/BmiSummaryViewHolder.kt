/*
 * Fills one BMI history row. The value field shows the bmi or the weight to one decimal place,
 * with the matching unit, and the date field shows the entry's date.
 */
package com.lantedor.bookdoc.newArch.features.adapters

import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ItemBmiHistoryBinding
import com.lantedor.bookdoc.newArch.models.BmiSummary
import java.util.Locale

class BmiSummaryViewHolder (private val itemBinding: ItemBmiHistoryBinding): RecyclerView.ViewHolder(itemBinding.root){
    fun bind(summary: BmiSummary.Summary?) {

    summary?.bmi?.let {
        val bmi = it.toDouble()
        // Locale.ENGLISH keeps a dot as the decimal separator, and one decimal place rounds 22.456
        // to "22.5".
        itemBinding.bmi.text = String.format(Locale.ENGLISH,"%.01f", bmi)
        itemBinding.unit.setText(R.string.txt_bmi_unit)
    }
        // Weight entries reuse the value field, shown with a kg unit
        summary?.weight?.let {
            // This block runs after the bmi block, so when both values are present, the weight and
            // kg are what appear.
            val weight = it.toDouble()
            itemBinding.bmi.text = String.format(Locale.ENGLISH,"%.01f", weight)
            itemBinding.unit.setText(R.string.txt_kg)
        }
    itemBinding.date.text = summary?.date

}

}
