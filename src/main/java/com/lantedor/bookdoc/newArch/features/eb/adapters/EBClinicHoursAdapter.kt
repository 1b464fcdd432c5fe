/*
 * Shows a fixed list of clinic operating hours, one row per OperatingHour with a day label and a
 * time text. The list is taken at construction and never changed by the adapter, so rows map
 * one-to-one onto it by position. Lunch-break rows are italicised. Dinner-break rows lose their
 * day label and show an italic time.
 */
package com.lantedor.bookdoc.newArch.features.eb.adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.databinding.EbListItemHourBinding
import com.lantedor.bookdoc.oldArch.common.model.OperatingHour

class EBClinicHoursAdapter(
    private val mListHour: List<OperatingHour>
) : RecyclerView.Adapter<EBClinicHoursAdapter.ViewHolder>() {

    inner class ViewHolder(private val itemBinding: EbListItemHourBinding) : RecyclerView.ViewHolder(
        itemBinding.root
    ) {
        fun bind(operatingHour: OperatingHour) {
            val operatingTime = operatingHour.operatingTime
            itemBinding.txtDay.text = operatingHour.getDayOfWeek(true)
            itemBinding.txtHour.text = operatingTime

            if (operatingHour.isLunchBreak) {
                // Passing the current typeface keeps its family and only adds the italic style.
                itemBinding.txtDay.setTypeface(itemBinding.txtDay.typeface, Typeface.ITALIC)
                itemBinding.txtHour.setTypeface(itemBinding.txtHour.typeface, Typeface.ITALIC)
            }

            if (operatingHour.isDinNerBreak) {
                // Clearing the day leaves only the italic time on a dinner-break row; a row
                // flagged as both a lunch and a dinner break ends up with an italic time and no
                // day.
                itemBinding.txtDay.text = null
                itemBinding.txtHour.setTypeface(itemBinding.txtHour.typeface, Typeface.ITALIC)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            EbListItemHourBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mListHour[position])
    }

    override fun getItemCount(): Int {
        return mListHour.size
    }
}
