/*
 * Inflates a day strip into the caller's LinearLayout and reports the tapped day to a
 * ResultInterface. openSubCalendar stores context, activity and callback in this singleton's
 * lateinit fields, which calendarView then reads. calendarView sets the starting selection in the
 * adapter's companion fields, fills the shared day list through refreshData and attaches the
 * adapter. It then scrolls twice: at once into a middle copy of the month, and again after layout,
 * when the visible positions are known.
 */
package com.lantedor.newArch.utils.subcalendar

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lantedor.R
import com.lantedor.newArch.utils.subcalendar.SubCalendarDayAdapter.Companion.selectedDate
import com.lantedor.newArch.utils.subcalendar.SubCalendarDayAdapter.Companion.selectedMonth
import com.lantedor.newArch.utils.subcalendar.SubCalendarDayAdapter.Companion.selectedYear
import com.lantedor.newArch.utils.subcalendar.SubCalendarDayAdapter.Companion.subCalendarDayAdapter
import com.lantedor.newArch.utils.subcalendar.SubCalendarDayAdapter.Companion.subCalendarDayObject

import java.util.Calendar

object SubCalendarDialog {
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var  callBack: ResultInterface

    fun openSubCalendar(context:Context, activity: Activity, callBack: ResultInterface, calendar: Calendar, root: LinearLayout?, title: String?){
        this.context = context
        this.activity = activity
        this.callBack = callBack

        calendarView(calendar, root, title)

    }

    // The month of the given date is added seven times in a row, so the strip can be scrolled both ways.
    fun refreshData(cal: Calendar){
        // The adapter holds this same list object, so it sees the new rows once notified.
        subCalendarDayObject.clear()
        for(x in 0..6) {
            val calendar: Calendar = Calendar.getInstance()
            val month = cal.get(Calendar.MONTH)
            val year = cal.get(Calendar.YEAR)
            calendar.set(year, month, 1)
            var days = calendar.getActualMaximum(Calendar.DATE)
            // getActualMaximum gives the month length; for February it is replaced by a
            // divisible-by-4 rule, e.g. 2024 gives 29 and 2023 gives 28.
            if (month == Calendar.FEBRUARY) {
                days = when ((year % 4) == 0) {
                    true -> 29
                    false -> 28
                }
            }

            // calendar starts on day 1, so each pass adds the 1st through the last day, e.g. 30
            // rows for April.
            for (i in 0 until days) {
                subCalendarDayObject.add(
                    SubCalendarDayObject(
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_WEEK),
                        calendar.get(Calendar.DAY_OF_MONTH),
                        false
                    )
                )
                calendar.add(Calendar.DAY_OF_MONTH, 1)
            }
        }
    }

    private fun calendarView(calendar: Calendar, root: LinearLayout?, title: String?){
        val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val addCalendarEntry = li.inflate(R.layout.iot_dialog_sub_calendar_view, root, false)
        addCalendarEntry.findViewById<TextView>(R.id.titleTextView).setText(title)
        val dayRecyclerView = addCalendarEntry.findViewById<RecyclerView>(R.id.dayRecyclerView)

        // The adapter gets the list that refreshData fills, and it is stored in the companion so
        // row clicks can refresh it.
        subCalendarDayAdapter = SubCalendarDayAdapter(context, activity, subCalendarDayObject, dayRecyclerView, callBack)
        dayRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        dayRecyclerView.adapter = subCalendarDayAdapter

        // The selection is set before any row binds, so the passed date shows as selected on first
        // draw.
        selectedYear = calendar.get(Calendar.YEAR)
        selectedMonth = calendar.get(Calendar.MONTH)
        selectedDate = calendar.get(Calendar.DATE)

        refreshData(calendar)

        subCalendarDayAdapter?.updateModel(subCalendarDayObject)
        subCalendarDayAdapter?.notifyDataSetChanged()
        root?.addView(addCalendarEntry)

        // Recomputes the month length with the same February rule as refreshData, so the scroll
        // targets line up with the list.
        var days = 31
        val month = calendar.get(Calendar.MONTH)
        val year = calendar.get(Calendar.YEAR)
        when(month){
            Calendar.JANUARY ->  days = 31
            Calendar.FEBRUARY -> days = when ((year % 4) == 0) {
                true -> 29
                false -> 28
            }
            Calendar.MARCH ->  days = 31
            Calendar.APRIL ->  days = 30
            Calendar.MAY ->  days = 31
            Calendar.JUNE ->  days = 30
            Calendar.JULY ->  days = 31
            Calendar.AUGUST ->  days = 31
            Calendar.SEPTEMBER ->  days = 30
            Calendar.OCTOBER ->  days = 31
            Calendar.NOVEMBER ->  days = 30
            Calendar.DECEMBER ->  days = 31
        }

        // Position days*2 is the 1st of the third copy, e.g. 60 for a 30-day month, which leaves
        // copies to scroll into on both sides.
        dayRecyclerView.scrollToPosition(days*2)

        // Once the first layout has run, scroll so the selected day sits near the middle of the visible items.
        Handler().postDelayed({
            // Children exist only after layout, hence the 50 ms delay before reading their adapter
            // positions.
            val firstItem: Int = dayRecyclerView.getChildAdapterPosition(dayRecyclerView.getChildAt(0))
            val lastItem: Int = dayRecyclerView.getChildAdapterPosition(dayRecyclerView.getChildAt(dayRecyclerView.childCount - 1))
            // A quarter of the visible span, raised to an even number; e.g. children at 100..108
            // give 8/2/2 = 2, and 3 would become 4.
            var scrollIndex = ((lastItem - firstItem)/2/2)
            if (scrollIndex%2!=0){
                scrollIndex+=1
            }

            // Targets the fourth copy: for a 30-day month, day 15 and scrollIndex 2 give 90+15+2 =
            // 107, three rows after day 15 at position 104.
            dayRecyclerView.scrollToPosition(days*3+selectedDate+scrollIndex)
        },50)
    }

    /**
     * The Calendar passed here keeps the current time of day and has only its date set to the
     * tapped day.
     */
    interface ResultInterface {
        fun onResult(selected: Calendar)
    }
}
