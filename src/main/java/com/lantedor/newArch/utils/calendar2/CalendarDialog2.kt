/*
 * Runs an inline date picker from one shared object. openCalendar stores the caller's callback,
 * blocked weekdays, off days and millisecond bounds, and resets the selection fields held on
 * CalendarDayAdapter2; given a container, it inflates the picker into it. initCalendar turns a
 * 0-based year and month into a leading-blank count and a day count, calendarDay rebuilds the
 * 7-column day grid and wires the four week bands, and refreshMonthView redraws the twelve-month
 * strip. Taps on week bands, months, the year spinner and the Week/Month tabs all end in
 * initCalendar or callBack.onResult, which reports either the chosen week band or the whole viewed
 * month. Every field lives in this object, so each openCalendar call overwrites the previous
 * picker's state, and openCalendar must run before any other entry point.
 */
package com.lantedor.newArch.utils.calendar2

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.google.android.material.tabs.TabLayout
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONArray

object CalendarDialog2 {

    /**
     * Set only by openCalendar. Reading either one earlier throws, and calendarView,
     * refreshMonthView and the tab setup all read context.
     */
    lateinit var context : Context
    lateinit var activity : Activity

    /**
     * View references filled by calendarView and null until then. Every use elsewhere goes through
     * ?., so initCalendar or refreshCalendar called before the picker is drawn changes state but
     * touches no views.
     */
    var yearTextView      : TextView? = null
    var monthView         : RelativeLayout? = null
    var weekView          : FrameLayout? = null
    var weekSelection1    : FrameLayout? = null

    /**
     * Each week band stacks a normal label and a selected label. The band click listeners in
     * calendarDay show exactly one label of each pair, so four bands give one highlighted band and
     * three plain ones.
     */
    var weekNormal1       : TextView? = null
    var weekSelected1     : TextView? = null

    var weekSelection2    : FrameLayout? = null
    var weekNormal2       : TextView? = null
    var weekSelected2     : TextView? = null

    var weekSelection3    : FrameLayout? = null
    var weekNormal3       : TextView? = null
    var weekSelected3     : TextView? = null

    var weekSelection4    : FrameLayout? = null
    var weekNormal4       : TextView? = null
    var weekSelected4     : TextView? = null

    var seperateLine      : View? = null

    /**
     * Rows showing the chosen start and end dates. refreshCalendar fills them and toggles their
     * visibility from the selected day fields on CalendarDayAdapter2.
     */
    var calendarStartRelativeLayout: RelativeLayout? = null
    var calendarEndRelativeLayout  : RelativeLayout? = null

    var calendarStartDate: TextView? = null
    var calendarEndDate  : TextView? = null

    var doneTextView: TextView? = null

    var monthLinearLayout: LinearLayout? = null

    /**
     * The list handed to the adapter at construction. calendarDay clears and refills this same
     * list on every month change, then passes it through updateModel.
     */
    var calendarDayAdapter2: CalendarDayAdapter2? = null
    var calendarDayObject     : ArrayList<CalendarDayObject2> = ArrayList()

    /**
     * Outer bounds in epoch milliseconds. A value of 0 or less means no bound. calendarDay
     * disables any day whose millis fall outside them.
     */
    var minMillis      : Long = 0
    var maxMillis      : Long = 0

    /**
     * A second pair of bounds under the same rule. Both pairs are checked, so a day must lie
     * inside both ranges to stay enabled.
     */
    var actualminMillis: Long = 0
    var actualmaxMillis: Long = 0

    /**
     * Inputs for disabling days in calendarDay. Both are searched in their JSON text form. The
     * first is matched against the day's 0-based weekday number, the second against a dd-MM-yyyy
     * date string.
     */
    var calendarBlockDayArray: JSONArray = JSONArray()
    var calendarOffDayArray  : JSONArray = JSONArray()

    /**
     * The range of the week band last clicked. The band listeners in calendarDay set these, and
     * calendarDay's automatic performClick sets them first, so calendarDay must have run with week
     * views present before the tabs or month strip read them.
     */
    lateinit var selectedStartCalendar: Calendar
    lateinit var selectedEndCalendar  : Calendar

    /**
     * The first and last day of the month calendarDay last built. They are replaced on every
     * rebuild and reported whenever month mode is active.
     */
    lateinit var selectedFirstCalendar: Calendar
    lateinit var selectedLastCalendar : Calendar

    lateinit var callBack: ResultInterface

    /**
     * True while the Month tab is active. It is passed to onResult and decides which container
     * initCalendar shows when called with refresh = true.
     */
    var monthSelection : Boolean = false

    var monthScrollView: HorizontalScrollView? = null

    val DATE = 1

    /**
     * Holds the last 0-based month passed to initCalendar; only initCalendar writes it.
     */
    var previousMonth = 0

    /**
     * Stores all inputs, resets the picker's shared selection state and maps type to the date/time
     * flags. The UI is built only when a container is given. min/max and actualmin/actualmax are
     * millisecond bounds, with 0 meaning unbounded.
     */
    fun openCalendar(
        context                : Context,
        activity               : Activity,
        callBack               : ResultInterface,
        type                   : Int,
        range                  : Boolean,
        calendarBlockDayArray  : JSONArray,
        calendarOffDayArray    : JSONArray,
        min                    : Long,
        max                    : Long,
        actualmin              : Long,
        actualmax              : Long,
        view                   : LinearLayout?
    ) {
        this.context                = context
        this.activity               = activity
        this.callBack               = callBack
        this.calendarBlockDayArray  = calendarBlockDayArray
        this.calendarOffDayArray    = calendarOffDayArray
        this.minMillis              = min
        this.maxMillis              = max
        this.actualminMillis        = actualmin
        this.actualmaxMillis        = actualmax
        // Clears the previous session's view and selection on the adapter so nothing carries over
        // between opens. Hours and minutes become null, which refreshCalendar later fills with the
        // current time.
        CalendarDayAdapter2.viewYear         = 0
        CalendarDayAdapter2.viewMonth        = 0
        CalendarDayAdapter2.selectedStartDay     = 0
        CalendarDayAdapter2.selectedEndDay       = 0
        CalendarDayAdapter2.selectedStartMonth   = 0
        CalendarDayAdapter2.selectedEndMonth     = 0
        CalendarDayAdapter2.selectedStartYear    = 0
        CalendarDayAdapter2.selectedEndYear      = 0
        CalendarDayAdapter2.selectedStartHour    = null
        CalendarDayAdapter2.selectedEndHour      = null
        CalendarDayAdapter2.selectedStartMin     = null
        CalendarDayAdapter2.selectedEndMin       = null
        CalendarDayAdapter2.rangeCalendar        = range

        CalendarDayAdapter2.dateCalendar      = true
        CalendarDayAdapter2.timeCalendar      = true
        CalendarDayAdapter2.rangeCalendar     = range
        monthSelection                            = false

        // Both when blocks map type as follows: 0 gives date and time, 1 gives date only, 2 gives
        // time only. Any other value keeps both flags true, as set just above.
        when(type) {
            0->{
                CalendarDayAdapter2.dateCalendar = true
            }
            1->{
                CalendarDayAdapter2.dateCalendar = true
            }
            2->{
                CalendarDayAdapter2.dateCalendar = false
            }
        }

        when(type) {
            0->{
                CalendarDayAdapter2.timeCalendar = true
            }
            1->{
                CalendarDayAdapter2.timeCalendar = false
            }
            2->{
                CalendarDayAdapter2.timeCalendar = true
            }
        }
        // With a null container only state is stored. No views are found, so view-dependent code
        // stays inert.
        view?.let {
            calendarView(it)
        }
    }


    /**
     * Returns the twelve English month names repeated count times, in order. For example, count 2
     * gives 24 entries and count 0 gives an empty list.
     */
    fun getData(count: Int): ArrayList<String> {
        val data = ArrayList<String>()

        for (i in 0 until count){
            data.add("January")
            data.add("February")
            data.add("March")
            data.add("April")
            data.add("May")
            data.add("June")
            data.add("July")
            data.add("August")
            data.add("September")
            data.add("October")
            data.add("November")
            data.add("December")
        }
        return data
    }

    /**
     * The 0-based month picked in the month strip. Null means the year spinner rebuilds the grid
     * with the current calendar month instead.
     */
    var selectedMonthInt: Int? = 0

    /**
     * Inflates the picker into the container, binds every view field, creates the day adapter,
     * builds the current month, fills the year spinner and sets up the tabs. The order matters:
     * views and the adapter must exist before initCalendar so that calendarDay can label bands,
     * update the grid and auto-select a week.
     */
    private fun calendarView(calendarViewLayout: LinearLayout) {
        val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Inflated with attachToRoot = false so the container's layout params apply, then added
        // explicitly on the next line.
        val rootView: View = mInflater.inflate(R.layout.iot_dialog_calendar_view2, calendarViewLayout,false)

        calendarViewLayout.addView(rootView)

        doneTextView                        = rootView.findViewById(R.id.doneTextView)
        yearTextView                        = rootView.findViewById(R.id.yearTextView)
        val yearRelativeLayout              = rootView.findViewById<RelativeLayout>(R.id.yearButton)
        val yearSpinner                     = rootView.findViewById<Spinner>(R.id.yearSpinner)
        val tabLayout                       = rootView.findViewById<TabLayout>(R.id.tabLayout)
        monthView                           = rootView.findViewById(R.id.monthView)
        weekView                            = rootView.findViewById(R.id.weekView)
        weekSelection1                      = rootView.findViewById(R.id.weekSelection1)
        weekNormal1                         = rootView.findViewById(R.id.weekNormal1)
        weekSelected1                       = rootView.findViewById(R.id.weekSelected1)
        weekSelection2                      = rootView.findViewById(R.id.weekSelection2)
        weekNormal2                         = rootView.findViewById(R.id.weekNormal2)
        weekSelected2                       = rootView.findViewById(R.id.weekSelected2)
        weekSelection3                      = rootView.findViewById(R.id.weekSelection3)
        weekNormal3                         = rootView.findViewById(R.id.weekNormal3)
        weekSelected3                       = rootView.findViewById(R.id.weekSelected3)
        weekSelection4                      = rootView.findViewById(R.id.weekSelection4)
        weekNormal4                         = rootView.findViewById(R.id.weekNormal4)
        weekSelected4                       = rootView.findViewById(R.id.weekSelected4)
        seperateLine                        = rootView.findViewById(R.id.seperateLine)
        calendarStartRelativeLayout = rootView.findViewById(R.id.calendarStartRelativeLayout)
        calendarEndRelativeLayout   = rootView.findViewById(R.id.calendarEndRelativeLayout)
        calendarStartDate           = rootView.findViewById(R.id.calendarStartDate)
        calendarEndDate             = rootView.findViewById(R.id.calendarEndDate)
        val dayRecyclerView                 = rootView.findViewById<RecyclerView>(R.id.dayRecyclerView)
        val swipeView                       = rootView.findViewById<View>(R.id.swipeView)
        monthLinearLayout                   = rootView.findViewById(R.id.monthLinearLayout)
        monthScrollView                     = rootView.findViewById(R.id.monthScrollView)

        // In time-only mode (type 2) the day grid, swipe area, done button and year label are
        // hidden. The grid is still built below.
        if (!CalendarDayAdapter2.dateCalendar) {
            dayRecyclerView .visibility = View.GONE
            swipeView       .visibility = View.GONE
            doneTextView     ?.visibility = View.GONE
            yearTextView            ?.visibility = View.GONE
        }

        // The visible year row forwards its tap to the spinner so the spinner's dropdown opens.
        yearRelativeLayout.setOnClickListener { yearSpinner.performClick() }

        calendarDayAdapter2 = CalendarDayAdapter2(context,activity,calendarDayObject,dayRecyclerView)
        // Seven columns match the seven weekday header cells that calendarDay puts first, so each
        // following row is one week.
        dayRecyclerView.layoutManager = GridLayoutManager(context, 7)
        dayRecyclerView.adapter = calendarDayAdapter2

        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH)
        // Seeds the spinner's stored year so refreshYear selects the current year, which sits at
        // index 2 of its five-year list.
        selectedSpinner = "$currentYear"
        // Reset so year changes start from the current month until a month is tapped in the strip.
        selectedMonthInt = null
        // Builds the current month with refresh = true, so the week or month container is shown
        // according to monthSelection.
        initCalendar(currentYear,currentMonth,true)
        // Redraws the month strip with scrolling enabled. initCalendar already redrew it, but
        // without scrolling to the current month.
        refreshMonthView(true)


        doneTextView?.setOnClickListener {

        }



        refreshYear(yearSpinner)

        // After 500 ms the flag is set and index 2, the current year, is selected again. With the
        // flag set, the spinner listener rebuilds the grid once the spinner reports that
        // selection.
        Handler().postDelayed({

            spinnerFirst = true
            yearSpinner.setSelection(2)

        }, 500)

        // The tabs are set up last, after the grid and week selection exist, because the tab
        // listener reads the selected calendars.
        tabLayoutSetup(tabLayout)
    }



    /**
     * Year strings shown by the spinner. refreshYear refills this list on each call.
     */
    private var spinnerArray: MutableList<String> = ArrayList()
    private var tabText1: TextView? = null
    private var tabText2: TextView? = null


    /**
     * Fills the spinner with five years centred on the current one and installs the selection
     * listener. The listener is attached before the adapter, so the spinner's first selection
     * callback already reaches it.
     */
    private fun refreshYear(typeSpinner: Spinner) {
        spinnerArray.clear()
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // The window runs from two years back to two years ahead. If the current year is Y, the
        // entries are Y-2 through Y+2.
        val yearScroller = year - 2
        for (i in 0..4) {
            spinnerArray.add("" + (yearScroller + i))
        }
        typeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(  parentView: AdapterView<*>,  selectedItemView: View?,  position: Int,  id: Long ) {
                // A selection is applied only when it repeats the stored year or spinnerFirst is
                // set. The flag is set after every callback and never cleared, so from the second
                // callback on every pick rebuilds the grid.
                if (selectedSpinner == spinnerArray[position] || spinnerFirst) {
                    selectedSpinner = spinnerArray[position]
                    yearTextView?.text = "Year $selectedSpinner"
                    val cal = Calendar.getInstance()
                    val month = cal[Calendar.MONTH]
                    // Keeps a month chosen in the strip when the year changes. Without one, the
                    // current calendar month is shown in the newly picked year.
                    if (selectedMonthInt != null){
                        val value = selectedMonthInt!!
                        initCalendar(selectedSpinner.toInt(),value,false)
                    }else {
                        initCalendar(selectedSpinner.toInt(),month,false)
                    }
                }
                spinnerFirst = true
            }

            override fun onNothingSelected(  parentView: AdapterView<*>) {}
        }
        typeSpinner.adapter = MySpinnerAdapter(
            context,
            R.layout.iot_item_spinner,
            spinnerArray
        )
        // Selects the stored year. indexOf returns -1 when selectedSpinner is not in the window.
        typeSpinner.setSelection(spinnerArray.indexOf(selectedSpinner))
    }

    /**
     * Adds the Week and Month tabs and switches between them. Each switch shows the matching
     * container and reports the matching range through callBack.
     */
    private fun tabLayoutSetup(tabLayout: TabLayout) {
        tabLayout.addTab(tabLayout.newTab())
        tabLayout.addTab(tabLayout.newTab())
        tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        // Must run before any tab selection, because the listener dereferences tabText1 and
        // tabText2 with !!.
        setupTabIcons(tabLayout)

        // The listener is attached after both tabs exist, so the automatic selection of the first
        // added tab does not reach callBack.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        tabText1!!.setTextColor(context.resources.getColor(R.color.iot_orangeColor))
                        tabText2!!.setTextColor(context.resources.getColor(R.color.iot_blackColor2))

                        monthView               ?.visibility = View.GONE
                        weekView                  ?.visibility = View.VISIBLE
                        monthSelection             = false

                        // The Week tab reports the band chosen last, which calendarDay's automatic
                        // click has already set.
                        callBack.onResult(selectedStartCalendar,selectedEndCalendar,monthSelection)
                    }
                    1 -> {
                        tabText1!!.setTextColor(context.resources.getColor(R.color.iot_blackColor2))
                        tabText2!!.setTextColor(context.resources.getColor(R.color.iot_orangeColor))

                        monthView             ?.visibility = View.VISIBLE
                        weekView                ?.visibility = View.GONE

                        monthSelection             = true

                        // Redraws the strip and scrolls to the viewed month before the month range
                        // is reported.
                        refreshMonthView(true)

                        callBack.onResult(selectedFirstCalendar,selectedLastCalendar,monthSelection)
                    }
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Gives both tabs a custom text view and colours the Week tab as active, matching the initial
     * state where monthSelection is false.
     */
    private fun setupTabIcons(tabLayout: TabLayout) {

        val tabTextView1 = LayoutInflater.from(context).inflate(R.layout.iot_tab_layout_view, null)
        tabText1 = tabTextView1.findViewById(R.id.tabTextView)
        tabText1!!.text = "Week"
        tabText1!!.setTextColor(context.resources.getColor(R.color.iot_orangeColor))
        tabLayout.getTabAt(0)!!.customView = tabTextView1

        val tabTextView2 = LayoutInflater.from(context).inflate(R.layout.iot_tab_layout_view, null)
        tabText2 = tabTextView2.findViewById(R.id.tabTextView)
        tabText2!!.text = "Month"
        tabText2!!.setTextColor(context.resources.getColor(R.color.iot_blackColor2))
        tabLayout.getTabAt(1)!!.customView = tabTextView2
    }

    /**
     * Rebuilds the grid for a 1-based month of CalendarDayAdapter2.viewYear. The grid holds seven
     * header cells, startDay blanks and one cell per day, padded to 49. The method then relabels
     * the week bands, stores the month range and rewires the band clicks. It ends by clicking the
     * band containing today's day of month, which reports through callBack.
     */
    fun calendarDay(startDay: Int,totalDay: Int,month:Int) {
        calendarDayObject.clear()
        // The header row starts with Sunday, so the blank count passed in must be the 0-based
        // weekday of day 1, counting from Sunday.
        calendarDayObject.add(CalendarDayObject2("S", 0, 0, 0, 0, false, false))
        calendarDayObject.add(CalendarDayObject2("M", 0, 0, 0, 0, false, false))
        calendarDayObject.add(CalendarDayObject2("T", 0, 0, 0, 0, false, false))
        calendarDayObject.add(CalendarDayObject2("W", 0, 0, 0, 0, false, false))
        calendarDayObject.add(CalendarDayObject2("T", 0, 0, 0, 0, false, false))
        calendarDayObject.add(CalendarDayObject2("F", 0, 0, 0, 0, false, false))
        calendarDayObject.add(CalendarDayObject2("S", 0, 0, 0, 0, false, false))
        // Blank cells push day 1 under its weekday column. Example: a month starting on Wednesday
        // gets 3 blanks.
        for (i in 0 until startDay) {
            calendarDayObject.add(CalendarDayObject2("", 0, 0, 0, 0, false, false))
        }
        var i = 0
        while (i < totalDay) {
            val calendarDay = Calendar.getInstance()

            // Sets year, month and day but keeps the current time of day. The millis compared with
            // the bounds below therefore carry the current clock time.
            calendarDay[CalendarDayAdapter2.viewYear, month - 1] = i + 1
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so day runs from 0 (Sunday) to 6
            // (Saturday). The next line marks 0 and 6 as weekend days.
            val day = calendarDay[Calendar.DAY_OF_WEEK] - 1
            var currentDate = i + 1

            val calHoliday = day == 6 || day == 0

            var dayProcess = "" + currentDate
            var monthProcess = "" + month
            val yearProcess = "" + CalendarDayAdapter2.viewYear
            if (dayProcess.length == 1) { dayProcess = "0$dayProcess" }
            if (monthProcess.length == 1) { monthProcess = "0$monthProcess" }
            // Zero-padded day-month-year key used to look up off days. For example, day 5 of month
            // 3 gives "05-03-" followed by the year.
            val date = "$dayProcess-$monthProcess-$yearProcess"

            var calDisable = false
            // A day is blocked when its 0-based weekday digit appears anywhere in the block
            // array's JSON text. A match in the off-day array also disables it.
            calDisable = calendarBlockDayArray.toString().contains("" + day)
            if (calendarOffDayArray.toString().contains(date)){ calDisable = true }

            // Each bound applies only when positive. A day past any active bound is disabled even
            // if the arrays do not list it.
            if (minMillis > 0 && calendarDay.timeInMillis < minMillis) { calDisable = true }
            if (maxMillis > 0 && calendarDay.timeInMillis > maxMillis) { calDisable = true }

            if (actualminMillis > 0 && calendarDay.timeInMillis < actualminMillis) { calDisable = true }
            if (actualmaxMillis > 0 && calendarDay.timeInMillis > actualmaxMillis) { calDisable = true }

            // A separate instance set the same way. Its millis are stored on the cell for the
            // adapter.
            val cal = Calendar.getInstance()
            cal.set(CalendarDayAdapter2.viewYear, month - 1, currentDate)

            val millis: Long = cal.timeInMillis
            calendarDayObject.add(CalendarDayObject2(currentDate.toString(),currentDate,month,CalendarDayAdapter2.viewYear,millis,calHoliday,calDisable))

            i++
        }
        // Pad the grid to 7 rows of 7 cells
        if (calendarDayObject.size < 49) {
            // Example: a 31-day month needing 7 leading blanks gives 7 + 7 + 31 = 45 cells, so 4
            // blanks follow. No input in this class exceeds 45, so the grid always ends at 49
            // cells.
            for (i in 0 until 49 - calendarDayObject.size) {
                calendarDayObject.add(CalendarDayObject2("", 0, 0, 0, 0, false, false))
            }
        }
        // A 3-letter label for the band texts. An out-of-range month gives an empty label.
        val monthString = when(month){

            1 -> {"Jan"}
            2 -> {"Feb"}
            3 -> {"Mar"}
            4 -> {"Apr"}
            5 -> {"May"}
            6 -> {"Jun"}
            7 -> {"Jul"}
            8 -> {"Aug"}
            9 -> {"Sep"}
            10 -> {"Oct"}
            11 -> {"Nov"}
            12 -> {"Dec"}
            else -> {""}

        }

        // The fourth band runs from the 22nd to the month's last day. For example, a 30-day April
        // reads "22 - 30 Apr".
        weekNormal1 ?.text = "01 - 07 $monthString"
        weekNormal2 ?.text = "08 - 14 $monthString"
        weekNormal3 ?.text = "15 - 21 $monthString"
        weekNormal4 ?.text = "22 - $totalDay $monthString"

        weekSelected1 ?.text = "01 - 07 $monthString"
        weekSelected2 ?.text = "08 - 14 $monthString"
        weekSelected3 ?.text = "15 - 21 $monthString"
        weekSelected4 ?.text = "22 - $totalDay $monthString"

        // The list is already the adapter's model. The adapter is told of it again, then a full
        // redraw is requested.
        calendarDayAdapter2            ?.updateModel(calendarDayObject)
        calendarDayAdapter2            ?.notifyDataSetChanged()

        // The whole viewed month as a range. Month mode reports it, and refreshMonthView's month
        // taps read the year from the week range set below.
        val calendarFirst = Calendar.getInstance()
        calendarFirst.set(CalendarDayAdapter2.viewYear, month - 1, 1)
        selectedFirstCalendar = calendarFirst

        val calendarLast = Calendar.getInstance()
        calendarLast.set(CalendarDayAdapter2.viewYear, month - 1, totalDay)
        selectedLastCalendar = calendarLast


        // Each band listener captures this call's month and totalDay. Because every calendarDay
        // call reattaches all four, a band always refers to the month last built.
        weekSelection1?.setOnClickListener {

            weekNormal1                 ?.visibility = View.INVISIBLE
            weekNormal2                 ?.visibility = View.VISIBLE
            weekNormal3                 ?.visibility = View.VISIBLE
            weekNormal4                 ?.visibility = View.VISIBLE
            weekSelected1               ?.visibility = View.VISIBLE
            weekSelected2               ?.visibility = View.INVISIBLE
            weekSelected3               ?.visibility = View.INVISIBLE
            weekSelected4               ?.visibility = View.INVISIBLE

            val calendarStart = Calendar.getInstance()
            val calendarEnd = Calendar.getInstance()
            calendarStart.set(CalendarDayAdapter2.viewYear, month - 1, 1)
            calendarEnd.set(CalendarDayAdapter2.viewYear, month - 1, 7)

            selectedStartCalendar = calendarStart
            selectedEndCalendar = calendarEnd

            // While the month container is hidden (GONE or INVISIBLE) the band's own range is
            // reported. While it is shown, the whole month range is reported instead.
            if (monthView ?.visibility == View.GONE) {
                callBack.onResult(selectedStartCalendar,selectedEndCalendar,monthSelection)
            } else if (monthView ?.visibility == View.INVISIBLE) {
                callBack.onResult(selectedStartCalendar,selectedEndCalendar,monthSelection)
            } else {
                callBack.onResult(selectedFirstCalendar,selectedLastCalendar,monthSelection)
            }

        }
        weekSelection2?.setOnClickListener {

            weekNormal1                 ?.visibility = View.VISIBLE
            weekNormal2                 ?.visibility = View.INVISIBLE
            weekNormal3                 ?.visibility = View.VISIBLE
            weekNormal4                 ?.visibility = View.VISIBLE
            weekSelected1               ?.visibility = View.INVISIBLE
            weekSelected2               ?.visibility = View.VISIBLE
            weekSelected3               ?.visibility = View.INVISIBLE
            weekSelected4               ?.visibility = View.INVISIBLE

            val calendarStart = Calendar.getInstance()
            val calendarEnd = Calendar.getInstance()
            calendarStart.set(CalendarDayAdapter2.viewYear, month - 1, 8)
            calendarEnd.set(CalendarDayAdapter2.viewYear, month - 1, 14)

            selectedStartCalendar = calendarStart
            selectedEndCalendar = calendarEnd

            if (monthView ?.visibility == View.GONE) {
                callBack.onResult(selectedStartCalendar,selectedEndCalendar,monthSelection)
            } else if (monthView ?.visibility == View.INVISIBLE) {
                callBack.onResult(selectedStartCalendar,selectedEndCalendar,monthSelection)
            } else {
                callBack.onResult(selectedFirstCalendar,selectedLastCalendar,monthSelection)
            }

        }
        weekSelection3?.setOnClickListener {

            weekNormal1                 ?.visibility = View.VISIBLE
            weekNormal2                 ?.visibility = View.VISIBLE
            weekNormal3                 ?.visibility = View.INVISIBLE
            weekNormal4                 ?.visibility = View.VISIBLE
            weekSelected1               ?.visibility = View.INVISIBLE
            weekSelected2               ?.visibility = View.INVISIBLE
            weekSelected3               ?.visibility = View.VISIBLE
            weekSelected4               ?.visibility = View.INVISIBLE

            val calendarStart = Calendar.getInstance()
            val calendarEnd = Calendar.getInstance()
            calendarStart.set(CalendarDayAdapter2.viewYear, month - 1, 15)
            calendarEnd.set(CalendarDayAdapter2.viewYear, month - 1, 21)

            selectedStartCalendar = calendarStart
            selectedEndCalendar = calendarEnd

            if (monthView ?.visibility == View.GONE) {
                callBack.onResult(selectedStartCalendar,selectedEndCalendar,monthSelection)
            } else if (monthView ?.visibility == View.INVISIBLE) {
                callBack.onResult(selectedStartCalendar,selectedEndCalendar,monthSelection)
            } else {
                callBack.onResult(selectedFirstCalendar,selectedLastCalendar,monthSelection)
            }

        }
        weekSelection4?.setOnClickListener {

            weekNormal1                 ?.visibility = View.VISIBLE
            weekNormal2                 ?.visibility = View.VISIBLE
            weekNormal3                 ?.visibility = View.VISIBLE
            weekNormal4                 ?.visibility = View.INVISIBLE
            weekSelected1               ?.visibility = View.INVISIBLE
            weekSelected2               ?.visibility = View.INVISIBLE
            weekSelected3               ?.visibility = View.INVISIBLE
            weekSelected4               ?.visibility = View.VISIBLE

            val calendarStart = Calendar.getInstance()
            val calendarEnd = Calendar.getInstance()
            // The fourth band ends on the last day of the month, so it covers 7 to 10 days
            // depending on the month's length.
            calendarStart.set(CalendarDayAdapter2.viewYear, month - 1, 22)
            calendarEnd.set(CalendarDayAdapter2.viewYear, month - 1, totalDay)

            selectedStartCalendar = calendarStart
            selectedEndCalendar = calendarEnd

            if (monthView ?.visibility == View.GONE) {
                callBack.onResult(selectedStartCalendar,selectedEndCalendar,monthSelection)
            } else if (monthView ?.visibility == View.INVISIBLE) {
                callBack.onResult(selectedStartCalendar,selectedEndCalendar,monthSelection)
            } else {
                callBack.onResult(selectedFirstCalendar,selectedLastCalendar,monthSelection)
            }

        }

        val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

        // Picks the week band from today's day of month: 1–7, 8–14, 15–21 or 22 onward.
        // `performClick` runs the listener attached above for this call's month.
        if (currentDay > 21){
            weekSelection4?.performClick()
        }else if (currentDay > 14){
            weekSelection3?.performClick()
        }else if (currentDay > 7){
            weekSelection2?.performClick()
        }else{
            weekSelection1?.performClick()
        }

    }

    /**
     * Builds the grid for a 0-based month. It records the view year and month on the adapter,
     * counts leading blanks from day 1's weekday, rebuilds the grid and month strip, and with
     * refresh = true shows the container that matches monthSelection.
     */
    fun initCalendar(year: Int, month: Int, refresh: Boolean) {
        previousMonth = month
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month
        // Day count for the 0-based month. Index 1 (February) depends on the year; any other
        // out-of-range index falls back to 31.
        val maximumDayInMonth = when(month){
            0 ->{31}
            1 ->{
                if (year % 4 == 0 ) 29 else 28 }
            2 ->{31}
            3 ->{30}
            4 ->{31}
            5 ->{30}
            6 ->{31}
            7 ->{31}
            8 ->{30}
            9 ->{31}
            10 ->{30}
            11 ->{31}
            else ->{31}
        }
        CalendarDayAdapter2.viewYear = year
        // The adapter and calendarDay use a 1-based month. For example, month index 2 stores 3.
        CalendarDayAdapter2.viewMonth = month + 1
        calendar.set(year, month, 1)
        // Day 1's weekday from 0 (Sunday) to 6 (Saturday). A Sunday start becomes 7, so that month
        // gets a full row of blanks before day 1, under the S column.
        var day = calendar[Calendar.DAY_OF_WEEK] - 1
        if (day == 0) {
            day = 7
        }
        // calendarDay's automatic band click fires here, before the visibility switch below. That
        // first report therefore sees monthView's visibility as it stood before this call.
        calendarDay(day,maximumDayInMonth,CalendarDayAdapter2.viewMonth)
        yearTextView?.text = "Year ${CalendarDayAdapter2.viewYear}"
        // Redraws the month strip to highlight the new month, without scrolling it.
        refreshMonthView(false)
        if (refresh) {
            if (monthSelection) {
                monthView   ?.visibility = View.VISIBLE
                weekView    ?.visibility = View.GONE
            } else {
                monthView   ?.visibility = View.GONE
                weekView    ?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Redraws the grid and rewrites the start and end date rows from the adapter's selected day,
     * month, year, hour and minute fields. A day of 0 means no selection, which hides the matching
     * row.
     */
    fun refreshCalendar() {
        calendarDayAdapter2  ?.notifyDataSetChanged()

        val calendarStart = Calendar.getInstance()
        val calendarEnd = Calendar.getInstance()

        val sdf     = SimpleDateFormat("dd MMM yyyy", Locale.US)
        val sdfTime = SimpleDateFormat("hh:mm aa",Locale.US)
        val sdfAP   = SimpleDateFormat("aa",Locale.US)

        // Missing hours or minutes are set to the current time and kept on the adapter, so later
        // calls reuse those values.
        if (CalendarDayAdapter2.selectedStartHour == null) {
            CalendarDayAdapter2.selectedStartHour = calendarStart.get(Calendar.HOUR_OF_DAY)
        }

        if (CalendarDayAdapter2.selectedStartMin == null) {
            CalendarDayAdapter2.selectedStartMin = calendarStart.get(Calendar.MINUTE)
        }

        if (CalendarDayAdapter2.selectedEndHour == null) {
            CalendarDayAdapter2.selectedEndHour = calendarEnd.get(Calendar.HOUR_OF_DAY)
        }

        if (CalendarDayAdapter2.selectedEndMin == null) {
            CalendarDayAdapter2.selectedEndMin = calendarEnd.get(Calendar.MINUTE)
        }


        try {
            // Selected months are 1-based, hence the -1. The !! calls rely on the null filling
            // just above.
            if (CalendarDayAdapter2.selectedStartDay > 0) {
                calendarStart.set(CalendarDayAdapter2.selectedStartYear, CalendarDayAdapter2.selectedStartMonth - 1, CalendarDayAdapter2.selectedStartDay, CalendarDayAdapter2.selectedStartHour!!, CalendarDayAdapter2.selectedStartMin!!)
                // Maps the 0-based weekday, starting from Sunday, to a short English name.
                val startNameDay = when(calendarStart[Calendar.DAY_OF_WEEK] - 1){
                    0 -> { "Sun" }
                    1 -> { "Mon" }
                    2 -> { "Tue" }
                    3 -> { "Wed" }
                    4 -> { "Thu" }
                    5 -> { "Fri" }
                    6 -> { "Sat" }
                    else -> { "Mon" }
                }

                // The pattern yields text such as "Tue, 05 Mar " followed by the year. Locale.US
                // keeps month and weekday names in English.
                calendarStartDate                                   ?.text = "$startNameDay, " + sdf.format(calendarStart.timeInMillis)
                calendarStartRelativeLayout                         ?.visibility = View.VISIBLE
                seperateLine                                        ?.visibility = View.VISIBLE
            } else {
                calendarStartRelativeLayout                         ?.visibility = View.GONE
                seperateLine                                        ?.visibility = View.GONE
            }
            if (CalendarDayAdapter2.selectedEndDay > 0) {

                calendarEnd.set(CalendarDayAdapter2.selectedEndYear, CalendarDayAdapter2.selectedEndMonth - 1, CalendarDayAdapter2.selectedEndDay, CalendarDayAdapter2.selectedEndHour!!, CalendarDayAdapter2.selectedEndMin!!)


                val endNameDay = when(calendarEnd[Calendar.DAY_OF_WEEK] - 1){
                    0 -> { "Sun" }
                    1 -> { "Mon" }
                    2 -> { "Tue" }
                    3 -> { "Wed" }
                    4 -> { "Thu" }
                    5 -> { "Fri" }
                    6 -> { "Sat" }
                    else -> { "Mon" }
                }

                calendarEndDate                                     ?.text       =  "$endNameDay, " + sdf.format(calendarEnd.timeInMillis)

                calendarEndRelativeLayout                           ?.visibility = View.VISIBLE
                // With an end date but no start date, the end date is shown in the start row and
                // the end row is hidden.
                if (CalendarDayAdapter2.selectedStartDay == 0) {
                    calendarStartDate                               ?.text       = "$endNameDay, " + sdf.format(calendarEnd.timeInMillis)
                    calendarStartRelativeLayout                     ?.visibility = View.VISIBLE
                    calendarEndRelativeLayout                       ?.visibility = View.GONE
                }
            } else {
                calendarEndRelativeLayout                           ?.visibility = View.GONE
            }
        } catch (e: ParseException) { e.printStackTrace() }

        if (CalendarDayAdapter2.rangeCalendar) {
            if (calendarStartRelativeLayout  ?.visibility == View.VISIBLE && calendarEndRelativeLayout ?.visibility == View.VISIBLE) {
                doneTextView     ?.visibility = View.VISIBLE
            } else {
                doneTextView     ?.visibility = View.GONE
            }
        } else {
            if (calendarStartRelativeLayout  ?.visibility == View.VISIBLE) {
                doneTextView     ?.visibility = View.VISIBLE
            } else {
                doneTextView     ?.visibility = View.GONE
            }
        }

        doneTextView ?.visibility = View.GONE
    }

    /**
     * A plain ArrayAdapter over the year strings, inflating R.layout.iot_item_spinner for each
     * entry.
     */
    class MySpinnerAdapter(context: Context, resource: Int, objects: List<String>) : ArrayAdapter<String>(context, resource, objects)

    /**
     * The year the spinner last applied, and the gate for its listener. spinnerFirst is only ever
     * set to true, so it stays true across later opens.
     */
    private var selectedSpinner: String = ""
    private var spinnerFirst: Boolean  = false

    /**
     * Rebuilds all twelve month cells from scratch and highlights the viewed month. It scrolls the
     * strip to that month only when haveVisibleCheck is true.
     */
    private fun refreshMonthView( haveVisibleCheck: Boolean) {
        // Returns before calendarView has bound the strip, so the early call in initCalendar is
        // harmless.
        if (monthLinearLayout == null) return
        monthLinearLayout?.removeAllViews()

        for (i in 0..11) {
            val mInflater =  context .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            val monthChild          = mInflater.inflate(R.layout.iot_view_main_calendar2_month, monthLinearLayout, false)

            val selectionView       = monthChild.findViewById<FrameLayout>(R.id.selectionView)
            val normalMonth         = monthChild.findViewById<TextView>(R.id.normalMonth)
            val selectedMonth       = monthChild.findViewById<TextView>(R.id.selectedMonth)

            // A month tap rebuilds that month for the year of the current week range, which
            // calendarDay's automatic click set to viewYear. The view is not refreshed, so the
            // month container stays visible.
            selectionView.setOnClickListener {
                val currentYear     = selectedStartCalendar.get(Calendar.YEAR)
                selectedMonthInt = i
                initCalendar(currentYear, i, false)
            }

            // Read once per cell so every label shows the year currently on view.
            val year = CalendarDayAdapter2.viewYear

            when(i){
                0 -> {normalMonth.text = "Jan $year"}
                1 -> {normalMonth.text = "Feb $year"}
                2 -> {normalMonth.text = "Mar $year"}
                3 -> {normalMonth.text = "Apr $year"}
                4 -> {normalMonth.text = "May $year"}
                5 -> {normalMonth.text = "Jun $year"}
                6 -> {normalMonth.text = "Jul $year"}
                7 -> {normalMonth.text = "Aug $year"}
                8 -> {normalMonth.text = "Sep $year"}
                9 -> {normalMonth.text = "Oct $year"}
                10 -> {normalMonth.text ="Nov $year"}
                11 -> {normalMonth.text = "Dec $year"}
            }
            when(i){
                0 -> {selectedMonth.text = "Jan $year"}
                1 -> {selectedMonth.text = "Feb $year"}
                2 -> {selectedMonth.text = "Mar $year"}
                3 -> {selectedMonth.text = "Apr $year"}
                4 -> {selectedMonth.text = "May $year"}
                5 -> {selectedMonth.text = "Jun $year"}
                6 -> {selectedMonth.text = "Jul $year"}
                7 -> {selectedMonth.text = "Aug $year"}
                8 -> {selectedMonth.text = "Sept $year"}
                9 -> {selectedMonth.text = "Oct $year"}
                10 -> {selectedMonth.text ="Nov $year"}
                11 -> {selectedMonth.text = "Dec $year"}
            }

            // viewMonth is 1-based and i is 0-based. For example, viewMonth 3 highlights index 2.
            if (CalendarDayAdapter2.viewMonth == i + 1) {
                normalMonth.visibility = View.GONE
                selectedMonth.visibility = View.VISIBLE
                // Fixed horizontal pixel offsets per month index, applied only on the tab switch
                // and the initial build.
                if (haveVisibleCheck) {
                    when (i) {
                        0  -> monthScrollView ?.scrollTo(0   , 0)
                        1  -> monthScrollView ?.scrollTo(100 , 0)
                        2  -> monthScrollView ?.scrollTo(200 , 0)
                        3  -> monthScrollView ?.scrollTo(300 , 0)
                        4  -> monthScrollView ?.scrollTo(400 , 0)
                        5  -> monthScrollView ?.scrollTo(500 , 0)
                        6  -> monthScrollView ?.scrollTo(800 , 0)
                        7  -> monthScrollView ?.scrollTo(1000, 0)
                        8  -> monthScrollView ?.scrollTo(1300, 0)
                        9  -> monthScrollView ?.scrollTo(1500, 0)
                        10 -> monthScrollView ?.scrollTo(1700, 0)
                        11 -> monthScrollView ?.scrollTo(2000, 0)
                    }

                }
            } else {
                normalMonth     ?.visibility = View.VISIBLE
                selectedMonth   ?.visibility = View.GONE
            }
            monthLinearLayout?.addView(monthChild)
        }
    }

    /**
     * Receives the chosen range. monthSelection is true when the range is the whole viewed month
     * and false when it is a week band.
     */
    interface ResultInterface {
        fun onResult(
            startCalendar    : Calendar,
            endCalendar      : Calendar,
            monthSelection   : Boolean?
        )
    }
}
