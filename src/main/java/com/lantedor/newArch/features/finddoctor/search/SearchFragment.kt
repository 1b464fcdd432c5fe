/*
 * Runs a doctor search screen where the user enters a name or keyword, picks a location and a
 * date, then opens the result screen. Both text fields feed an `AutoSearchWatcher`. One to two
 * characters bring up recent items right away. Longer input, after a short timer, asks
 * `SearchPresenter` to search, and the presenter answers through `refreshSuggestions` or
 * `refreshLocations`, which fill the single shared list. Taps on list items and results from the
 * specialty screens update the presenter's suggestion, location, specialty and date, plus the
 * local type and id fields. The search button copies those into the presenter's options and calls
 * `onSearchStarted`; `navigateToSearchResult` then packs them into the result intent.
 */
package com.lantedor.newArch.features.finddoctor.search

import android.Manifest
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AbsListView
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.config.Deeplink
import com.lantedor.config.isMatching
import com.lantedor.databinding.FragmentSearchNewBinding
import com.lantedor.newArch.features.finddoctor.FindDoctorOptions
import com.lantedor.newArch.features.finddoctor.result.FindDoctorResultActivity
import com.lantedor.newArch.ui.customComponents.showPermissionDeniedDialog
import com.lantedor.newArch.utils.PermissionRequestLauncher
import com.lantedor.newArch.utils.PermissionUtils
import com.lantedor.newArch.utils.locationPermissionChecker
import com.lantedor.newArch.utils.handleHintPosition
import com.lantedor.oldArch.base.BaseFragment
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.model.Location
import com.lantedor.oldArch.common.model.getLocationFromId
import com.lantedor.oldArch.common.model.Specialty
import com.lantedor.oldArch.common.model.Suggestion
import com.lantedor.oldArch.common.utils.DateTimeUtils
import com.lantedor.oldArch.common.utils.Utils
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.specialty.SpecialtyActivity
import com.lantedor.oldArch.specialty.filter.SpecialtyFilterActivity
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

/**
 * Acts as the `SearchView` the presenter calls back, and registers itself as the click, scroll and
 * calendar date listener for its own views.
 */
class SearchFragment : BaseFragment(), SearchView, HasAndroidInjector, OnDateSelectedListener,
        View.OnClickListener, AbsListView.OnScrollListener
{
    companion object {
        private val TAG: String = SearchFragment::class.java.simpleName

        /**
         * Delay in milliseconds between the last qualifying text change and the debounced search;
         * the next `onTextChanged` cancels a pending run.
         */
        private const val DELAY_AUTO_SEARCH = 100

        /**
         * These extras are read from the hosting activity's intent in `onViewCreated`, not from
         * fragment arguments.
         */
        const val EXTRA_FOCUSED = "com.lantedor.activity.finddoctor.search.focused"
        const val EXTRA_KEYWORD = "com.lantedor.activity.finddoctor.search.keword"

        /**
         * Shared-preference key: `onCreateView` writes false, the search button writes true, and
         * `onResume` reads it to decide how to rebuild the list after returning.
         */
        const val SHOULD_FOCUS_CENTRAL = "SHOULD_FOCUS_CENTRAL"

        const val EXTRA_TITLE = "com.lantedor.activity.finddoctor.search.title"
        const val EXTRA_TYPE = "com.lantedor.activity.finddoctor.search.type"
        const val EXTRA_TYPE_ID = "com.lantedor.activity.finddoctor.search.ID"
        const val EXTRA_IS_FILTER = "com.lantedor.activity.finddoctor.search.filter"

        const val EXTRA_LOCATION_ID = "com.lantedor.activity.finddoctor.location.id"
        const val EXTRA_LOCATION = "com.lantedor.activity.finddoctor.location"
    }

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    // Built at construction with this fragment as its view, before any views exist; callbacks that
    // touch views check `finished()` first.
    private val mPresenter: SearchPresenter = SearchPresenterImpl(this)

    // One editor is taken at construction and reused for every `putBoolean`/`commit` pair below.
    private val mEditor: SharedPreferences.Editor = BookDocApp.getEditor()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // Returns the injected factory, so it must not be read before `onAttach` has run injection.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory

    // Pending debounce task; replaced on each qualifying `afterTextChanged` and cancelled on the
    // next `onTextChanged`.
    private var timer: Timer? = null
    // Set true when a list item is tapped, so the text change from filling the field with that
    // item skips the auto-search; `afterTextChanged` resets it.
    private var itemSelected: Boolean = false

    // `mKeyword` is what goes to the result screen; `mUserKeyword` keeps the user's typed or
    // chosen keyword, and `onResume` copies it back into `mKeyword`.
    private var mKeyword: String? = null
    private var mUserKeyword: String? = null
    // Suggestion type; the search button matches it by substring against "specialty", "service",
    // "panelship" and "doctor", in that order.
    private var mType: String? = ""

    // Id that belongs to `mType`; for a doctor type, -1 means search by keyword instead of by
    // doctor id. `clearSuggestion` sets it to -1.
    private var mTypeId: Int = 0
    private var mSpecialty: Specialty? = null
    private var mIsFilter: Boolean = false

    private var mLocation: String? = null

    private var mSelectedDate: Date? = null

    private var mFirstFocused: Boolean = false

    // True when the screen was opened with type "service" (any case); the filter screen then gets
    // id -1 instead of the suggestion id.
    private var mFlagFilterService: Boolean = false
    // Last path segment of a locations deeplink, handed to `mPresenter.getLocation` in
    // `onViewCreated`.
    private var mLocationFriendlyId: String? = null

    private var permissionLauncher: PermissionRequestLauncher.Location? = null

    private var _binding: FragmentSearchNewBinding? = null
    // Valid only between `onCreateView` and `onDestroyView`; at any other time it throws. The
    // progress-bar methods use `_binding` so late presenter calls do nothing.
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        // Injection runs before `super.onAttach` so the injected factory and injector are set
        // before anything can use them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // When every location permission is denied, a prompt offers a way into app settings. When
        // any permission is granted, `checkLocationPermission` runs, which starts the search.
        permissionLauncher =
                PermissionRequestLauncher.Location(
                        locationPermissionChecker(
                                onAllDenied = {
                                    ViewUtils.showPrompt(mActivity,
                                            R.string.title_location_permission,
                                            R.string.txt_location_permission_message,
                                            R.string.btn_sure,
                                            R.string.btn_change_settings
                                    ) { _, _ ->
                                        Utils.gotoApplicationSetting(mActivity)
                                    }
                                },
                                onAnyGranted = {
                                    checkLocationPermission()
                                })
                )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the process-wide default time zone, so every later `Calendar` and `Date` use in
        // the app, including the date picker here, follows `DateTimeUtils`' zone.
        TimeZone.setDefault(DateTimeUtils.getTimeZone())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View?
    {
        // Clears the flag so a freshly created view takes the plain `onStart` path in `onResume`
        // until a search has been run.
        mEditor.putBoolean(SHOULD_FOCUS_CENTRAL, false)
        mEditor.commit()
        _binding = FragmentSearchNewBinding.inflate(inflater, container, false)
        binding.btnNameClear.setOnClickListener(this)
        // The name and location fields share the debouncing watcher class; only the callback
        // differs.
        binding.edtSearchName
                .addTextChangedListener(
                        AutoSearchWatcher(SuggestionKeywordChangedCallback())
                )

        // Search, Done or a hardware Enter only drops focus from the field (through `onKeyBack`).
        // It does not start a search. Returning true consumes the event.
        binding.edtSearchName.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || event != null
                                    && event.action == KeyEvent.ACTION_DOWN
                                    && event.keyCode == KeyEvent.KEYCODE_ENTER)
            {
                onKeyBack()
                true
            } else {
                false
            }
        }

        binding.edtSearchName.setOnKeyBackListener {
            onKeyBack()
        }

        binding.tvFilter.setOnClickListener(this)
        // A touch released over the right-hand drawable of the filter chip clears the filter.
        // Returning false elsewhere lets the normal click handling run.
        binding.txtFilterItem.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Index 2 is the right-hand compound drawable
                if (event.rawX >= (binding.txtFilterItem.right
                                - binding.txtFilterItem.compoundDrawables[2]
                                .bounds.width())
                )
                {
                    clearFilter(View.VISIBLE)
                    return@setOnTouchListener true
                }
            }
            return@setOnTouchListener false
        }

        binding.txtSearchLocation
                .addTextChangedListener(
                        AutoSearchWatcher(LocationKeywordChangedCallback())
                )
        binding.txtSearchLocation.setOnClickListener(this)

        // Today is shown and handed to the presenter up front, so a search works even if the user
        // never opens the date picker.
        val todayDate = DateTimeUtils.getCurrentLocalDate()
        val date = DateTimeUtils.convertLocalDateToDate(todayDate)

        binding.txtSearchDate.text = DateTimeUtils.formatDisplayDate(date)
        binding.txtSearchDate.setOnClickListener(this)

        mPresenter.setDate(date)

        // The scroll listener only hides the keyboard; see `onScrollStateChanged`.
        binding.listSuggestions.setOnScrollListener(this)
        binding.btnSearch.setOnClickListener(this)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the list bottom by the system-bar inset so its last rows can scroll clear of the
        // navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.listSuggestions) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(bottom = systemBars.bottom)
            insets
        }

        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__sab_search")

        // The same list shows either suggestions or locations, so the adapter item's class decides
        // what a tap does.
        binding.listSuggestions.setOnItemClickListener { parent, _, pos, _ ->
            itemSelected = true
            var item: Any = parent.adapter.getItem(pos)
            if (item is Suggestion) {
                val suggestion: Suggestion = item

                // The specialty holder row opens the specialty picker with request code 1; the
                // chosen specialty comes back through `onActivityResult`.
                if (suggestion.isSpecialtyHolder) {
                    val intent = Intent(mActivity, SpecialtyActivity::class.java)
                    intent.putExtra(
                            "com.lantedor.activity.specialty.employer.id", mPresenter.options.employerId
                    )
                    startActivityForResult(intent, 1)
                } else {
                    // A keyword the user already typed is kept; the suggestion's keyword only
                    // fills an empty one.
                    if (mUserKeyword.isNullOrEmpty()) {
                        mUserKeyword = suggestion.keyword
                    }
                    onSuggestionClick(suggestion)
                }
            } else if (item is Location) {
                val location = item

                // Header rows such as the countries label are not selectable.
                if (!location.isHeader) {
                    if (location.isCurrent()) {
                        binding.txtSearchLocation.setText(R.string.location_current)
                    } else {
                        binding.txtSearchLocation.text = location.printAsReadableString(false)
                    }
                    mPresenter.setLocation(location)

                    clearCurrentFocus()
                }
            }
        }
        createProgressBar()
        // Reset first, so a launch without extras leaves the service flag off.
        mFlagFilterService = false
        val extras = mActivity.intent.extras
        if (extras != null) {
            mFirstFocused = extras.getBoolean(EXTRA_FOCUSED)
            mKeyword = extras.getString(EXTRA_KEYWORD)
            mUserKeyword = mKeyword
            mIsFilter = extras.getBoolean(EXTRA_IS_FILTER)

            mType = extras.getString(EXTRA_TYPE, "")
            // Compared case-insensitively, so "Service" and "SERVICE" both set the flag.
            mFlagFilterService = mType.equals(
                    "service", true)

            mTypeId = extras.getInt(EXTRA_TYPE_ID)

            mLocation = extras.getString(EXTRA_LOCATION)
        }

        mActivity.intent.data?.let { data ->
            if (data.isMatching(Deeplink.LOCATIONS)) {
                mLocationFriendlyId = mActivity.intent.data?.lastPathSegment
            }
        }

        mLocation?.let { location ->
            binding.txtSearchLocation.text = location
        }

        // A non-empty prefilled keyword fills the name field and enables search. The filter button
        // shows only when `EXTRA_IS_FILTER` is set, and the keyword is sent to the presenter as a
        // typed suggestion.
        mKeyword?.takeIf { it.isNotEmpty() }?.let { keyword ->
            binding.edtSearchName.setText(keyword)

            clearFilter(if (mIsFilter) View.VISIBLE else View.GONE)

            binding.btnSearch.isEnabled = true
            mPresenter.setSuggestion(Suggestion(mType, mTypeId, keyword), true)
        }

        val tilSearch = binding.tilSearch
        tilSearch.handleHintPosition(false) {}

        // Runs only for a matching locations deeplink. Afterwards `onScreenStart` is called
        // whether or not a deeplink was present.
        mLocationFriendlyId?.let {
            mPresenter.getLocation(it)
        }
        mPresenter.onScreenStart()
    }

    override fun onResume() {
        super.onResume()
        val sharedPreferences = BookDocApp.getSharedPreferences()
        // Restores the user's keyword, which a tapped suggestion may have replaced in `mKeyword`.
        mKeyword = mUserKeyword
        // After a search has been run, a set type brings back the specialty list (mode 1), a
        // keyword alone re-sends that keyword as a suggestion, and otherwise the presenter starts
        // as on a fresh screen.
        if (sharedPreferences.getBoolean(SHOULD_FOCUS_CENTRAL, false)) {
            if (!TextUtils.isEmpty(mType)) {
                refreshSuggestions(mPresenter.specialties, 1)
            } else if (!TextUtils.isEmpty(mKeyword)) {
                mPresenter.setSuggestion(Suggestion(mKeyword!!), false)
            } else {
                mPresenter.onStart()
            }
        } else {
            mPresenter.onStart()
        }
        // Emulate click event on holder item
        if (binding.txtSearchHolder.visibility == View.VISIBLE) {
            hideHolderView()
            showSpecialtyHolder()
        }
    }

    override fun onPause() {
        // The presenter is stopped before the fragment pauses.
        mPresenter.onStop()
        super.onPause()
    }

    // Clears focus only when the focused view is an `EditText`; the editor action and back key on
    // the name field both use it as "done editing".
    fun onKeyBack() {
        val currentFocus = mActivity.window.currentFocus
        if (currentFocus is EditText) {
            currentFocus.clearFocus()
        }
    }

    // Request 1 comes from the specialty picker and 2 from the specialty filter. With no data
    // intent nothing changes, and `resultCode` is not checked.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data != null) {
            when (requestCode) {
                1 -> {
                    // A picked specialty is applied exactly as if a "specialty" suggestion had
                    // been tapped in the list.
                    mSpecialty = data.getSerializableExtra("com.lantedor.activity.specialty")
                            as Specialty?

                    if (mSpecialty != null) {
                        onSuggestionClick(Suggestion(
                                "specialty",
                                mSpecialty!!.id,
                                mSpecialty!!.name,
                                mSpecialty!!.originalName)
                        )
                    }
                }
                2 -> {
                    // No specialty in the result gives id 0, which clears the presenter's
                    // specialty filter and hides the chip; any other id shows its name on the
                    // chip.
                    mSpecialty = data.getSerializableExtra("com.lantedor.activity.specialty.filter")
                            as Specialty?
                    val id = mSpecialty?.id ?: 0
                    mPresenter.setSpecialty(id)

                    if (id == 0) {
                        binding.txtFilterItem.visibility = View.GONE
                    } else {
                        binding.txtFilterItem.text = mSpecialty?.name
                        binding.txtFilterItem.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnBack -> mActivity.finish()
            R.id.btn_search -> {
                // The location field's text becomes the location keyword when the options say to
                // use it.
                val keyword = binding.txtSearchLocation.text.toString()
                val opts = mPresenter.options

                // Substring checks in fixed order, with the first match winning. Example: `mType`
                // "Doctor" with `mTypeId` 42 sets `doctorId` 42, while with `mTypeId` -1 it sets
                // the keyword instead. These write into the options object taken from the
                // presenter.
                if (mType?.lowercase()?.contains("specialty", true) == true) {
                    opts.specialtyId = mTypeId
                } else if (mType?.lowercase()?.contains("service", true) == true) {
                    opts.setServiceId(mTypeId)
                } else if (mType?.lowercase()?.contains("panelship", true) == true) {
                    opts.panelshipId = mTypeId
                } else if (mType?.lowercase()?.contains("doctor", true) == true) {
                    if (mTypeId == -1) {
                        opts.keyword = mKeyword
                    } else {
                        opts.doctorId = mTypeId
                    }
                }

                // Free-typed location text is wrapped as an `EMPTY_HOLDER` location with id -1, so
                // the presenter searches by the raw text.
                if (opts.useLocationKeyword(keyword)) {
                    mPresenter.setLocation(Location(-1,
                            Location.LocationType.EMPTY_HOLDER,
                            keyword,
                            false)
                    )
                }

                // With current location in use, the search starts here only when `PermissionUtils`
                // reports permission; otherwise this branch starts nothing.
                if (opts.useCurrentLocation()) {
                    if (PermissionUtils.isGrantedAndRequestLocation(
                                    mActivity
                            )
                    ) {
                        mPresenter.onSearchStarted()
                    }
                } else {
                    mPresenter.onSearchStarted()
                }
                // Setting the flag after starting the search tells `onResume` to rebuild the list
                // from the chosen type or keyword when the user comes back.
                mEditor.putBoolean(SHOULD_FOCUS_CENTRAL, true)
                mEditor.commit()
            }
            R.id.txt_search_date -> showDatePicker()
            R.id.btn_name_clear
            -> {
                // Emptying the text makes the watcher report a cleared field, which runs
                // `clearSuggestion`.
                binding.edtSearchName.setText(null as CharSequence?)
                binding.edtSearchName.requestFocus()
            }
            R.id.tvFilter -> {
                // The filter screen gets a copy of the current suggestion. When the screen was
                // opened for a service, the copy's id is -1; otherwise it keeps the suggestion's
                // id.
                val suggestion = mPresenter.curSuggestion
                val intent = Intent(mActivity, SpecialtyFilterActivity::class.java)
                intent.putExtra(
                        "com.lantedor.activity.specialty.filter.suggestion", Suggestion(
                        suggestion.type,
                        when (mFlagFilterService) {
                            false -> suggestion.id
                            else -> -1
                        },
                        suggestion.name,
                        suggestion.originName,
                        suggestion.keyword
                )
                )
                intent.putExtra(
                        "com.lantedor.activity.specialty.filter.employer.id", mPresenter.options.employerId
                )
                startActivityForResult(intent, 2)
            }

            R.id.txt_search_location -> showRecentLocations()

            else -> {
            }
        }
    }

    // Offers dates from today to one year ahead. The chosen date goes to `mSelectedDate`, the date
    // label and the presenter. `DatePicker` and `Calendar` both number months from 0, so the month
    // passes through unchanged.
    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog =
                DatePickerDialog(
                        requireContext(),
                        R.style.AppTheme_DatePicker,
                        { _, selectedYear, selectedMonth, selectedDay ->
                            val selectedCalendar = Calendar.getInstance()
                            selectedCalendar.set(selectedYear, selectedMonth, selectedDay)
                            mSelectedDate = selectedCalendar.time
                            binding.txtSearchDate.text = DateTimeUtils.formatDisplayDate(
                                    mSelectedDate
                            )
                            mPresenter.setDate(mSelectedDate)
                        },
                        year,
                        month,
                        day
                )

        // `minDate` must be read before the same calendar is moved a year forward for `maxDate`.
        datePickerDialog.datePicker.minDate = calendar.timeInMillis
        calendar.add(Calendar.YEAR, 1)
        datePickerDialog.datePicker.maxDate = calendar.timeInMillis
        datePickerDialog.show()
    }

    // The search starts as soon as either coarse or fine location is granted. If neither is, a
    // dialog appears and its action triggers the activity's back press.
    private fun checkLocationPermission() {
        val locationPermissions = listOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
        )
        locationPermissions.forEach { permission->
            if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        permission
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                mPresenter.onSearchStarted()
                // `forEach` is inline, so this `return` leaves `checkLocationPermission` itself
                // and skips the denied dialog.
                return
            }
        }
        requireContext().showPermissionDeniedDialog(
                title = getString(R.string.txt_location_disabled),
                message = getString(R.string.err_location_service_off)
        ) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
        // Any change in scroll state, including the start of a drag, hides the keyboard.
        hideSoftInput()
    }

    override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int,
                          totalItemCount: Int) {
    }

    override fun hideSoftInput() {
        if (finished())
            return
        ViewUtils.hideSoftInput(mActivity, mActivity.currentFocus)
    }

    override fun refreshSuggestions(suggestions: Array<Suggestion>?, showMode: Int) {
        if (finished())
            return

        // A screen opened with `EXTRA_FOCUSED` spends the first refresh on focusing the name field
        // and leaves the list untouched; the flag is then cleared, so this happens once.
        if (mFirstFocused) {
            mFirstFocused = false
            focusOnCentral()
            return
        }

        // A null array shows an empty list. `showMode` passes straight to the adapter: 1 is used
        // for specialties and -1 for recent items.
        val newSuggestions: Array<Suggestion> = suggestions ?: arrayOf()
        val adapter = SuggestionListAdapter(mActivity, 0, newSuggestions,
                showMode)

        binding.listSuggestions.adapter = adapter
        showListView()
    }

    override fun refreshLocations(locations: Array<Location>?, showMode: Int) {
        if (finished())
            return

        // Fixed rows come first: index 0 is "use current location" (id 0), index 1 is the
        // countries header (id -1), indexes 2 to 6 come from `getLocationFromId(1..5)`, and the
        // given locations follow.
        val newLocations: Array<Location> = locations ?: arrayOf()
        val newSize = newLocations.size
        var cnt = 0
        val currentLocation = Location(cnt, Location.LocationType.USE_CURRENT,
                getString(R.string.location_use_current), false)
        val categories = arrayOfNulls<Location>(newSize + 7)
        categories[cnt++] = currentLocation
        val countryHolder = Location(-1, Location.LocationType.EMPTY_HOLDER,
                getString(R.string.location_countries), true)
        categories[cnt++] = countryHolder

        // The array holds `newSize + 7` slots, so this loop fills up to index 6. Example: with 3
        // given locations the size is 10, the fixed rows take 0–6, and the given ones take 7–9.
        while (cnt < categories.size - newSize) {
            categories[cnt] = requireContext()
                    .getLocationFromId(cnt - 1)
            cnt++
        }

        for (idx in 0 until newSize) {
            categories[cnt + idx] = newLocations[idx]
        }

        val adapter = LocationListAdapter(mActivity, 0,
                categories, showMode)
        binding.listSuggestions.adapter = adapter
        showListView()
    }

    // Sends the options plus the local keyword, type, id, location text, date, specialty and
    // filter flag. The date falls back to the current date when no date was ever picked.
    override fun navigateToSearchResult(opts: FindDoctorOptions) {
        if (finished()) {
            return
        }

        val date: Long = mSelectedDate?.time ?: DateTimeUtils.getCurrentDate().time
        val intent = Intent(mActivity, FindDoctorResultActivity::class.java)
        intent.putExtra("com.lantedor.activity.finddoctor.searchresults.options", opts)
        intent.putExtra("com.lantedor.activity.finddoctor.searchresults.keyword", mKeyword)
        intent.putExtra("com.lantedor.activity.finddoctor.searchresults.type", mType)
        intent.putExtra("com.lantedor.activity.finddoctor.searchresults.type.id", mTypeId)
        intent.putExtra(
                "com.lantedor.activity.finddoctor.searchresults.location", binding.txtSearchLocation.text.toString()
        )
        intent.putExtra("com.lantedor.activity.finddoctor.searchresults.date", date)
        intent.putExtra("com.lantedor.activity.finddoctor.searchresults.specialty", mSpecialty)
        intent.putExtra("com.lantedor.activity.finddoctor.searchresults.filter", mIsFilter)
        intent.putExtra("com.lantedor.activity.finddoctor.searchresults.from.search", true)

        startActivity(intent)
    }

    override fun showLocationError() {
        if (finished())
            return
        // Both prompt buttons are given; the handler passed here opens the system location source
        // settings.
        ViewUtils.showPrompt(mActivity, 0,
                R.string.err_location_service_off,
                R.string.btn_cancel, R.string.title_activity_settings
        ) { _, _ -> startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }
    }

    // Goes through `_binding` so calls that arrive after the view is destroyed do nothing.
    override fun showIndicator() {
        _binding?.progressBarSearch?.visibility =
                View.VISIBLE
    }

    override fun hideIndicator() {
        _binding?.progressBarSearch?.visibility =
                View.GONE
    }

    // Passing null shows only the fixed rows built by `refreshLocations`.
    private fun showRecentLocations() {
        refreshLocations(null, -1)
    }

    private fun showRecentSuggestions() {
        val suggestions = mPresenter.recentSuggestions

        // Exactly one recent suggestion shows the specialty list instead; null shows nothing.
        // Otherwise bold highlighting is cleared and the list shows in mode -1.
        if (suggestions?.size == 1) {
            showSpecialtyHolder()
        } else if (suggestions != null) {
            suggestions.forEach {
                it.setdBoldKeyword(false)
            }
            refreshSuggestions(suggestions,
                    -1)
        }
    }

    // Records the keyword, type and id. A typed suggestion without a keyword uses its name as the
    // keyword. The field shows the keyword name or the plain name, depending on `useKeyword()`.
    // Filter visibility follows `canFilter()`, and a specific suggestion locks the location field.
    private fun onSuggestionClick(suggestion: Suggestion) {
        mKeyword = suggestion.keyword
        mType = suggestion.type
        mTypeId = suggestion.id

        if (mKeyword == null && mType != null) {
            mKeyword = suggestion.name
        }
        mUserKeyword = mKeyword

        Log.d("------", "Keyword: " + mUserKeyword + ", " + mTypeId + ", "
                + suggestion.name)
        Log.d("------", " " + mType)

        val name = if (suggestion.useKeyword()) {
            suggestion.keywordName
        } else {
            suggestion.name
        }
        binding.edtSearchName.setText(name)
        mIsFilter = suggestion.canFilter()
        clearFilter(if (suggestion.canFilter()) View.VISIBLE else View.GONE)
        mPresenter.setSuggestion(suggestion, false)
        binding.btnSearch.isEnabled = true

        if (suggestion.isSpecific()) {
            disableLocation()
            clearCurrentFocus()
        } else {
            enableLocation()
        }

        // Panelship suggestions only drop focus; the location field keeps the state set above.
        if (suggestion.isPanelship()) {
            clearCurrentFocus()
        }
    }

    private fun searchCentres(keyword: String) {
        mPresenter.searchSuggestions(keyword)
    }

    private fun searchLocations(keyword: String) {
        mPresenter.searchLocations(keyword)
    }

    private fun showSpecialtyHolder() {
        refreshSuggestions(mPresenter.specialties, 1)
    }

    // The "common" label shows only when the list holds a `SuggestionListAdapter` in common mode;
    // a location list always hides it.
    private fun showListView() {
        hideHolderView()

        val adapter = binding.listSuggestions.adapter
        binding.listSuggestions.visibility  = View.VISIBLE
        binding.txtSearchCommon.visibility =
                if ((adapter as? SuggestionListAdapter)?.isCommonMode() == true)
                    View.VISIBLE else View.GONE
    }

    private fun hideHolderView() {
        binding.txtSearchHolder.visibility = View.GONE
    }

    private fun clearCurrentFocus() {
        hideSoftInput()
        onKeyBack()
    }

    private fun focusOnCentral() {
        binding.edtSearchName.visibility = View.VISIBLE
        binding.edtSearchName.requestFocus()
    }

    private fun disableLocation() {
        setLocationEnabled(false)
    }

    private fun enableLocation() {
        setLocationEnabled()
    }

    // Defaults to enabling; the container and the text field are switched together.
    private fun setLocationEnabled(isEnabled: Boolean = true) {
        binding.layoutLocation.isEnabled = isEnabled
        binding.txtSearchLocation.isEnabled = isEnabled
    }

    // Hides the chosen-filter chip and resets the presenter's specialty to 0. Only the filter
    // button's visibility is up to the caller.
    private fun clearFilter(buttonVisibility: Int) {
        binding.tvFilter.visibility = buttonVisibility
        binding.txtFilterItem.visibility = View.GONE
        mPresenter.setSpecialty(0)
    }

    // Resets type, id and both keywords, and clears the presenter's suggestion. Recent suggestions
    // are loaded into the list, but `showRecentSuggestions` runs only while the name field has
    // focus; otherwise the name field is just made visible.
    private fun clearSuggestion() {
        mTypeId = -1
        mType = null
        mKeyword = null
        mUserKeyword = null

        binding.btnNameClear.visibility = View.GONE

        mPresenter.setSuggestion(null, false)

        val suggestions = mPresenter.recentSuggestions
        if (suggestions != null) {
            for (suggestion in suggestions) {
                suggestion.setdBoldKeyword(false)
            }

            val adapter = SuggestionListAdapter(mActivity, 0,
                    suggestions, -1)
            binding.listSuggestions.adapter = adapter
        }

        val focus = mActivity.currentFocus
        if (focus != null && focus.id == R.id.edt_search_name) {
            showRecentSuggestions()
        } else {
            binding.edtSearchName.visibility = View.VISIBLE
        }
    }

    // Clears the presenter's location. Recent locations show only while some view has focus;
    // otherwise the location field is hidden.
    private fun clearLocation() {
        mPresenter.setLocation(null)
        if (mActivity.currentFocus != null) {
            showRecentLocations()
        } else {
            binding.txtSearchLocation.visibility = View.GONE
        }
    }

    override fun onDateSelected(materialCalendarView: MaterialCalendarView,
                                calendarDay: CalendarDay, selected: Boolean) {
        // The calendar view's selection has the same effect as the picker: it updates
        // `mSelectedDate`, the label and the presenter.
        mSelectedDate = DateTimeUtils.convertLocalDateToDate(
            java.time.LocalDate.of(calendarDay.year, calendarDay.month, calendarDay.day))
        binding.txtSearchDate.text = DateTimeUtils.formatDisplayDate(mSelectedDate)
        mPresenter.setDate(mSelectedDate)
    }

    // ----------------------------------------------------------------
    // region Sub Classes
    // ----------------------------------------------------------------

    inner class AutoSearchWatcher(val callBack: KeywordChangedCallback) : TextWatcher {

        /**
         * The callback runs at once on every change, and any pending search is cancelled, so only
         * the last keystroke within the delay can search.
         */
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            callBack.onKeywordChanged(text.isNullOrEmpty(), text)
            timer?.cancel()
        }

        override fun afterTextChanged(s: Editable) {
            // No search is scheduled for text set from a tapped item or for fewer than 2
            // characters. Example: "a" schedules nothing, while "ab" searches after 100 ms unless
            // more typing follows.
            if (itemSelected || s.length < 2) {
                itemSelected = false
                return
            }

            // `Timer` runs its task on its own thread, so the search `Runnable` is posted back
            // with `runOnUiThread`.
            timer = Timer()

            timer!!.schedule(object : TimerTask() {
                override fun run() {
                    if (!finished()) {
                        mActivity.runOnUiThread(
                                callBack.afterKeywordChanged(s.toString())
                        )
                    }
                }
            }, DELAY_AUTO_SEARCH.toLong())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    }

    // Any edit of the name resets the specialty filter and re-enables location, since the earlier
    // selection no longer applies.
    private inner class SuggestionKeywordChangedCallback : KeywordChangedCallback {

        override fun onKeywordChanged(cleared: Boolean, text: CharSequence?) {
            clearFilter(View.GONE)
            enableLocation()

            if (cleared) {
                clearSuggestion()
            } else {
                binding.btnNameClear.visibility = View.VISIBLE

                // One character shows recent suggestions. Two or more, unless they came from a
                // tap, become a typed suggestion and enable search before the debounced search
                // runs.
                if ((text?.length ?: 0) < 2) {
                    showRecentSuggestions()
                } else if (!itemSelected) {
                    mPresenter.setSuggestion(Suggestion(text.toString()), false)
                    binding.btnSearch.isEnabled = true
                }
            }
        }

        override fun afterKeywordChanged(keyword: String): Runnable {
            // Records the typed text as the user's keyword so `onResume` can restore it.
            mUserKeyword = keyword
            return Runnable { searchCentres(keyword) }
        }

    }

    private inner class LocationKeywordChangedCallback : KeywordChangedCallback {

        /**
         * An emptied location clears the presenter's location. One character shows the fixed and
         * recent rows. Longer text waits for the debounced search.
         */
        override fun onKeywordChanged(cleared: Boolean, text: CharSequence?) {
            if (cleared) {
                clearLocation()
            } else if ((text?.length ?: 0) < 2) {
                showRecentLocations()
            }
        }

        override fun afterKeywordChanged(keyword: String): Runnable {
            return Runnable { searchLocations(keyword) }
        }

    }

    // endregion

    interface KeywordChangedCallback {
        /**
         * Called on every text change with whether the field became empty.
         */
        fun onKeywordChanged(cleared: Boolean, text: CharSequence?)
        /**
         * Returns the work to run on the UI thread after the debounce delay.
         */
        fun afterKeywordChanged(keyword: String): Runnable
    }
}
