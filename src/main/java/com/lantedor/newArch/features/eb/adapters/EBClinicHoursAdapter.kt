/*
 * Shows a fixed list of operating hours, one row per entry with a day label and a time text. The
 * list is taken at construction and never changed, and rows for lunch or dinner breaks are drawn
 * in italics, with the day label cleared for dinner breaks.
 */
package com.lantedor.newArch.features.eb.adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.EbListItemHourBinding
import com.lantedor.oldArch.common.model.OperatingHour

class EBClinicHoursAdapter(private val mListHour: List<OperatingHour>) :
    RecyclerView.Adapter<EBClinicHoursAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding =
            EbListItemHourBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mListHour[position])
    }

    override fun getItemCount(): Int {
        return mListHour.size
    }

    inner class ViewHolder(private val itemBinding: EbListItemHourBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(operatingHour: OperatingHour) {
            val operatingHourString: String? =
                operatingHour.operatingTime
            // Day label and hour text are set first; the break checks below then restyle or clear
            // them.
            itemBinding.txtDay.text = operatingHour.getDayOfWeek(true)
            itemBinding.txtHour.text = operatingHourString

            if (operatingHour.isLunchBreak) {
                // The current typeface is kept and only the italic style is added to it.
                itemBinding.txtDay.setTypeface(itemBinding.txtDay.typeface, Typeface.ITALIC)
                itemBinding.txtHour.setTypeface(itemBinding.txtHour.typeface, Typeface.ITALIC)
            }
            if (operatingHour.isDinnerBreak) {
                // Clearing the day label leaves only the hour text on a dinner break row.
                itemBinding.txtDay.text = null
                itemBinding.txtHour.setTypeface(itemBinding.txtHour.typeface, Typeface.ITALIC)
            }
        }
    }
}
