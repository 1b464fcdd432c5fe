/*
 * Shows doctor search results as a filterable, paged list inside a parent
 * FindDoctorResultFragment, driven by a shared FindDoctorResultPresenter whose options object
 * holds the current query. The presenter, the first doctors and the available locations are set
 * only by newInstance, before any view exists. Filter choices come back through three
 * activity-result launchers registered in onCreate and are kept in a FilterState.
 * refreshDoctorList then copies them into the options, resets paging, restarts the search and
 * rebuilds the filter lists. New results arrive through refreshList, which attaches matching
 * insurances to each doctor before filling the adapter; an empty result shows a contact-us message
 * instead.
 */
package com.lantedor.newArch.features.finddoctor.list

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.databinding.FragmentFindDoctorListBinding
import com.lantedor.newArch.features.finddoctor.AvailableLocationResponse
import com.lantedor.newArch.features.finddoctor.result.FindDoctorResultFragment
import com.lantedor.newArch.features.finddoctor.result.FindDoctorResultPresenter
import com.lantedor.newArch.features.newActivRewards.adapters.ListItem
import com.lantedor.newArch.features.newActivRewards.filterselectlist.FilterResultContract
import com.lantedor.newArch.features.newActivRewards.filterselectlist.FilterSetup
import com.lantedor.newArch.ui.clickableSpan
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.handleHintPosition
import com.lantedor.oldArch.base.ActionBarActivity
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.model.AppointmentDoctor
import com.lantedor.oldArch.common.model.Insurance
import com.lantedor.oldArch.common.model.getLocationFromName
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.views.InfiniteScrollFragment
import com.lantedor.oldArch.doctor.DoctorActivity
import java.util.Calendar
import java.util.Date

class FindDoctorListFragment : InfiniteScrollFragment(), FindDoctorListView {
    private var _binding: FragmentFindDoctorListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private var presenter: FindDoctorResultPresenter? = null
    private var listPresenter: FindDoctorListPresenter? = null
    /**
     * Initial results from newInstance; onViewCreated shows them and onResume resyncs their
     * favourite flags, while later results from refreshList go only to the adapter.
     */
    private var doctors: List<AppointmentDoctor>? = null
    private var availableLocationResponse: AvailableLocationResponse? = null
    private var adapter: FindDoctorListAdapter? = null
    /**
     * Pending filter choices; they reach the presenter's options only when refreshDoctorList runs.
     */
    private var filterState = FilterState()

    var countryList: ArrayList<ListItem> = ArrayList()
    var stateList: ArrayList<ListItem> = ArrayList()
    var panelType: ArrayList<ListItem> = ArrayList()

    /**
     * lateinit because registerForActivityResult has to run before the fragment is started, so
     * onCreate registers all three.
     */
    private lateinit var selectCountryFilter: ActivityResultLauncher<FilterSetup>
    private lateinit var selectStateFilter: ActivityResultLauncher<FilterSetup>
    private lateinit var selectPanelTypeFilter: ActivityResultLauncher<FilterSetup>


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFindDoctorListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        // The list drops its adapter before _binding is cleared, since the binding getter is still
        // needed on this line.
        binding.listDoctors.adapter = null
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null result leaves every filter unchanged and starts no search.
        selectCountryFilter = registerForActivityResult(FilterResultContract()) { result ->
            result?.let {
                // Another country's state is no longer a filter.
                if (result.id != filterState.country?.id) filterState.state = null
                filterState.country = result
                refreshDoctorList()
            }
        }

        selectStateFilter = registerForActivityResult(FilterResultContract()) { result ->
            result?.let {
                filterState.state = result
                refreshDoctorList()
            }
        }

        selectPanelTypeFilter = registerForActivityResult(FilterResultContract()) { result ->
            result?.let {
                filterState.panelType = result
                refreshDoctorList()
            }
        }
    }

    /**
     * Cast throws if the parent is not a FindDoctorResultFragment. With no country chosen, an
     * empty name is passed to getLocationFromName.
     */
    private fun refreshDoctorList() {
        (parentFragment as FindDoctorResultFragment).mIsFilterDoctor = true
        val options = presenter?.options
        options?.apply {
            location =
                    requireContext().getLocationFromName(filterState.country?.title ?: "")
            panelType = filterState.panelType?.id?.toString()
            countryId = filterState.country?.id
            stateId = filterState.state?.id
            // Panel ids are 1 all, 2 panel doctors, 3 online booking: id 2 gives isUsingCalendar
            // false and the user's employer id (0 without a user or employer), id 3 gives
            // isUsingCalendar true and employerId 0. With no panel type these fields keep their
            // old values.
            filterState.panelType?.id?.let { id ->
                isUsingCalendar = (id == 3)
                employerId = (if (id == 2) BookDocApp.getUser_2()?.employer?.id ?: 0 else 0)
            }
            // Stored as a four-digit year followed by two-digit month and day, the same pattern
            // initFilterList parses back.
            filterState.date?.let { this.date = DateTimeUtilsX.formatDateIntoString(it, "yyyyMMdd") }
            // The keyword is copied only when doctorId is 0; otherwise the options keep their
            // existing keyword.
            if (doctorId == 0) this.keyword = filterState.keyword
            // Setting range to 0 restarts at page 1, and it also stops the initFilterList call
            // below from calling refreshDoctorList again, which would otherwise recurse.
            range = 0
            pageIdx = 1
        }
        presenter?.onScreenStart(options)
        initFilterList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Helpers run after super so the binding exists; initFilterList needs both the binding and
        // the presenter passed to newInstance.
        createProgressBar()
        initEmptyState()
        initFilterList()
        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__sab_search_result")
        // Row taps are handled by the adapter's DoctorListener, not by the list view.
        binding.listDoctors.onItemClickListener = null
        binding.listDoctors.setOnScrollListener(this)
        // Created empty; refreshViews fills it from the initial doctors.
        val adapter = FindDoctorListAdapter(requireContext(), 0, ArrayList(), this)
        adapter.setListener(object : FindDoctorListAdapter.DoctorListener {
            override fun onFavoriteClicked(doctor: AppointmentDoctor) {
                presenter?.onFavouriteClicked(doctor)
            }

            override fun onShareClicked(item: AppointmentDoctor) {
                presenter?.onShareCLicked(item)
            }

            override fun onItemClickListener(item: AppointmentDoctor) {
                FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__sab_search_result_select")
                val intent = Intent(mActivity, DoctorActivity::class.java)
                Logger.d("FindDoctorListFragment", "doctorId = ${item.id}, locationId = ${item.location.id}")
                intent.putExtra("com.lantedor.activity.doctor.id", item.id)
                intent.putExtra("com.lantedor.activity.doctor.location.id", item.location?.id)
                // The search date is passed as the yyyyMMdd string held in options, or null when
                // options are missing.
                intent.putExtra("com.lantedor.activity.doctor.date", presenter?.options?.date)
                startActivity(intent)
            }
        })
        this.adapter = adapter
        binding.listDoctors.adapter = adapter
        refreshViews(doctors)
    }

    /**
     * Rebuilds the country, panel-type and state lists from options and availableLocationResponse,
     * marks current selections, rewires the filter buttons and brings filterState in line with
     * options. A country counts as selected when its id equals countryId or its name equals the
     * location name; find keeps the first such match.
     */
    private fun initFilterList() {
        val options = presenter?.options
        val countryId = options?.countryId
        val locationName = options?.location?.name

        countryList.clear()
        availableLocationResponse?.countries?.let { countries ->
            countryList.addAll(countries.map {
                ListItem(
                    getIconResourceByName(
                        requireContext(),
                        it.name
                    ), title = it.name, isSelected = (it.id == countryId || it.name == locationName), id = it.id
                )
            })
        }
        binding.includeFilter.ivFilterCountry.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__sab_search_result_filter_country")
            selectCountryFilter.launch(
                FilterSetup(
                    getString(
                        R.string.location_selection
                    ), countryList
                )
            )
        }
        // Choosing a country also rebuilds its states, which may replace or clear
        // filterState.state.
        countryList.find { it.isSelected }?.let {
            binding.includeFilter.ivFilterCountry.setImageResource(
                getIconResourceByName(
                    requireContext(),
                    it.title
                )
            )
            filterState.country = it
            refreshStateList(it)
        }

        panelType.clear()
        // Defaults to "1" so one panel item is selected; when options are null nothing is
        // selected.
        if (options?.panelType == null) options?.panelType = "1"
        panelType.add(
            ListItem(
                R.drawable.ic_search_book_all_results,
                title = getString(R.string.search_filter_all),
                id = 1,
                isSelected = (options?.panelType == "1")
            )
        )
        // The panel item appears only when hasPanel is true, so the list holds two or three items,
        // and ids, not positions, identify them.
        if (presenter?.panelCheck?.hasPanel == true) {
            panelType.add(
                ListItem(
                    R.drawable.ic_search_book_panel_doctors,
                    title = presenter?.panelCheck?.panelLabel,
                    id = 2,
                    isSelected = (options?.panelType == "2")
                )
            )
        }
        panelType.add(
            ListItem(
                R.drawable.ic_search_book_online_booking,
                title = getString(R.string.search_filter_online),
                id = 3,
                isSelected = (options?.panelType == "3")
            )
        )

        // Also sets the action bar title; the cast throws if the activity is not an
        // ActionBarActivity.
        panelType.find { it.isSelected }?.let {
            binding.includeFilter.tvFilterPanelType.text = it.title
            (activity as ActionBarActivity).setActionBarTitle(it.title)
        }

        binding.includeFilter.cvFilterResults.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__sab_search_result_filter_all")
            selectPanelTypeFilter.launch(
                FilterSetup(
                    "Sort By", panelType
                )
            )
        }
        panelType.find { it.isSelected }?.let {
            binding.includeFilter.tvFilterPanelType.text = it.title
            filterState.panelType = it
        }

        binding.btnNameClear.setOnClickListener {
            binding.etSearch.text?.clear()
            // specialtyId is reset directly on options, not through filterState, so it holds even
            // before the next search.
            presenter?.options?.specialtyId = 0
        }

        // The keyword wins over the specialty name: with keyword null and specialtyName set, the
        // field shows the specialty name and filterState.keyword becomes that name.
        val keyword = options?.keyword ?: options?.specialtyName ?: ""
        if (keyword.isNotEmpty()) {
            binding.btnNameClear.visibility = View.VISIBLE
        }
        binding.etSearch.setText(keyword)
        filterState.keyword = keyword
        binding.tilSearch.handleHintPosition { text: String ->
            binding.btnNameClear.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
            // Text identical to specialtyName does not overwrite filterState.keyword.
            if (text != options?.specialtyName) filterState.keyword = text
        }

        // A search runs only on this tap or on a filter pick, never while typing.
        binding.ivSearchBg.setOnClickListener {
            refreshDoctorList()
        }

        // Each rebuild re-reads options.date, so after a pick the picker reopens on the new date.
        val date = DateTimeUtilsX.formatStringIntoDate(options?.date, "yyyyMMdd")
        filterState.date = date
        binding.includeFilter.tvCalendar.text = DateTimeUtilsX.formatDateIntoString(date, "MMM dd, yyyy")
        binding.includeFilter.cvFilterDate.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__sab_search_result_filter_date")
            showDatePicker(date)
        }

        // A positive range forces one refresh, which resets range to 0.
        if ((options?.range ?: 0) > 0) {
            refreshDoctorList()
        }
    }

    /**
     * Any name matching none of the four locations, null included, gets the Malaysia icon.
     */
    private fun getIconResourceByName(context: Context, name: String?): Int = when {
        name.equals(context.getString(R.string.location_singapore), ignoreCase = true) -> R.drawable.ic_search_book_singapore
        name.equals(context.getString(R.string.location_hongkong), ignoreCase = true) -> R.drawable.ic_search_book_hongkong
        name.equals(context.getString(R.string.location_thailand), ignoreCase = true) -> R.drawable.ic_search_book_thailand
        name.equals(context.getString(R.string.location_indonesia), ignoreCase = true) -> R.drawable.ic_search_book_indonesia
        else -> R.drawable.ic_search_book_malaysia
    }

    /**
     * Lists the states of the country whose id matches, marking the one equal to options.stateId.
     * With no states the state card is hidden and filterState.state is left as is; when no state
     * matches, the card reads "All States" and the state filter is cleared.
     */
    private fun refreshStateList(country: ListItem) {
        val states =
                availableLocationResponse?.countries?.find {
                    it.id == country.id
                }?.states
        stateList.clear()
        stateList.addAll(states?.map { state ->
            ListItem(title = state.name, id = state.id, isSelected = (state.id == presenter?.options?.stateId))
        }?.toList() ?: emptyList())
        if (!states.isNullOrEmpty()) {
            binding.includeFilter.cvFilterState.visibility = View.VISIBLE
            binding.includeFilter.cvFilterState.setOnClickListener {
                selectStateFilter.launch(FilterSetup("Select State", stateList))
            }
            stateList.find { it.isSelected }?.let {
                binding.includeFilter.tvFilterState.text = it.title
                filterState.state = it
            } ?: run {
                binding.includeFilter.tvFilterState.text = "All States"
                filterState.state = null
            }
        } else binding.includeFilter.cvFilterState.visibility = View.GONE
    }

    /**
     * The earliest day is now, and the latest is one year after the shown date, not after today: a
     * shown date two months ahead allows picks up to fourteen months from today.
     */
    private fun showDatePicker(date: Date) {
        val calendar = Calendar.getInstance()
        calendar.time = date
        val dialog = DatePickerDialog(
            requireContext(), R.style.AppTheme_DatePicker, { _, year, monthOfYear, dayOfMonth ->
                val cal = Calendar.getInstance()
                // Only year, month and day are replaced, so the time of day stays as now; the
                // picker's month is zero-based, as Calendar expects.
                cal[year, monthOfYear] = dayOfMonth
                filterState.date = cal.getTime()
                refreshDoctorList()
            }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]
        )
        dialog.datePicker.minDate = System.currentTimeMillis()
        calendar.add(Calendar.YEAR, 1)
        dialog.datePicker.maxDate = calendar.timeInMillis
        dialog.show()
    }

    /**
     * Defaults to the initial doctors, so onViewCreated can call it without arguments.
     */
    private fun refreshViews(inputDoctors: List<AppointmentDoctor>? = doctors) {
        val view = binding.listDoctors
        if (inputDoctors == null || inputDoctors.isEmpty()) {
            view.visibility = View.GONE
            binding.grpEmptyState.visibility = View.VISIBLE
        } else {
            view.visibility = View.VISIBLE
            binding.grpEmptyState.visibility = View.GONE

            val doctors = ArrayList<AppointmentDoctor>()
            for (doctor in inputDoctors) {
                // Ids without a matching insurance keep a null entry
                val hasInsurance: MutableList<Insurance?> = ArrayList()
                for (id in doctor.insuranceIds) {
                    val insurance = presenter?.insurances?.find { it.id == id }
                    // This changes the shared Insurance object in the presenter's list, so the
                    // flag stays set for any other doctor using it.
                    insurance?.isVerified = true
                    hasInsurance.add(insurance)
                }
                // The array has one entry per insurance id, in the same order.
                doctor.setInsurances(hasInsurance.toTypedArray<Insurance?>())
                doctors.add(doctor)
            }
            // Replaces all adapter contents; before onViewCreated the adapter is null and nothing
            // changes.
            adapter?.clear()
            adapter?.addAll(doctors)
        }
    }

    /**
     * Fills the contact-us text into the empty-state message and makes that substring coloured and
     * clickable. The span range runs from the first index of the contact-us text to that index
     * plus its length, so the formatted message must contain that text.
     */
    private fun initEmptyState() {
        val emptyDescriptionText =
                getString(R.string.search_book_find_doctor_empty_state)
        val emptyDescriptionFormatText =
                String.format(
                    emptyDescriptionText,
                    getString(R.string.search_book_find_doctor_empty_state_contact_us)
                )
        val spannableString = SpannableStringBuilder(emptyDescriptionFormatText)
        spannableString.setSpan(clickableSpan {
            // Stops other pending presses on the text view, such as a long click, from firing
            // after the link tap.
            it.cancelPendingInputEvents()
            NavigationUtils.navigateToContactUs(mActivity)
        },
                emptyDescriptionFormatText.indexOf(getString(R.string.search_book_find_doctor_empty_state_contact_us)),
                emptyDescriptionFormatText.indexOf(getString(R.string.search_book_find_doctor_empty_state_contact_us)) + getString(R.string.search_book_find_doctor_empty_state_contact_us).length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(),
                R.color.primary1)),
                emptyDescriptionFormatText.indexOf(getString(R.string.search_book_find_doctor_empty_state_contact_us)),
                emptyDescriptionFormatText.indexOf(getString(R.string.search_book_find_doctor_empty_state_contact_us)) + getString(R.string.search_book_find_doctor_empty_state_contact_us).length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvEmptyDescription.text = spannableString
        // A ClickableSpan receives taps only with LinkMovementMethod set.
        binding.tvEmptyDescription.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Favourites are matched by the doctor's location id as a string, and only the doctors list
     * from newInstance is resynced before the adapter redraws.
     */
    override fun onResume() {
        super.onResume()
        adapter?.let {
            val favoriteDoctorList = BookDocApp.sUserManager.loadFavoriteDoctors()
            doctors?.forEach {
                if (favoriteDoctorList.contains(it.location.id.toString()) && !it.isFavorite) {
                    it.isFavorite = true
                } else if (!favoriteDoctorList.contains(it.location.id.toString()) && it.isFavorite) {
                    it.isFavorite = false
                }
            }
            it.notifyDataSetChanged()
        }
    }

    override fun onStart() {
        // The list presenter is told before the base onStart runs, and in onStop before the base
        // onStop runs.
        listPresenter?.onStart()
        super.onStart()
    }

    override fun onStop() {
        listPresenter?.onStop()
        super.onStop()
    }

    override fun refreshList(doctors: List<AppointmentDoctor>) {
        refreshViews(doctors)
    }

    override fun loadMore(pageIdx: Int, totalCount: Int) {
        // The page index and total count are passed to the presenter as they are.
        presenter?.onLoadMore(pageIdx, totalCount)
    }

    override fun setCurrentLocation(location: Location?) {
        // The location is applied only when the options use the current location.
        if (presenter?.options?.useCurrentLocation() == true) {
            adapter?.setCurrentLocation(location)
            adapter?.notifyDataSetChanged()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
                presenter: FindDoctorResultPresenter, doctors: List<AppointmentDoctor>?,
                availableLocations: AvailableLocationResponse?
        ): FindDoctorListFragment {
            // The pager starts at options.pageIdx (1 if missing) with the initial doctor count, so
            // the next load continues after those items.
            val f = FindDoctorListFragment()
            f.listPresenter = FindDoctorListPresenterImpl(f)
            f.presenter = presenter
            f.doctors = doctors
            f.availableLocationResponse = availableLocations
            val options = presenter.options
            f.mPageIdx = options?.pageIdx ?: 1
            f.mItemCount = doctors?.size ?: 0
            return f
        }
    }
}
