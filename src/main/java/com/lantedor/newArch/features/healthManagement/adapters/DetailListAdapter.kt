/*
 * Shows health data entries in a RecyclerView, followed by one footer row that holds an add
 * button. The data list holds the entries, and getItemCount reserves one extra slot after them.
 * getItemViewType marks the index equal to data.size as the footer, and onCreateViewHolder and
 * onBindViewHolder use that type to pick the layout and holder. Each entry row shows its date, its
 * value rounded to a whole number, and a coloured status band from getStatus. Row and button taps
 * go to listener and footerListener, which are read when the tap happens, so they may be set after
 * binding.
 */
package com.lantedor.newArch.features.healthManagement.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.IotDetailsListHeartRateFooterBinding
import com.lantedor.databinding.IotViewDetailsHeartRateBinding
import com.lantedor.newArch.data.remote.models.response.HealthDataEntryResponse
import com.lantedor.oldArch.common.utils.DateTimeUtilsX

class DetailListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface DetailListListener {
        fun onItemClick(data: HealthDataEntryResponse)
    }

    var listener: DetailListListener? = null

    interface FooterListener {
        fun onAddItemClicked()
        fun onHealthCoachClicked()
    }

    var footerListener: FooterListener? = null

    /**
     * updateData replaces the contents and notifies the view, but direct edits to this public list
     * need their own notify call or the rows go out of sync.
     */
    var data: MutableList<HealthDataEntryResponse> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_FOOTER) {
            val binding = IotDetailsListHeartRateFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return FooterViewHolder(binding)
        }
        val binding = IotViewDetailsHeartRateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == VIEW_TYPE_FOOTER) {
            (holder as FooterViewHolder).onBind(position)
        } else {
            (holder as ViewHolder).onBind(position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With an empty list, position 0 is the footer, so only the add row shows.
        if (position == data.size) return VIEW_TYPE_FOOTER
        return VIEW_TYPE_ITEM
    }

    // one extra row for the footer
    override fun getItemCount() = data.size + 1

    /**
     * Clearing runs before copying, so passing this adapter's own data list would leave it empty.
     * notifyDataSetChanged rebinds every row, including the footer.
     */
    fun updateData(list: List<HealthDataEntryResponse>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * The click handler is set again on every bind, so a recycled footer always calls the current
     * footerListener.
     */
    inner class FooterViewHolder(private val itemBinding: IotDetailsListHeartRateFooterBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(pos: Int) {
            itemBinding.addButton.setOnClickListener {
                footerListener?.onAddItemClicked()
            }
        }
    }

    inner class ViewHolder(private val itemBinding: IotViewDetailsHeartRateBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun onBind(pos: Int) {
            // This local shadows the adapter's data field, and the click lambda captures it, so a
            // tap reports the entry bound here.
            val data = data[pos]
            // A null value is shown as 0 and gets the status Low.
            val value = data.value ?: 0.0
            itemBinding.dateValue.text = DateTimeUtilsX.formatDateIntoString(data.date_2, "dd MMM yyyy, HH:mm:ss")
            // "%.0f" rounds half up in the default locale; for example, 99.6 shows as "100".
            itemBinding.mmoValue.text = getFormattedValue(value)

            // The status uses the raw value, not the rounded text, so 100.4 shows "100" but is
            // rated High.
            val status = getStatus(value)
            itemBinding.statusValue.text = status
            when (status) {
                "Low" -> itemBinding.statusValue.setTextColor(ContextCompat.getColor(itemView.context, R.color.iot_orangeColor3))
                "Normal" -> itemBinding.statusValue.setTextColor(ContextCompat.getColor(itemView.context, R.color.iot_greenColor))
                "High" -> itemBinding.statusValue.setTextColor(ContextCompat.getColor(itemView.context, R.color.iot_orangeColor3))
                "Risk" -> itemBinding.statusValue.setTextColor(ContextCompat.getColor(itemView.context, R.color.iot_redColor))
            }

            itemView.setOnClickListener {
                listener?.onItemClick(data)
            }

        }
    }

    /**
     * Upper bounds are inclusive: 50 gives Low, 50.1 gives Normal, 100 gives Normal, 130 gives
     * High, and 130.5 gives Risk.
     */
    private fun getStatus(value: Double): String {
        return when {
            value <= 50 -> {
                "Low"
            }
            value <= 100 -> {
                "Normal"
            }
            value <= 130 -> {
                "High"
            }
            else -> {
                "Risk"
            }
        }
    }

    private fun getFormattedValue(value: Double): String {
        return String.format("%.0f", value)
    }

    companion object {
        const val VIEW_TYPE_ITEM = 0
        const val VIEW_TYPE_FOOTER = 1
    }
}
