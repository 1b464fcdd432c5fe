/*
 * Renders one calendar month as a grid of day cells and turns taps into a start/end date
 * selection. The selection lives in the companion object, so every adapter instance and every view
 * holder reads and writes the same values. bindItems first resets each cell to its plain look and
 * then layers the range, endpoint, weekend, blocked and today states over it. A tap changes the
 * companion fields, puts the start before the end and calls CalendarDialog.refreshCalendar(). The
 * Filter narrows data by day label, and resetData brings back the list last given to updateModel.
 */
package com.lantedor.newArch.utils.calendar

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.IotAdapterCalendarDayBinding
import java.util.Calendar
import java.util.Locale

class CalendarDayAdapter(private var context: Context, private var activity: Activity, private var data: ArrayList<CalendarDayObject>, private var recyclerView: RecyclerView?) : RecyclerView.Adapter<CalendarDayAdapter.ViewHolder>(), Filterable {
    /**
     * Shared selection state: a day field of 0 means that bound is not chosen, and months are
     * 1-based (1 to 12), unlike Calendar.MONTH.
     */
    companion object{
        /**
         * When true, a tap on a new day fills the end bound once a start exists; when false, it
         * replaces the start.
         */
        var rangeCalendar = false
        var dateCalendar = false
        var timeCalendar = false
        var selectedStartDay = 0
        var selectedStartMonth = 0
        var selectedStartYear = 0
        /**
         * Hours and minutes are only cleared to null or swapped along with their bound here; this
         * adapter never sets them to a value.
         */
        var selectedStartHour: Int? = null
        var selectedStartMin: Int? = null
        var selectedEndDay = 0
        var selectedEndMonth = 0
        var selectedEndYear = 0
        var selectedEndHour: Int? = null
        var selectedEndMin: Int? = null
        var viewMonth = 0
        var viewYear = 0
    }
    /**
     * Starts as the same list reference as data; filtering gives data a new list, while this keeps
     * the unfiltered one for resetData.
     */
    private var originalData: ArrayList<CalendarDayObject> = data
    private var dataFilter: Filter? = null
    /**
     * Points both fields at the same list but calls no notify method, so the caller must trigger
     * the redraw.
     */
    fun updateModel(data: ArrayList<CalendarDayObject>) {
        this.data = data
        this.originalData = this.data
    }
    // Inflate the row layout from your XML.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(context, activity, IotAdapterCalendarDayBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    // bind the data with the row layout
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bindItems(data[position])

    // return the size of the dataset in this case the number of items in data
    override fun getItemCount(): Int = data.size

    // every row item, this is the view holder; selection state lives in the companion object
    class ViewHolder(var context: Context, var activity: Activity, private val itemBinding: IotAdapterCalendarDayBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Every visibility is reset first because recycled holders would otherwise keep the
         * highlight of the day they showed before.
         */
        fun bindItems(data: CalendarDayObject) {
            itemBinding.dayLabel.text = data.day
            itemBinding.daySelectedLabel.text = data.day
            itemBinding.dayRangeLabel.text = data.day
            itemBinding.dayBlockLabel.text = data.day
            itemBinding.dayView.visibility = VISIBLE
            itemBinding.daySelectedView.visibility = GONE
            itemBinding.dayRangeView.visibility = GONE
            itemBinding.dayBlockView.visibility = GONE
            itemBinding.weekendView.visibility = GONE
            itemBinding.todayView.visibility = GONE
            // A cell with dayNumber 0 shows only the plain label, and its click is ignored further
            // down.
            if (data.dayNumber != 0) {
                val calendar = Calendar.getInstance()
                val currentYear = calendar[Calendar.YEAR]
                // Calendar.MONTH is 0-based, so 1 is added to compare it with the 1-based
                // monthNumber.
                val currentMonth = calendar[Calendar.MONTH] + 1
                val currentDay = calendar[Calendar.DAY_OF_MONTH]
                // The range fill needs both bounds; with only a start chosen, just that cell is
                // highlighted by the endpoint check below.
                if (selectedStartDay > 0 && selectedEndDay > 0) {
                    val cal = Calendar.getInstance()
                    // Selected months are 1-based, so one is subtracted for Calendar, as totalDate
                    // was built.
                    cal[selectedStartYear, selectedStartMonth - 1] = selectedStartDay
                    // Only year, month and day are set, so the current time of day stays in both
                    // millisecond bounds.
                    val sValue = cal.timeInMillis
                    cal[selectedEndYear, selectedEndMonth - 1] = selectedEndDay
                    val eValue = cal.timeInMillis
                    // Example: start day 3, end day 10, same month; the cell for day 7 has
                    // totalDate between sValue and eValue, so it shows the range view.
                    if (sValue <= data.totalDate && data.totalDate <= eValue) {
                        itemBinding.dayView.visibility = GONE
                        itemBinding.daySelectedView.visibility = GONE
                        itemBinding.dayRangeView.visibility = VISIBLE
                        itemBinding.dayBlockView.visibility = GONE
                    }
                }
                // Later checks overwrite earlier ones, so the endpoint look wins over the range
                // fill and the blocked look wins over both.
                if ((data.dayNumber == selectedStartDay && data.monthNumber == selectedStartMonth && data.yearNumber == selectedStartYear) || (data.dayNumber == selectedEndDay && data.monthNumber == selectedEndMonth && data.yearNumber == selectedEndYear)) {
                    itemBinding.dayView.visibility = GONE
                    itemBinding.daySelectedView.visibility = VISIBLE
                    itemBinding.dayRangeView.visibility = GONE
                    itemBinding.dayBlockView.visibility = GONE
                }
                // The weekend overlay is independent of the other states and is not hidden by
                // them.
                if (data.weekend) itemBinding.weekendView.visibility = VISIBLE
                if (data.block) {
                    itemBinding.dayView.visibility = GONE
                    itemBinding.daySelectedView.visibility = GONE
                    itemBinding.dayRangeView.visibility = GONE
                    itemBinding.dayBlockView.visibility = VISIBLE
                }
                itemBinding.todayView.visibility = GONE
                if(currentYear == data.yearNumber && currentMonth == data.monthNumber && currentDay == data.dayNumber) itemBinding.todayView.visibility = VISIBLE
            }
            // A new listener replaces the old one on each bind and captures this cell's
            // CalendarDayObject.
            itemBinding.viewFrameLayout.setOnClickListener { v: View? ->
                if (!data.block && data.dayNumber != 0 && data.monthNumber != 0 && data.yearNumber != 0) {
                    // The tapped day is the current start bound.
                    if (data.dayNumber == selectedStartDay && data.monthNumber == selectedStartMonth && data.yearNumber == selectedStartYear) {
                        // With two different days chosen, tapping one bound clears just that bound
                        // and leaves the other; day, month and year are all compared here.
                        if (selectedStartDay > 0 && selectedEndDay > 0 && (selectedStartDay != selectedEndDay || selectedStartMonth != selectedEndMonth || selectedStartYear != selectedEndYear)) {
                            selectedStartDay = 0
                            selectedStartMonth = 0
                            selectedStartYear = 0
                            selectedStartHour = null
                            selectedStartMin = null
                        } else if (selectedStartDay == 0) {
                            selectedStartDay = data.dayNumber
                            selectedStartMonth = data.monthNumber
                            selectedStartYear = data.yearNumber
                        } else if (rangeCalendar) {
                            selectedEndDay = data.dayNumber
                            selectedEndMonth = data.monthNumber
                            selectedEndYear = data.yearNumber
                        } else {
                            selectedStartDay = data.dayNumber
                            selectedStartMonth = data.monthNumber
                            selectedStartYear = data.yearNumber
                        }
                    } else if (data.dayNumber == selectedEndDay && data.monthNumber == selectedEndMonth && data.yearNumber == selectedEndYear) {
                        if (selectedStartDay > 0 && selectedEndDay > 0 && (selectedStartDay != selectedEndDay || selectedStartMonth != selectedEndMonth || selectedStartYear != selectedEndYear)) {
                            selectedEndDay = 0
                            selectedEndMonth = 0
                            selectedEndYear = 0
                            selectedEndHour = null
                            selectedEndMin = null
                        } else if (selectedStartDay == 0) {
                            selectedStartDay = data.dayNumber
                            selectedStartMonth = data.monthNumber
                            selectedStartYear = data.yearNumber
                        } else if (rangeCalendar) {
                            selectedEndDay = data.dayNumber
                            selectedEndMonth = data.monthNumber
                            selectedEndYear = data.yearNumber
                        } else {
                            selectedStartDay = data.dayNumber
                            selectedStartMonth = data.monthNumber
                            selectedStartYear = data.yearNumber
                        }
                    } else if (selectedStartDay == 0) {
                        selectedStartDay = data.dayNumber
                        selectedStartMonth = data.monthNumber
                        selectedStartYear = data.yearNumber
                    } else if (rangeCalendar) {
                        selectedEndDay = data.dayNumber
                        selectedEndMonth = data.monthNumber
                        selectedEndYear = data.yearNumber
                    } else {
                        selectedStartDay = data.dayNumber
                        selectedStartMonth = data.monthNumber
                        selectedStartYear = data.yearNumber
                    }
                    // Keep the start of the range before its end
                    if (selectedStartDay > 0 && selectedEndDay > 0) {
                        val tempSSYear = selectedStartYear
                        val tempESYear = selectedEndYear
                        val tempSSMonth = selectedStartMonth
                        val tempESMonth = selectedEndMonth
                        val tempSSDay = selectedStartDay
                        val tempESDay = selectedEndDay
                        val tempSSHour = selectedStartHour
                        val tempESHour = selectedEndHour
                        val tempSSMin = selectedStartMin
                        val tempESMin = selectedEndMin
                        // Months are compared only when the years are equal, and days only when
                        // year and month are equal. Example: start 20 and end 12 in the same month
                        // become start 12 and end 20, with their hours and minutes moving along.
                        if (tempESYear < tempSSYear) {
                            selectedStartYear = tempESYear
                            selectedEndYear = tempSSYear
                            selectedStartMonth = tempESMonth
                            selectedEndMonth = tempSSMonth
                            selectedStartDay = tempESDay
                            selectedEndDay = tempSSDay
                            selectedStartHour = tempESHour
                            selectedEndHour = tempSSHour
                            selectedStartMin = tempESMin
                            selectedEndMin = tempSSMin
                        } else if (tempESMonth < tempSSMonth) {
                            if (tempSSYear == tempESYear) {
                                selectedStartMonth = tempESMonth
                                selectedEndMonth = tempSSMonth
                                selectedStartDay = tempESDay
                                selectedEndDay = tempSSDay
                                selectedStartHour = tempESHour
                                selectedEndHour = tempSSHour
                                selectedStartMin = tempESMin
                                selectedEndMin = tempSSMin
                            }
                        } else if (tempESDay < tempSSDay) {
                            if (tempSSYear == tempESYear && tempSSMonth == tempESMonth) {
                                selectedStartDay = tempESDay
                                selectedEndDay = tempSSDay
                                selectedStartHour = tempESHour
                                selectedEndHour = tempSSHour
                                selectedStartMin = tempESMin
                                selectedEndMin = tempSSMin
                            }
                        }
                    }
                    // The adapter calls no notify method after a tap, so cells change only through
                    // this call.
                    CalendarDialog.refreshCalendar()
                }
            }
        }

    }

    /**
     * Creates the DataFilter lazily once and returns the same instance on later calls.
     */
    override fun getFilter(): Filter {
        if (dataFilter == null) {
            dataFilter = DataFilter()
        }
        return dataFilter!!
    }



    // Custom Filter class
    private inner class DataFilter : Filter() {
        /**
         * Matching is a case-insensitive substring test on the day label. It runs over data, which
         * may already be filtered, so repeated filters narrow further until resetData is called;
         * an empty constraint keeps every item.
         */
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filterResults = FilterResults()
            val filteredHeroArrayList = ArrayList<CalendarDayObject>()
            for (chapter in data) {
                if (chapter.day.uppercase(Locale.ROOT).contains(constraint.toString().uppercase(Locale.ROOT))) {
                    filteredHeroArrayList.add(chapter)
                }
            }
            filterResults.values = filteredHeroArrayList
            filterResults.count = filteredHeroArrayList.size
            return filterResults
        }

        /**
         * Both branches replace data with the filtered list and notify; an empty result also
         * invalidates the RecyclerView when one was given.
         */
        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            if (results.count == 0) {
                if (recyclerView != null) {
                    recyclerView!!.invalidate()
                }
                data = results.values as ArrayList<CalendarDayObject>
                notifyDataSetChanged()
            } else {
                data = results.values as ArrayList<CalendarDayObject>
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Restores the list from the constructor or updateModel but does not notify, so the caller
     * must trigger the redraw.
     */
    fun resetData() {
        data = originalData
    }

}
