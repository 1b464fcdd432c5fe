/*
 * Shows the days of a calendar grid in a RecyclerView and turns taps into a start and end date
 * selection. The selection lives in the companion object, so every instance shares it and it
 * survives rebinding. onBindViewHolder reads it to choose each cell's look. The click listener
 * writes it, puts the two ends in order, then calls CalendarDialog2.refreshCalendar(). A Filter
 * narrows the shown list by day label, and resetData or updateModel bring back or replace the full
 * list.
 */
package com.lantedor.newArch.utils.calendar2

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.IotAdapterCalendarDay2Binding
import java.util.Calendar

/**
 * data is the list being shown and can be a filtered subset. originalData keeps the full list so
 * that resetData can restore it.
 */
class CalendarDayAdapter2(private var context: Context, private var activity: Activity, private var data: ArrayList<CalendarDayObject2>, private var recyclerView: RecyclerView?) : RecyclerView.Adapter<CalendarDayAdapter2.ViewHolder>(), Filterable {

    /**
     * Created on the first getFilter call and reused after that.
     */
    private var dataFilter: Filter? = null
    /**
     * Starts as the same list instance as data. Filtering replaces data but never touches this
     * field.
     */
    private var originalData : ArrayList<CalendarDayObject2> = data

    /**
     * Selection state shared by every adapter and holder. Months are 1-based, like
     * CalendarDayObject2.monthNumber. A 0 in a day field means that end is empty, and a null hour
     * or minute means no time is set. rangeCalendar decides whether a second tap fills the end or
     * moves the start.
     */
    companion object{
        var timeCalendar : Boolean = false
        var dateCalendar : Boolean = false
        var rangeCalendar : Boolean = false
        var viewMonth : Int = 0
        var viewYear : Int = 0
        var selectedStartDay : Int = 0
        var selectedEndDay : Int = 0
        var selectedStartMonth : Int = 0
        var selectedEndMonth : Int = 0
        var selectedStartYear : Int = 0
        var selectedEndYear : Int = 0
        var selectedStartMin: Int? = null
        var selectedEndMin: Int? = null
        var selectedStartHour: Int? = null
        var selectedEndHour: Int? = null
    }

    /**
     * Replaces both the shown list and the full list. The caller must notify the adapter
     * afterwards, since this method does not.
     */
    fun updateModel(data: ArrayList<CalendarDayObject2>){
        this.data = data
        this.originalData = data
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(this.context, this.activity, IotAdapterCalendarDay2Binding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data: CalendarDayObject2 = this.data[position]
        holder.bindItems(data)
    }

    override fun getItemCount(): Int {
        return this.data.size
    }

    override fun getFilter(): Filter {
        if (this.dataFilter == null) {
            this.dataFilter = DataFilter()
        }
        return this.dataFilter as Filter
    }

    /**
     * Drops any filter result by pointing back at the full list. No notify is sent, so the caller
     * must refresh the view.
     */
    fun resetData() {
        this.data = this.originalData
    }

    class ViewHolder(context: Context, activity : Activity ,itemBinding : IotAdapterCalendarDay2Binding) : RecyclerView.ViewHolder(itemBinding.root){
        var context : Context = context
        var activity : Activity = activity
        private val itemBinding : IotAdapterCalendarDay2Binding = itemBinding

        /**
         * Holders are recycled, so every view is first reset to the plain look. Later checks then
         * override it in order: range fill, then endpoint marker, then blocked, which hides every
         * other day state. Weekend and today are separate overlays. A cell whose dayNumber is 0
         * only shows its label.
         */
        fun bindItems(data: CalendarDayObject2){
            this.itemBinding.dayLabel.setText(data.day)
            this.itemBinding.daySelectedLabel.setText(data.day)
            this.itemBinding.dayRangeLabel.setText(data.day)
            this.itemBinding.dayBlockLabel.setText(data.day)
            this.itemBinding.dayView.visibility = View.VISIBLE
            this.itemBinding.daySelectedView.visibility = View.GONE
            this.itemBinding.dayRangeView.visibility = View.GONE
            this.itemBinding.dayBlockView.visibility = View.GONE
            this.itemBinding.weekendView.visibility = View.GONE
            this.itemBinding.todayView.visibility = View.GONE
            if(data.dayNumber != 0) {
                // Today's date, with the month shifted to 1-based to match the model.
                val instance = Calendar.getInstance()
                val currentYear: Int = instance.get(Calendar.YEAR)
                val currentMonth: Int = instance.get(Calendar.MONTH) + 1
                val currentDay: Int = instance.get(Calendar.DAY_OF_MONTH)
                // The range fill applies only when both ends are set.
                if (selectedStartDay > 0 && selectedEndDay > 0) {
                    val selectionCalendar: Calendar = Calendar.getInstance()
                    // Calendar months are 0-based, so the stored month is shifted back by one.
                    // Only year, month and day are set here; the time-of-day fields keep the
                    // values getInstance gave them.
                    selectionCalendar.set(
                        selectedStartYear,
                        selectedStartMonth - 1,
                        selectedStartDay
                    )
                    val startTimeMillis: Long = selectionCalendar.timeInMillis
                    selectionCalendar.set(
                        selectedEndYear,
                        selectedEndMonth - 1,
                        selectedEndDay
                    )
                    val endTimeMillis: Long = selectionCalendar.timeInMillis
                    val dateTimeMillis: Long = data.totalDate
                    // Inclusive at both ends, compared against the cell's totalDate in
                    // milliseconds.
                    if (startTimeMillis <= dateTimeMillis && dateTimeMillis <= endTimeMillis) {
                        this.itemBinding.dayView.visibility = View.GONE
                        this.itemBinding.daySelectedView.visibility = View.GONE
                        this.itemBinding.dayRangeView.visibility = View.VISIBLE
                        this.itemBinding.dayBlockView.visibility = View.GONE
                    }
                }
                // An endpoint matches on day, month and year together, so the same day number in
                // another month is not marked. On the two end cells, this marker replaces the
                // range fill.
                if (data.dayNumber == selectedStartDay && data.monthNumber == selectedStartMonth && data.yearNumber == selectedStartYear || data.dayNumber == selectedEndDay && data.monthNumber == selectedEndMonth && data.yearNumber == selectedEndYear) {
                    this.itemBinding.dayView.visibility = View.GONE
                    this.itemBinding.daySelectedView.visibility = View.VISIBLE
                    this.itemBinding.dayRangeView.visibility = View.GONE
                    this.itemBinding.dayBlockView.visibility = View.GONE
                }
                if (data.weekend) {
                    this.itemBinding.weekendView.visibility = View.VISIBLE
                }
                // Blocked wins over every selection state, and taps on a blocked cell are ignored
                // below.
                if (data.block) {
                    this.itemBinding.dayView.visibility = View.GONE
                    this.itemBinding.daySelectedView.visibility = View.GONE
                    this.itemBinding.dayRangeView.visibility = View.GONE
                    this.itemBinding.dayBlockView.visibility = View.VISIBLE
                }
                this.itemBinding.todayView.visibility = View.GONE
                if (currentYear == data.yearNumber && currentMonth == data.monthNumber && currentDay == data.dayNumber) {
                    this.itemBinding.todayView.visibility = View.VISIBLE
                }
            }
            this.itemBinding.viewFrameLayout.setOnClickListener {
                // Only real, unblocked days react; a cell with any date part equal to 0 ignores
                // taps.
                if(!data.block && data.dayNumber != 0 && data.monthNumber != 0 && data.yearNumber != 0){
                    // Tapping the current start while a two-day selection exists clears only the
                    // start. The next tap then fills the start slot again, and the swap below
                    // restores the order. The test for two distinct days compares day, month and
                    // year.
                    if(data.dayNumber == selectedStartDay && data.monthNumber == selectedStartMonth && data.yearNumber == selectedStartYear
                        && selectedStartDay > 0  && selectedEndDay > 0  && (selectedStartDay != selectedEndDay || selectedStartMonth != selectedEndMonth || selectedStartYear != selectedEndYear)){
                        selectedStartDay = 0
                        selectedStartMonth = 0
                        selectedStartYear = 0
                        selectedStartHour = null
                        selectedStartMin = null
                    }else if(data.dayNumber == selectedEndDay && data.monthNumber == selectedEndMonth && data.yearNumber == selectedEndYear
                        && selectedStartDay > 0  && selectedEndDay > 0  && (selectedStartDay != selectedEndDay || selectedStartMonth != selectedEndMonth || selectedStartYear != selectedEndYear)){
                        selectedEndDay = 0
                        selectedEndMonth = 0
                        selectedEndYear = 0
                        selectedEndHour = null
                        selectedEndMin = null
                    }
                    else{
                        // With no start set, the tap always becomes the start, whatever the mode.
                        if(selectedStartDay == 0){
                            selectedStartDay = data.dayNumber
                            selectedStartMonth = data.monthNumber
                            selectedStartYear = data.yearNumber
                        }
                        else {
                            // In range mode, a later tap sets or moves the end. Otherwise the end
                            // is never written here, and each tap just moves the start.
                            if(rangeCalendar) {
                                selectedEndDay = data.dayNumber
                                selectedEndMonth = data.monthNumber
                                selectedEndYear = data.yearNumber
                            }
                            else{
                                selectedStartDay = data.dayNumber
                                selectedStartMonth = data.monthNumber
                                selectedStartYear = data.yearNumber
                            }
                        }
                    }
                    // Keep the start of the range before its end
                    if(selectedStartDay > 0 && selectedEndDay > 0){
                        // Copies are taken first so that each swap reads the old values while
                        // writing the new ones. Hour and minute always move together with their
                        // day.
                        var startYear: Int = selectedStartYear
                        var endYear: Int = selectedEndYear
                        var startMonth: Int = selectedStartMonth
                        var endMonth: Int = selectedEndMonth
                        var startDay: Int = selectedStartDay
                        var endDay: Int = selectedEndDay
                        var startHour: Int? = selectedStartHour
                        var endHour: Int? = selectedEndHour
                        var startMin: Int? = selectedStartMin
                        var endMin: Int? = selectedEndMin
                        // The branches are tried in order and at most one runs. Example, same
                        // year: start is day 15 of month 3 and end is day 20 of month 1. Since 1 <
                        // 3 and the years match, month, day, hour and minute swap, giving start
                        // 20/1 and end 15/3. If the end year were later, the month branch would
                        // still be chosen, but its year check leaves the already ordered values
                        // alone.
                        when {
                            endYear < startYear -> {
                                selectedStartYear = endYear
                                selectedEndYear = startYear
                                selectedStartMonth = endMonth
                                selectedEndMonth = startMonth
                                selectedStartDay = endDay
                                selectedEndDay = startDay
                                selectedStartHour = endHour
                                selectedEndHour = startHour
                                selectedStartMin = endMin
                                selectedEndMin = startMin
                            }
                            endMonth < startMonth -> {
                                if(startYear == endYear){
                                    selectedStartMonth = endMonth
                                    selectedEndMonth = startMonth
                                    selectedStartDay = endDay
                                    selectedEndDay = startDay
                                    selectedStartHour = endHour
                                    selectedEndHour = startHour
                                    selectedStartMin = endMin
                                    selectedEndMin = startMin
                                }
                            }
                            // Reached only when neither year nor month is earlier. Days swap only
                            // within the same month and year.
                            endDay < startDay -> {
                                if(startYear == endYear){
                                    if(startMonth == endMonth) {
                                        selectedStartDay = endDay
                                        selectedEndDay = startDay
                                        selectedStartHour = endHour
                                        selectedEndHour = startHour
                                        selectedStartMin = endMin
                                        selectedEndMin = startMin
                                    }
                                }
                            }
                        }
                    }
                    // Runs after every accepted tap, including one that only clears an end.
                    CalendarDialog2.refreshCalendar()
                }
            }
        }
    }

    /**
     * Filters the currently shown list rather than originalData, so a second filter narrows the
     * first result. resetData undoes this.
     */
    private inner class DataFilter : Filter(){
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filterResults = FilterResults()
            val result = ArrayList<CalendarDayObject2>()

            for(f : CalendarDayObject2 in data){
                val filterableString = f.day
                // Case-insensitive substring match on the day label; an empty constraint keeps
                // every item.
                if(filterableString.uppercase().contains(constraint.toString().uppercase())){
                    result.add(f)
                }
            }
            filterResults.values = result
            filterResults.count = result.size
            return filterResults
        }

        /**
         * Both branches replace data with the result and notify the adapter. An empty result also
         * invalidates the RecyclerView, if one was given.
         */
        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            if (results.count == 0) {
                if (recyclerView != null) {
                    recyclerView!!.invalidate()
                }
                data =  results.values as ArrayList<CalendarDayObject2>
                notifyDataSetChanged()
            } else {
                data =  results.values as ArrayList<CalendarDayObject2>
                notifyDataSetChanged()
            }
        }

    }

}
