/*
 * Shows health readings in a RecyclerView as item rows, followed by one trailing footer row with
 * an add button. updateData copies readings into data and redraws the list. getItemCount and
 * getItemViewType treat the index equal to data.size as the footer, and onCreateViewHolder and
 * onBindViewHolder both follow that same rule. Item rows turn each reading into a date, a rounded
 * number and a status word coloured by band. Clicks go out through listener or footerListener; if
 * these are null, nothing happens.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.IotDetailsListHeartRateFooterBinding
import com.lantedor.bookdoc.databinding.IotViewDetailsHeartRateBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataEntryResponse
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX

class DetailListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_ITEM = 0
        const val VIEW_TYPE_FOOTER = 1
    }

    var listener: DetailListListener? = null
    var footerListener: FooterListener? = null
    /**
     * Read by position in ViewHolder.onBind; change it through updateData so the rows are redrawn.
     */
    var data: MutableList<HealthDataEntryResponse> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: RecyclerView.ViewHolder
        if (viewType == VIEW_TYPE_FOOTER) {
            val binding = IotDetailsListHeartRateFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            view = FooterViewHolder(binding)
        } else {
            val binding = IotViewDetailsHeartRateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            view = ViewHolder(binding)
        }
        return view
    }

    /**
     * The casts hold because getItemViewType gives the same answer here that onCreateViewHolder
     * used to build this holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == VIEW_TYPE_FOOTER) {
            (holder as FooterViewHolder).onBind(position)
        } else {
            (holder as ViewHolder).onBind(position)
        }
    }

    // The row after the last entry is the footer.
    override fun getItemViewType(position: Int): Int {
        return if (position == data.size) VIEW_TYPE_FOOTER else VIEW_TYPE_ITEM
    }

    override fun getItemCount(): Int {
        // One extra row for the footer, so an empty list still shows the footer alone at position
        // 0.
        return data.size + 1
    }

    fun updateData(list: List<HealthDataEntryResponse>) {
        data.clear()
        data.addAll(list)
        // Rebinds every row, footer included, without per-item change tracking.
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val itemBinding: IotViewDetailsHeartRateBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(position: Int) {
            val entry = data[position]
            // A missing value is shown as 0 and, through getStatus, as Low.
            val value = entry.value ?: 0.0
            itemBinding.dateValue.text = DateTimeUtilsX.formatDateIntoString(entry.date, "dd MMM yyyy, HH:mm:ss")
            itemBinding.mmoValue.text = getFormattedValue(value)
            val status = getStatus(value)
            itemBinding.statusValue.text = status

            // Every string getStatus can return has a branch here, so a recycled row always gets
            // its colour reset on rebind.
            when (status) {
                "Normal" -> itemBinding.statusValue.setTextColor(ContextCompat.getColor(itemView.context, R.color.iot_greenColor))
                "Low", "High" -> itemBinding.statusValue.setTextColor(ContextCompat.getColor(itemView.context, R.color.iot_orangeColor3))
                "Risk" -> itemBinding.statusValue.setTextColor(ContextCompat.getColor(itemView.context, R.color.iot_redColor))
            }

            // Set again on each bind so a click reports the entry shown now, not one from before
            // the row was recycled.
            itemView.setOnClickListener {
                listener?.onItemClick(entry)
            }
        }
    }

    inner class FooterViewHolder(private val itemBinding: IotDetailsListHeartRateFooterBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(position: Int) {
            itemBinding.addButton.setOnClickListener {
                footerListener?.onAddItemClicked()
            }
        }
    }

    private fun getStatus(value: Double): String {
        return when {
            // Bands are inclusive upper bounds checked in order: 50 gives Low, 100 Normal, 120
            // High and 131 Risk.
            value <= 50 -> "Low"
            value <= 100 -> "Normal"
            value <= 130 -> "High"
            else -> "Risk"
        }
    }

    private fun getFormattedValue(args: Double): String {
        // Rounds to a whole number using the default locale, so 72.6 becomes 73.
        return String.format("%.0f", args)
    }

    interface DetailListListener {
        fun onItemClick(entry: HealthDataEntryResponse)
    }

    interface FooterListener {
        fun onAddItemClicked()
        fun onHealthCoachClicked()
    }
}
