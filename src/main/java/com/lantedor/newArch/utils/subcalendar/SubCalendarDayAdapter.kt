/*
 * Shows a horizontal strip of days, one row per SubCalendarDayObject, with the chosen day drawn in
 * an alternate layout. The chosen year, month and date sit in companion fields shared by every row
 * and by SubCalendarDialog, which also stores the active adapter there. A tap writes those fields,
 * redraws all rows through the stored adapter and passes a Calendar to the ResultInterface.
 */
package com.lantedor.newArch.utils.subcalendar

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.lantedor.databinding.IotAdapterSubCalendarBinding
import com.lantedor.newArch.utils.subcalendar.SubCalendarDialog.ResultInterface

import java.util.Calendar

@SuppressLint("StaticFieldLeak")
class SubCalendarDayAdapter(
    private var context: Context,
    private var activity: Activity,
    private var data: ArrayList<SubCalendarDayObject>,
    private var recyclerView: RecyclerView?,
    private var callBack: ResultInterface
) : RecyclerView.Adapter<SubCalendarDayAdapter.ViewHolder>(), Filterable {
    private var dataFilter: DataFilter? = null
    /**
     * Holds what resetData restores; init and updateModel point it at the same list object as
     * data.
     */
    private var originalData = ArrayList<SubCalendarDayObject>()

    companion object {
        var selectedYear = 0
        var selectedMonth = 0
        var selectedDate = 0

        // Set by SubCalendarDialog.calendarView; row clicks refresh through this reference rather
        // than through their own adapter.
        var subCalendarDayAdapter: SubCalendarDayAdapter? = null
        var subCalendarDayObject = arrayListOf<SubCalendarDayObject>()
    }

    init {
        originalData = data
    }

    /**
     * Does not notify; the caller must call notifyDataSetChanged afterwards, as calendarView does.
     */
    fun updateModel(data: ArrayList<SubCalendarDayObject>) {
        this.data = data
        this.originalData = data
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            context,
            activity,
            IotAdapterSubCalendarBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * The !! throws when a row binds if the adapter was built with a null RecyclerView.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) =
        viewHolder.bindItems(position, data[position], callBack, recyclerView!!)

    override fun getItemCount() = data.size

    class ViewHolder(
        var context: Context,
        var activity: Activity,
        private val itemBinding: IotAdapterSubCalendarBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bindItems(
            position: Int,
            data: SubCalendarDayObject,
            callBack: ResultInterface,
            recyclerView: RecyclerView
        ) {
            itemBinding.dayLabel1.setText(
                when (data.dayWeek - 1) {
                    0 -> "Sun"
                    1 -> "Mon"
                    2 -> "Tue"
                    3 -> "Wed"
                    4 -> "Thu"
                    5 -> "Fri"
                    6 -> "Sat"
                    else -> "Mon"
                }
            )
            itemBinding.dayLabel2.setText(data.date.toString())


            // The selected layout carries its own copy of the labels, so switching visibility is
            // enough to change the look.
            itemBinding.dayLabelSelected1.setText(
                when (data.dayWeek - 1) {
                    0 -> "Sun"
                    1 -> "Mon"
                    2 -> "Tue"
                    3 -> "Wed"
                    4 -> "Thu"
                    5 -> "Fri"
                    6 -> "Sat"
                    else -> "Mon"
                }
            )
            itemBinding.dayLabelSelected2.setText(data.date.toString())

            // Reset to the unselected look first, because a recycled holder may still show an
            // earlier selection.
            itemBinding.dayView.visibility = View.VISIBLE
            itemBinding.dayViewSelected.visibility = View.GONE

            // Every repeated copy of the month carries the same year and month, so each copy's
            // matching date shows as selected.
            if ((selectedYear == data.year) && (selectedMonth == data.month) && (selectedDate == data.date)) {
                itemBinding.dayView.visibility = View.GONE
                itemBinding.dayViewSelected.visibility = View.VISIBLE
            }

            itemBinding.viewFrameLayout.setOnClickListener {
                selectedYear = data.year
                selectedMonth = data.month
                selectedDate = data.date
                // Redraws every row, so the old selection reverts and this row switches layouts.
                subCalendarDayAdapter?.notifyDataSetChanged()

                // getInstance starts at the current time, so only year, month (0-based, from
                // Calendar.MONTH) and day change.
                val calendar = Calendar.getInstance()
                calendar.set(selectedYear, selectedMonth, selectedDate)
                callBack.onResult(calendar)
            }
        }
    }

    /**
     * Creates one DataFilter on the first call and returns that instance afterwards.
     */
    override fun getFilter(): Filter {
        if (dataFilter == null)
            dataFilter = DataFilter()
        return dataFilter!!
    }

    /**
     * Does not notify, so the view keeps showing the old rows until the caller refreshes it.
     */
    fun resetData() {
        data = originalData
    }

    private inner class DataFilter : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val results = FilterResults()
            val result = ArrayList<SubCalendarDayObject>()
            results.values = ArrayList(result)
            results.count = (results.values as ArrayList<*>).size
            return results
        }

        /**
         * Swaps in the filtered list and refreshes all rows; a zero count also invalidates the
         * RecyclerView when one was supplied.
         */
        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            if (results.count == 0) {
                if (recyclerView != null)
                    recyclerView!!.invalidate()
                data = results.values as ArrayList<SubCalendarDayObject>
                notifyDataSetChanged()
            } else {
                data = (results.values as ArrayList<SubCalendarDayObject>?)!!
                notifyDataSetChanged()
            }
        }
    }

}
