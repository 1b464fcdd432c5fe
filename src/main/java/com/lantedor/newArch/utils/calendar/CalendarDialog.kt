/*
 * Builds an inline date and time picker inside a caller-supplied container and keeps all of its
 * state in this singleton. openCalendar stores the caller's limits and clears the selection fields
 * on CalendarDayAdapter; given a container, calendarView inflates the layout into it. The month
 * strip, the year spinner and the first setup all call initCalendar. initCalendar works out the
 * month length and the weekday of the 1st, then hands them to calendarDay, which refills
 * calendarDayObject as a 49-cell grid for the adapter. refreshCalendar reads the selection back
 * from CalendarDayAdapter, updates the start and end labels and reports two Calendars through
 * ResultInterface.
 */
package com.lantedor.newArch.utils.calendar

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONArray
import travel.ithaka.android.horizontalpickerlib.PickerLayoutManager

/**
 * Every field is shared, so each openCalendar call replaces the context, limits, views and
 * selection of the previous calendar.
 */
object CalendarDialog {
    /**
     * These are set by openCalendar; calendarView and refreshCalendar throw
     * UninitializedPropertyAccessException if they run before it.
     */
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var callBack: ResultInterface
    /**
     * Stays false until 500 ms after the month strip first stops scrolling; while it is false,
     * scroll stops are ignored, so the initial positioning does not rebuild the grid.
     */
    var firstOpen = false
    /**
     * Bounds in epoch millis, checked in calendarDay: a day whose timestamp is below min or above
     * max is marked off, and a bound of 0 or less is not applied.
     */
    var minMillis: Long = 0
    var maxMillis: Long = 0
    /**
     * A second pair of bounds with the same rule, checked independently of minMillis and
     * maxMillis, so a day must pass all four checks to stay selectable.
     */
    var actualminMillis: Long = 0
    var actualmaxMillis: Long = 0
    /**
     * The 0-based month from the most recent initCalendar call.
     */
    var previousMonth = 0

    /**
     * These views are kept for refreshCalendar; they stay null until calendarView has run, which
     * is why refreshCalendar uses null-safe calls on them.
     */
    var doneTextView: TextView? = null
    var seperateLine: View? = null
    var calendarStartRelativeLayout: RelativeLayout? = null
    var calendarEndRelativeLayout: RelativeLayout? = null
    var calendarStartDate: TextView? = null
    var calendarEndDate: TextView? = null

    /**
     * Weekday numbers, 0 for Sunday to 6 for Saturday. calendarDay tests whether the JSON text of
     * the array contains the digit, so the match is a substring match.
     */
    var calendarBlockDayArray = JSONArray()
    /**
     * Blocked dates written as dd-MM-yyyy with a 1-based month, also matched as a substring of the
     * array's JSON text.
     */
    var calendarOffDayArray = JSONArray()

    /**
     * Must run before any other member, because it sets the lateinit fields. With a null view it
     * only resets state and draws nothing.
     */
    fun openCalendar(
        context: Context,
        activity: Activity,
        callBack: ResultInterface,
        type: Int,
        range: Boolean,
        calendarBlockDayArray: JSONArray,
        calendarOffDayArray: JSONArray,
        min: Long,
        max: Long,
        actualmin: Long,
        actualmax: Long,
        view: LinearLayout?
    ) {
        this.context = context
        this.activity = activity
        this.callBack = callBack
        this.calendarBlockDayArray = calendarBlockDayArray
        this.calendarOffDayArray = calendarOffDayArray
        this.minMillis = min
        this.maxMillis = max
        this.actualminMillis = actualmin
        this.actualmaxMillis = actualmax

        // Clears the previous pick so a new calendar starts empty. The hours and minutes become
        // null so that refreshCalendar fills them from the current time.
        CalendarDayAdapter.viewYear = 0
        CalendarDayAdapter.viewMonth = 0
        CalendarDayAdapter.selectedStartDay = 0
        CalendarDayAdapter.selectedEndDay = 0
        CalendarDayAdapter.selectedStartMonth = 0
        CalendarDayAdapter.selectedEndMonth = 0
        CalendarDayAdapter.selectedStartYear = 0
        CalendarDayAdapter.selectedEndYear = 0
        CalendarDayAdapter.selectedStartHour = null
        CalendarDayAdapter.selectedEndHour = null
        CalendarDayAdapter.selectedStartMin = null
        CalendarDayAdapter.selectedEndMin = null
        CalendarDayAdapter.rangeCalendar = range
        CalendarDayAdapter.dateCalendar = true
        CalendarDayAdapter.timeCalendar = true
        CalendarDayAdapter.rangeCalendar = range
        firstOpen = false

        // type picks the mode: 0 shows date and time, 1 shows the date only, and 2 shows the time
        // only. Any other value keeps both flags at the true set just above.
        when (type) {
            0 -> {
                CalendarDayAdapter.dateCalendar = true
            }
            1 -> {
                CalendarDayAdapter.dateCalendar = true
            }
            2 -> {
                CalendarDayAdapter.dateCalendar = false
            }
        }

        when (type) {
            0 -> {
                CalendarDayAdapter.timeCalendar = true
            }
            1 -> {
                CalendarDayAdapter.timeCalendar = false
            }
            2 -> {
                CalendarDayAdapter.timeCalendar = true
            }
        }

        if (view == null) {
            return
        }

        calendarView(view)
    }

    interface ResultInterface {
        fun onResult(startCalendar: Calendar?, endCalendar: Calendar?)
    }

    /**
     * Repeats the twelve month names count times, so index i holds month i % 12, with 0 for
     * January. calendarView asks for 10 cycles, which gives 120 entries, and initCalendar centres
     * the strip in the middle so it can scroll either way.
     */
    fun getData(count: Int): ArrayList<String> {
        val payLoad = ArrayList<String>()
        for (i in 0 until count) {
            payLoad.add("January")
            payLoad.add("February")
            payLoad.add("March")
            payLoad.add("April")
            payLoad.add("May")
            payLoad.add("June")
            payLoad.add("July")
            payLoad.add("August")
            payLoad.add("September")
            payLoad.add("October")
            payLoad.add("November")
            payLoad.add("December")
        }
        return payLoad
    }

    /**
     * Inflates the layout into the container and wires the month strip, the year spinner and the
     * day grid. It then shows the current month and schedules the spinner to select the current
     * year.
     */
    private fun calendarView(view: LinearLayout) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialog = inflater.inflate(R.layout.iot_dialog_calendar_view, view, false)
        view.addView(dialog)

        doneTextView = dialog.findViewById(R.id.doneTextView)
        val yearTextView = dialog.findViewById<TextView>(R.id.yearTextView)
        val yearButton = dialog.findViewById<RelativeLayout>(R.id.yearButton)
        val yearSpinner = dialog.findViewById<Spinner>(R.id.yearSpinner)
        seperateLine = dialog.findViewById(R.id.seperateLine)
        calendarStartRelativeLayout =
            dialog.findViewById<RelativeLayout>(R.id.calendarStartRelativeLayout)
        calendarEndRelativeLayout =
            dialog.findViewById<RelativeLayout>(R.id.calendarEndRelativeLayout)
        calendarStartDate = dialog.findViewById(R.id.calendarStartDate)
        calendarEndDate = dialog.findViewById(R.id.calendarEndDate)
        val dayRecyclerView = dialog.findViewById<RecyclerView>(R.id.dayRecyclerView)
        val swipeView = dialog.findViewById<View>(R.id.swipeView)
        val monthRecyclerView = dialog.findViewById<RecyclerView>(R.id.monthRecyclerView)

        // The picker layout manager fades and shrinks the side items, and LinearSnapHelper makes
        // the strip stop with one month centred.
        val layoutManager = PickerLayoutManager(context, PickerLayoutManager.HORIZONTAL, false)
        layoutManager.setChangeAlpha(true)
        layoutManager.setScaleDownBy(0.3f)
        layoutManager.setScaleDownDistance(0.8f)
        val adapter = CalendarPickerAdapter(context, getData(10), monthRecyclerView)
        LinearSnapHelper().attachToRecyclerView(monthRecyclerView)
        monthRecyclerView.setLayoutManager(layoutManager)
        monthRecyclerView.setAdapter(adapter)
        // Maps the centred label back to a 1-based month, or 0 for any other text. It then
        // rebuilds the grid for that month in the year held by calendar, which is the year
        // currently shown.
        layoutManager.setOnScrollStopListener { selectedView ->
            var month: Int
            CalendarPickerAdapter.selectedMonth =
                (selectedView as TextView).text.toString()
            month = when (CalendarPickerAdapter.selectedMonth) {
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
            val y = calendar!![Calendar.YEAR]
            // The first stop after opening comes from the initial positioning and is skipped
            if (!firstOpen) {
                // Each ignored stop posts the flag again, so stops inside the 500 ms window are
                // also dropped.
                android.os.Handler().postDelayed({ firstOpen = true }, 500)
                return@setOnScrollStopListener
            }
            // initCalendar takes a 0-based month, hence month - 1.
            initCalendar(y, month - 1, yearTextView, null, false)
        }

        // Time-only mode: there is no day grid, so the grid, the swipe area, the done view and the
        // year label are hidden.
        if (!CalendarDayAdapter.dateCalendar) {
            dayRecyclerView.visibility = View.GONE
            swipeView.visibility = View.GONE
            if (doneTextView != null) {
                doneTextView!!.visibility = View.GONE
            }
            yearTextView.visibility = View.GONE
        }
        yearButton.setOnClickListener {
            yearSpinner.performClick()
        }

        // The adapter gets the same list that calendarDay clears and refills, so later rebuilds
        // only need updateModel and notifyDataSetChanged.
        calendarDayAdapter = CalendarDayAdapter(context, activity, calendarDayObject, dayRecyclerView)
        dayRecyclerView.setLayoutManager(GridLayoutManager(context, 7))
        dayRecyclerView.setAdapter(calendarDayAdapter)

        // calendar has to hold a year before refreshYear runs, because refreshYear builds the
        // spinner's year list from it.
        calendar = Calendar.getInstance()
        var year: Int = calendar!!.get(Calendar.YEAR)
        var month = calendar!![Calendar.MONTH]
        selectedSpinner = year.toString()
        CalendarPickerAdapter.selectedMonth = null
        // refresh = true makes initCalendar move the month strip to the current month.
        initCalendar(year, month, yearTextView, layoutManager, true)

        doneTextView?.setOnClickListener {

        }
        refreshYear(yearSpinner, yearTextView, layoutManager)
        // The year list starts two years before the current one, so index 2 is the current year.
        // spinnerFirst is set first so that this selection is allowed to rebuild the grid.
        android.os.Handler().postDelayed({
            spinnerFirst = true
            yearSpinner.setSelection(2)
        }, 500)
    }

    /**
     * While false, onItemSelected acts only when the chosen year equals selectedSpinner. The first
     * callback sets it to true whether or not it acted.
     */
    var spinnerFirst = false
    private fun refreshYear(
        typeSpinner: Spinner,
        value: TextView,
        pickerLayoutManager: PickerLayoutManager?
    ) {
        spinnerArray.clear()
        // Five entries, running from two years before calendar's year to two years after it. For a
        // shown year Y, the list is Y-2 through Y+2.
        val yearBeforeAdd = calendar!!.get(Calendar.YEAR) - 2
        var index = 0
        while (index < 5) {
            spinnerArray.add((yearBeforeAdd + index).toString())
            index++
        }
        // Each pass installs an equivalent adapter and listener in place of the previous ones.
        // Only the pass whose year equals selectedSpinner also selects that entry in the spinner.
        for (year in spinnerArray) {
            val adapter: ArrayAdapter<String> =
                MySpinnerAdapter(context, R.layout.iot_item_spinner, spinnerArray)
            typeSpinner.setAdapter(adapter)
            try {
                typeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parentView: AdapterView<*>,
                        selectedItemView: View,
                        position: Int,
                        id: Long
                    ) {
                        try {
                            if (selectedSpinner == spinnerArray[position] || spinnerFirst) {
                                selectedSpinner = spinnerArray[position]
                                value.text = selectedSpinner
                                val calendarYear = Calendar.getInstance()
                                // Falls back to the current 0-based month when the strip has no
                                // month selected yet.
                                var month = calendarYear[Calendar.MONTH]
                                // A month chosen on the strip is mapped to a 1-based number, which
                                // is why month - 1 is passed below. The fallback above is already
                                // 0-based and is passed as it is.
                                if (CalendarPickerAdapter.selectedMonth != null && CalendarPickerAdapter.selectedMonth!!.isNotEmpty()) {
                                    when (CalendarPickerAdapter.selectedMonth) {
                                        "January" -> month = 1
                                        "February" -> month = 2
                                        "March" -> month = 3
                                        "April" -> month = 4
                                        "May" -> month = 5
                                        "June" -> month = 6
                                        "July" -> month = 7
                                        "August" -> month = 8
                                        "September" -> month = 9
                                        "October" -> month = 10
                                        "November" -> month = 11
                                        "December" -> month = 12
                                        else -> month = 0
                                    }
                                    initCalendar(
                                        selectedSpinner.toInt(),
                                        month - 1,
                                        value,
                                        null,
                                        false
                                    )
                                } else {
                                    initCalendar(
                                        selectedSpinner.toInt(),
                                        month,
                                        value,
                                        null,
                                        false
                                    )
                                }
                            }
                            spinnerFirst = true
                        } catch (ignored: Exception) {
                        }
                    }

                    override fun onNothingSelected(parentView: AdapterView<*>) {}
                }
            } catch (ignored: Exception) {
            }
            // Moves the spinner to the stored year. That selection passes the equality test in
            // onItemSelected even before spinnerFirst is set.
            if (selectedSpinner == year) {
                selectedSpinner = year
                typeSpinner.setSelection(spinnerArray.indexOf(year))
            }
        }
    }

    /**
     * The year string currently selected in the spinner; calendarView starts it at the current
     * year.
     */
    internal var selectedSpinner = ""

    /**
     * A plain ArrayAdapter subclass that adds no behaviour of its own.
     */
    class MySpinnerAdapter(context: Context, resource: Int, objects: List<String>) : ArrayAdapter<String>(context, resource, objects)

    internal var spinnerArray: MutableList<String> = ArrayList()

    /**
     * month is 1-based. The list has seven header cells, then startDay blanks, then one cell per
     * day, then padding. Example: a 30-day month starting on a Wednesday has startDay 3, so 7 + 3
     * + 30 = 40 cells, followed by 9 blank cells.
     */
    fun calendarDay(startDay: Int, totalDay: Int, month: Int, year: Int) {
        calendarDayObject.clear()
        /**
         * The header row starts on Sunday, matching the DAY_OF_WEEK - 1 numbering used for the
         * columns.
         */
        calendarDayObject.add(CalendarDayObject("S", 0, 0, 0, 0, false, false))
        calendarDayObject.add(CalendarDayObject("M", 0, 0, 0, 0, false, false))
        calendarDayObject.add(CalendarDayObject("T", 0, 0, 0, 0, false, false))
        calendarDayObject.add(CalendarDayObject("W", 0, 0, 0, 0, false, false))
        calendarDayObject.add(CalendarDayObject("T", 0, 0, 0, 0, false, false))
        calendarDayObject.add(CalendarDayObject("F", 0, 0, 0, 0, false, false))
        calendarDayObject.add(CalendarDayObject("S", 0, 0, 0, 0, false, false))
        var c: Calendar
        /**
         * Sunday arrives here as 7, so a month starting on Sunday gets a whole blank row, and day
         * 1 then falls in the Sunday column of the next row.
         */
        for (a in 0 until startDay) {
            calendarDayObject.add(CalendarDayObject("", 0, 0, 0, 0, false, false))
        }

        var a = 0
        while (a < totalDay) {
            // getInstance keeps the current time of day. Each day's millis therefore carry the
            // time at which the grid is built, and the min and max checks compare at that time of
            // day.
            c = Calendar.getInstance()
            c[year, month - 1] = a + 1
            // DAY_OF_WEEK runs from 1 for Sunday, so subtracting 1 gives the same 0 to 6 numbering
            // as calendarBlockDayArray.
            val dayOfWeek = c[Calendar.DAY_OF_WEEK] - 1
            // 0 = Sunday, 6 = Saturday
            val isWeekend = dayOfWeek == 0 || dayOfWeek == 6
            var newDay = (a + 1).toString() + ""
            var newMonth = month.toString() + ""
            val newYear = year.toString() + ""

            if (newDay.length == 1) {
                newDay = "0$newDay"
            }
            if (newMonth.length == 1) {
                newMonth = "0$newMonth"
            }
            // Forms a key such as day 5 of month 3, which gives 05-03 followed by the year. This
            // is the form searched for in calendarOffDayArray.
            newDay = newDay + "-" + newMonth + "-" + newYear
            // Blocked-weekday check: true when the digit appears anywhere in the array's JSON
            // text.
            var isoffDay1 = calendarBlockDayArray.toString().contains(dayOfWeek.toString())
            if (calendarOffDayArray.toString().contains(newDay)) {
                isoffDay1 = true
            }
            if (minMillis > 0 && c.timeInMillis < minMillis) {
                isoffDay1 = true
            }
            if (maxMillis > 0 && c.timeInMillis > maxMillis) {
                isoffDay1 = true
            }

            if (actualminMillis > 0 && c.timeInMillis < actualminMillis) {
                isoffDay1 = true
            }
            if (actualmaxMillis > 0 && c.timeInMillis > actualmaxMillis) {
                isoffDay1 = true
            }

            c = Calendar.getInstance()
            // The stored millis come from a Calendar set with month - 1, matching the one above.
            c[year, month - 1] = a + 1
            val millis = c.timeInMillis
            calendarDayObject.add(
                CalendarDayObject(
                    (a + 1).toString() + "",
                    a + 1,
                    month,
                    year,
                    millis,
                    isWeekend,
                    isoffDay1
                )
            )
            a++
        }
        /**
         * From initCalendar, startDay is at most 7 and totalDay at most 31, so the list holds at
         * most 45 cells before padding. The grid therefore always ends at 49 cells: one header row
         * and six weeks.
         */
        if (calendarDayObject.size < 49) {
            val b = 49 - calendarDayObject.size
            for (a in 0 until b) {
                calendarDayObject.add(
                    CalendarDayObject(
                        "", 0, 0, 0, 0, false, false
                    )
                )
            }
        }
        /**
         * Pushes the refilled list to the adapter and redraws the grid. This is a no-op before
         * calendarView has created the adapter.
         */
        if (calendarDayAdapter != null) {
            calendarDayAdapter?.updateModel(calendarDayObject)
        }
        calendarDayAdapter?.notifyDataSetChanged()
    }

    /**
     * month is 0-based. The method replaces calendar, sets viewYear and viewMonth on
     * CalendarDayAdapter (viewMonth 1-based), rebuilds the grid and updates the year label.
     */
    fun initCalendar(year: Int, month: Int, yearTextView: TextView, pickerLayoutManager: PickerLayoutManager?, refresh: Boolean) {
        previousMonth = month
        calendar = Calendar.getInstance()
        calendar!![Calendar.YEAR] = year
        calendar!![Calendar.MONTH] = month

        // Month lengths by 0-based index; February has 29 days when the year is divisible by 4.
        val totalDay: Int = if (month == 0 || month == 2 || month == 4 || month == 6 || month == 7 || month == 9 || month == 11) {
            31
        } else if (month == 3 || month == 5 || month == 8 || month == 10) {
            30
        } else if (month == 1) {
            if (year % 4 == 0) {
                29
            } else {
                28
            }
        } else {
            31
        }
        CalendarDayAdapter.viewYear = year
        CalendarDayAdapter.viewMonth = (month + 1)
        // Calendar.set(year, month, 1) moves to the 1st to find its weekday. Sunday (0) becomes 7
        // so that calendarDay adds a full row of blanks.
        calendar!![year, month] = 1
        var startDay = calendar!![Calendar.DAY_OF_WEEK] - 1
        if (startDay == 0) {
            startDay = 7
        }
        calendarDay(startDay, totalDay, CalendarDayAdapter.viewMonth, CalendarDayAdapter.viewYear)
        yearTextView.text = "Year ${CalendarDayAdapter.viewYear}"
        if (refresh) {
            // Index into getData's 120 entries, in its sixth cycle. Example: for March, viewMonth
            // is 3, so the index is 62, and 62 % 12 = 2, the March entry. The 500 ms delay gives
            // the strip time to lay out before firstPosition is set and firstTextView is clicked.
            val finalIndex = CalendarDayAdapter.viewMonth + 59
            android.os.Handler().postDelayed({
                if (CalendarPickerAdapter.firstTextView != null) {
                    CalendarPickerAdapter.firstPosition = finalIndex
                    CalendarPickerAdapter.firstTextView!!.performClick()
                }
            }, 500)
        }
    }

    /**
     * Turns the selection held in CalendarDayAdapter into start and end Calendars, shows them in
     * the labels and passes both to callBack.
     */
    fun refreshCalendar() {
        calendarDayAdapter?.notifyDataSetChanged()
        val calendarStart = Calendar.getInstance()
        val calendarEnd = Calendar.getInstance()

        val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.US)
        val timeTime = SimpleDateFormat("hh:mm aa", Locale.US)
        val timeFormat = SimpleDateFormat("aa", Locale.US)

        // Missing hours and minutes are filled with the current time so that the unwrapped calls
        // to set below cannot fail on null.
        if (CalendarDayAdapter.selectedStartHour == null) {
            CalendarDayAdapter.selectedStartHour = (calendarStart[Calendar.HOUR_OF_DAY])
        }
        if (CalendarDayAdapter.selectedStartMin == null) {
            CalendarDayAdapter.selectedStartMin = (calendarStart[Calendar.MINUTE])
        }
        if (CalendarDayAdapter.selectedEndHour == null) {
            CalendarDayAdapter.selectedEndHour = (calendarEnd[Calendar.HOUR_OF_DAY])
        }
        if (CalendarDayAdapter.selectedEndMin == null) {
            CalendarDayAdapter.selectedEndMin = (calendarEnd[Calendar.MINUTE])
        }

        try {
            var startDayWeekName = ""
            var endDayWeekName: String
            if (CalendarDayAdapter.selectedStartDay > 0) {
                // Calendar.set(year, month, day, hour, minute). The stored month is 1-based, hence
                // the - 1.
                calendarStart[
                        CalendarDayAdapter.selectedStartYear, CalendarDayAdapter.selectedStartMonth - 1, CalendarDayAdapter.selectedStartDay, CalendarDayAdapter.selectedStartHour!!] = CalendarDayAdapter.selectedStartMin!!
                startDayWeekName =
                    when (calendarStart.get(Calendar.DAY_OF_WEEK) - 1) {
                        0 -> "Sun"
                        1 -> "Mon"
                        2 -> "Tue"
                        3 -> "Wed"
                        4 -> "Thu"
                        5 -> "Fri"
                        6 -> "Sat"
                        else -> "Mon"
                    }
                // The label shows a short weekday, a comma, then the date formatted as day, short
                // month name and year.
                calendarStartDate?.text =
                    "$startDayWeekName, ${dateFormat.format(calendarStart.timeInMillis)}"
                calendarStartRelativeLayout?.visibility = View.VISIBLE
                seperateLine?.visibility = View.VISIBLE
            } else {
                calendarStartRelativeLayout?.visibility = View.GONE
                seperateLine?.visibility = View.GONE
            }

            if (CalendarDayAdapter.selectedEndDay > 0) {
                calendarEnd[
                        CalendarDayAdapter.selectedEndYear, CalendarDayAdapter.selectedEndMonth - 1, CalendarDayAdapter.selectedEndDay, CalendarDayAdapter.selectedEndHour!!] = CalendarDayAdapter.selectedEndMin!!

                endDayWeekName =
                    when (calendarEnd.get(Calendar.DAY_OF_WEEK) - 1) {
                        0 -> "Sun"
                        1 -> "Mon"
                        2 -> "Tue"
                        3 -> "Wed"
                        4 -> "Thu"
                        5 -> "Fri"
                        6 -> "Sat"
                        else -> "Mon"
                    }
                calendarEndDate?.text =
                    "$endDayWeekName, ${dateFormat.format(calendarEnd.timeInMillis)}"
                calendarEndRelativeLayout?.visibility = View.VISIBLE

                // When only the end day is picked, the end date is shown in the start label and
                // the end row is hidden.
                if (CalendarDayAdapter.selectedStartDay ==0){
                    calendarStartDate?.text =
                        "$endDayWeekName, ${dateFormat.format(calendarEnd.timeInMillis)}"
                    calendarStartRelativeLayout?.visibility = View.VISIBLE
                    calendarEndRelativeLayout?.visibility = View.GONE
                }
            } else {
                calendarEndRelativeLayout?.visibility = View.GONE
            }

        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // In range mode, done is shown only when both rows are visible; otherwise, the start row
        // alone is enough.
        if (CalendarDayAdapter.rangeCalendar) {
            if (calendarStartRelativeLayout != null && calendarStartRelativeLayout!!.visibility == View.VISIBLE && calendarEndRelativeLayout != null && calendarEndRelativeLayout!!.visibility == View.VISIBLE) {
                if (doneTextView != null) {
                    doneTextView!!.visibility = View.VISIBLE
                }
            } else {
                if (doneTextView != null) {
                    doneTextView!!.visibility = View.GONE
                }
            }
        } else {
            if (calendarStartRelativeLayout != null && calendarStartRelativeLayout!!.visibility == View.VISIBLE) {
                if (doneTextView != null) {
                    doneTextView!!.visibility = View.VISIBLE
                }
            } else {
                if (doneTextView != null) {
                    doneTextView!!.visibility = View.GONE
                }
            }
        }

        if (doneTextView != null) {
            doneTextView!!.visibility = View.GONE
        }
        // Both arguments are always non-null. A side with no day picked still holds the moment at
        // which getInstance ran.
        callBack.onResult(calendarStart, calendarEnd)
    }


    /**
     * The single list shared with calendarDayAdapter; calendarDay clears and refills it in place.
     */
    var calendarDayObject = ArrayList<CalendarDayObject>()
    var calendarDayAdapter: CalendarDayAdapter? = null

    /**
     * Holds the month being shown. The scroll-stop listener and refreshYear read its YEAR, and
     * initCalendar replaces it on every rebuild.
     */
    var calendar: Calendar? = null
    val DATE = 1
}
