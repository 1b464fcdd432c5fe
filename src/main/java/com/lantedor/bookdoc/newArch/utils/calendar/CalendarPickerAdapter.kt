/*
 * Shows a list of strings as rows of a RecyclerView and turns a tap on a row into a smooth scroll
 * of the given RecyclerView. A tap first scrolls to firstPosition if it is set, then clears it;
 * later taps scroll to a position worked out from the tapped month name. The companion fields are
 * shared by every instance of this adapter. swapData replaces the list and redraws all rows.
 */
package com.lantedor.bookdoc.newArch.utils.calendar

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R

class CalendarPickerAdapter(private val context: Context, private var dataList: List<String>, private val recyclerView: RecyclerView?) : RecyclerView.Adapter<CalendarPickerAdapter.TextVH>() {

    /**
     * Companion fields are static, so any instance can set them and all instances read the same
     * values.
     */
    companion object {
        var selectedMonth: String? = null
        /**
         * Overwritten on every bind, so it holds the text view of the row bound most recently.
         */
        var firstTextView: TextView? = null
        var firstPosition: Int? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextVH {
        val layoutInflater = LayoutInflater.from(context)
        val listItem = layoutInflater.inflate(R.layout.iot_adapter_calendar_picker, parent, false)
        return TextVH(listItem)
    }

    override fun onBindViewHolder(holder: TextVH, position: Int) {
        holder.pickerTxt.text = dataList[position]
        holder.pickerTxt.setOnClickListener {
            // A pending firstPosition takes priority over the month lookup and is used only once,
            // so the next tap falls through to the month lookup.
            if (firstPosition!=null)
            {
                recyclerView?.smoothScrollToPosition(firstPosition!!)
                firstPosition = null
            }
            else {
                // Month number shifted by a fixed offset of 59 list positions
                val scrollHint = when (dataList[position]) {
                    "January" -> 1 + 59
                    "February" -> 2 + 59
                    "March" -> 3 + 59
                    "April" -> 4 + 59
                    "May" -> 5 + 59
                    "June" -> 6 + 59
                    "July" -> 7 + 59
                    "August" -> 8 + 59
                    "September" -> 9 + 59
                    "October" -> 10 + 59
                    "November" -> 11 + 59
                    "December" -> 12 + 59
                    else -> 0 + 59
                }
                // For example, tapping March scrolls to 62, and any text that is not a month name
                // scrolls to 59. Nothing happens if recyclerView is null.
                recyclerView?.smoothScrollToPosition(scrollHint)
            }
        }
        firstTextView = holder.pickerTxt
    }
    inner class TextVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var pickerTxt: TextView = itemView.findViewById(R.id.picker_item)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun swapData(newData: List<String>) {
        // notifyDataSetChanged rebinds every row, since no diff is computed between the old and
        // new lists.
        dataList = newData
        notifyDataSetChanged()
    }
}
