/*
 * Shows a list of strings as clickable text rows and scrolls the attached RecyclerView when a row
 * is tapped. The companion fields hold state shared by every instance. A non-null firstPosition
 * makes the next click scroll to that position once and then clears it. Other clicks map the row's
 * month name to an index offset by 60. Each bind records the row's TextView in firstTextView,
 * which is cleared when the list detaches from its window.
 */
package com.lantedor.newArch.utils.calendar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lantedor.R

class CalendarPickerAdapter (private val context: Context, private var dataList: MutableList<String>, private val recyclerView: RecyclerView?) :
    RecyclerView.Adapter<CalendarPickerAdapter.TextVH>() {

    /**
     * These fields live on the class, not on an instance, so every adapter reads and writes the
     * same values.
     */
    companion object {
        /**
         * When set, the next click on any row goes to this position instead of the clicked month.
         */
        var firstPosition: Int? = null
        var firstTextView: TextView? = null
        var selectedMonth: String? = null
    }

    init {
        // Drop the shared view reference once the list leaves its window, so it cannot outlive its screen.
        recyclerView?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                firstTextView = null
            }
        })
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextVH {
        return TextVH(LayoutInflater.from(context).inflate(R.layout.iot_adapter_calendar_picker, parent, false))
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: TextVH, position: Int) {
        holder.pickerTxt.text = dataList.get(position)
        // The listener captures the bind-time position and reads dataList when the click happens.
        holder.pickerTxt.setOnClickListener() {
            if (firstPosition != null) {
                // Scroll back to the pending first position once, then clear it
                firstPosition?.let { pos ->
                    recyclerView?.smoothScrollToPosition(pos)
                }
                firstPosition = null
            } else {
                // Map the month name to its number and scroll to the matching item
                val clickedPosition = when (dataList[position]) {
                    "January" -> 1
                    "February" -> 2
                    "March" -> 3
                    "April" -> 4
                    "May" -> 5
                    "June" -> 6
                    "July" -> 7
                    "August" -> 8
                    "September" -> 9
                    "October" -> 10
                    "November" -> 11
                    "December" -> 12
                    else -> 0
                }
                // Month numbers start at 1, so "March" gives 3 + 60 - 1 = 62. Text that is not a
                // month name gives 0, which scrolls to 59.
                val selectedMonthIndex = clickedPosition + 60 - 1
                recyclerView?.smoothScrollToPosition(selectedMonthIndex)
            }
        }
        // Each bind overwrites this field, so it holds the most recently bound row's view.
        firstTextView = holder.pickerTxt
    }
    inner class TextVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var pickerTxt: TextView = itemView.findViewById<View>(R.id.picker_item) as TextView
    }
    /**
     * Keeps the given list itself rather than a copy, then rebinds every row.
     */
    fun swapData(newData: MutableList<String>) {
        dataList = newData
        notifyDataSetChanged()
    }
}
