/*
 * Shows doctor search results as a list under a filter bar for country, state, panel type, date
 * and keyword. Filter picks come back through the activity-result launchers registered in onCreate
 * and are held in filterState. refreshDoctorList copies them into the shared
 * FindDoctorResultPresenter's options, restarts the search at page 1 and rebuilds the filter bar
 * with initFilterList. New pages arrive through refreshList, which swaps the doctor list and keeps
 * the scroll position when the list has grown. The fragment must come from newInstance, because
 * that is the only place that sets both presenters, the doctors and the location data.
 */
package com.lantedor.bookdoc.oldArch.finddoctor.list

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.ListView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentFindDoctorListBinding
import com.lantedor.bookdoc.newArch.features.contactus.ContactUsActivity
import com.lantedor.bookdoc.newArch.features.newActivRewards.adapters.ListItem
import com.lantedor.bookdoc.newArch.features.newActivRewards.filterselectlist.FilterSelectListActivity
import com.lantedor.bookdoc.newArch.utils.handleHintPosition
import com.lantedor.bookdoc.oldArch.base.ActionBarActivity
import com.lantedor.bookdoc.oldArch.common.model.Doctor
import com.lantedor.bookdoc.oldArch.common.model.Location
import com.lantedor.bookdoc.oldArch.common.service.doctor.AvailableLocationResponse
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import com.lantedor.bookdoc.oldArch.common.views.InfiniteScrollFragment
import com.lantedor.bookdoc.oldArch.doctor.DoctorActivity
import com.lantedor.bookdoc.oldArch.finddoctor.result.FindDoctorResultFragment
import com.lantedor.bookdoc.oldArch.finddoctor.result.FindDoctorResultPresenter
import java.io.Serializable
import java.util.Calendar
import java.util.Date

class FindDoctorListFragment : InfiniteScrollFragment(), FindDoctorListView,
    AbsListView.OnScrollListener, AdapterView.OnItemClickListener,
    View.OnClickListener {
    /**
     * Set in onCreateView. Reading binding before that throws a NullPointerException through the
     * !! operator.
     */
    private var _binding: FragmentFindDoctorListBinding? = null
    private val binding get() = _binding!!

    /**
     * Built in newInstance around this fragment. Here it is only started and stopped with the
     * fragment's lifecycle.
     */
    private var listPresenter: FindDoctorListPresenter? = null
    private var adapter: FindDoctorListAdapter? = null
    /**
     * The doctors currently shown. refreshList replaces this value, and refreshViews shows the
     * empty state when it is null or empty.
     */
    private var doctors: List<Doctor>? = null
    private var availableLocationResponse: AvailableLocationResponse? = null
    private var presenter: FindDoctorResultPresenter? = null
    /**
     * All three launchers are assigned in onCreate, because registerForActivityResult has to be
     * called before the fragment reaches the started state.
     */
    private lateinit var selectCountryFilter: ActivityResultLauncher<Intent>
    private lateinit var selectStateFilter: ActivityResultLauncher<Intent>
    private lateinit var selectPanelTypeFilter: ActivityResultLauncher<Intent>
    /**
     * Holds the user's pending selections. They reach presenter.options only when
     * refreshDoctorList runs.
     */
    private var filterState = FilterState()
    /**
     * initFilterList and refreshStateList rebuild these lists on each pass. Each list is sent to
     * FilterSelectListActivity as EXTRA_DATA, and its selected flags mark the current choice.
     */
    var countryList: ArrayList<ListItem> = ArrayList()
    var stateList: ArrayList<ListItem> = ArrayList()
    var panelType: ArrayList<ListItem> = ArrayList()

    companion object {
        @JvmStatic
        fun newInstance(
            presenter: FindDoctorResultPresenter,
            doctors: List<Doctor>?,
            availableLocations: AvailableLocationResponse
        ): FindDoctorListFragment {
            // Fields are assigned directly instead of through an arguments bundle.
            val fragment = FindDoctorListFragment()
            fragment.listPresenter = FindDoctorListPresenterImpl(fragment)
            fragment.presenter = presenter
            fragment.doctors = doctors
            fragment.availableLocationResponse = availableLocations
            // Paging starts from the presenter's current page and the number of doctors already
            // loaded, so infinite scroll continues the same search. With null doctors the count is
            // 0.
            fragment.mPageIdx = presenter.options.pageIdx
            fragment.mItemCount = doctors?.size ?: 0
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFindDoctorListBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each launcher acts only on RESULT_OK with a non-null EXTRA_RESULT. A cancelled or empty
        // pick leaves filterState unchanged and runs no search.
        selectCountryFilter = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val selectedCountry: ListItem? = result.data?.getParcelableExtra("EXTRA_RESULT")
                if (selectedCountry != null) {
                    // Another country's state is no longer a filter.
                    if (selectedCountry.id != filterState.country?.id) filterState.state = null
                    filterState.country = selectedCountry
                    refreshDoctorList()
                }
            }
        }

        // Choosing a state leaves the country untouched. The state list always belongs to the
        // country selected at the time it was built.
        selectStateFilter = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val selectedState: ListItem? = result.data?.getParcelableExtra("EXTRA_RESULT")
                if (selectedState != null) {
                    filterState.state = selectedState
                    refreshDoctorList()
                }
            }
        }

        selectPanelTypeFilter =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val selectedPanelType: ListItem? = result.data?.getParcelableExtra("EXTRA_RESULT")
                    if (selectedPanelType != null) {
                        filterState.panelType = selectedPanelType
                        refreshDoctorList()
                    }
                }
            }
    }

    /**
     * Copies filterState into presenter.options and resets paging. It then restarts the search and
     * redraws the filter bar. The cast throws ClassCastException if the parent fragment is not a
     * FindDoctorResultFragment.
     */
    private fun refreshDoctorList() {
        (parentFragment as FindDoctorResultFragment).mIsFilterDoctor = true
        // The country title is matched against the localized location names. If no country is
        // chosen, or the title matches none of them, options.location becomes null.
        presenter?.options?.location = getLocationFromId(filterState.country?.title ?: "")
        presenter?.options?.panelType = filterState.panelType?.id
        // toIntOrNull turns a non-numeric id into null instead of throwing.
        presenter?.options?.countryId = filterState.country?.id?.toIntOrNull()
        presenter?.options?.stateId = filterState.state?.id?.toIntOrNull()

        // Panel type ids: "1" all results, "2" panel doctors, "3" online booking
        if (presenter?.options?.panelType == "1") {
            presenter?.options?.employerId = 0
            presenter?.options?.usingCalendar = false
        } else if (presenter?.options?.panelType == "2") {
            presenter?.options?.usingCalendar = false
            // With no user or no employer, employerId falls back to 0, the same value that "1"
            // sets.
            presenter?.options?.employerId = BookDocApp.getUser()?.employer?.id ?: 0
        } else if (presenter?.options?.panelType == "3") {
            presenter?.options?.usingCalendar = true
            presenter?.options?.employerId = 0
        }

        // Options keep their previous date until the user picks one.
        if (filterState.date != null) {
            presenter?.options?.date = DateTimeUtilsX.formatDateIntoString(filterState.date!!, "yyyyMMdd")
        }

        // The typed keyword is applied only when doctorId is 0.
        if (presenter?.options?.doctorId == 0) {
            presenter?.options?.keyword = filterState.keyword
        }

        // Resetting range to 0 matters here. The initFilterList call below calls refreshDoctorList
        // again whenever range is above 0, so leaving it set would repeat the search.
        presenter?.options?.range = 0
        presenter?.options?.pageIdx = 1

        presenter?.onScreenStart(presenter?.options)
        initFilterList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createProgressBar()
        initEmptyState()
        initFilterList()
        refreshViews()
    }

    /**
     * Rebuilds every filter control from presenter.options and availableLocationResponse, and
     * re-attaches the click listeners. It also copies the shown values back into filterState. It
     * runs when the view is created and after every refreshDoctorList.
     */
    private fun initFilterList() {
        val countryId: Int? = presenter?.options?.countryId
        val locationName: String? = presenter?.options?.location?.name

        countryList.clear()
        // A country is marked selected if its id equals options.countryId or its name equals the
        // current location name. A null response leaves countryList empty.
        availableLocationResponse?.countries?.map { country ->
            val icon: Int = getIconResourceByName(country.name)
            ListItem(
                icon, null, country.name, country.id == countryId || country.name == locationName,
                country.id.toString()
            )
        }?.let { countries -> countryList.addAll(countries) }

        binding.includeFilter.ivFilterCountry.setOnClickListener {
            val intent: Intent = Intent(activity, FilterSelectListActivity::class.java)
            intent.putExtra("EXTRA_TITLE", "Select Country")
            intent.putParcelableArrayListExtra("EXTRA_DATA", countryList)
            selectCountryFilter.launch(intent)
        }

        // Only the first selected country is used. It sets the icon, filterState.country and the
        // state list. If no country is selected, all three keep their earlier values.
        countryList.firstOrNull { it.selected == true }?.let { firstSelectedItem ->
            binding.includeFilter.ivFilterCountry.setImageResource(getIconResourceByName(firstSelectedItem.title))
            filterState.country = firstSelectedItem
            refreshStateList(firstSelectedItem)
        }

        panelType.clear()

        // With no panel type set, "1" becomes the default and is written back into options.
        if (presenter?.options?.panelType == null) {
            presenter?.options?.panelType = "1"
        }

        panelType.add(
            ListItem(
                R.drawable.ic_search_book_all_results,
                null,
                getString(R.string.search_filter_all),
                presenter?.options?.panelType == "1",
                "1"
            )
        )
        // The panel-doctor entry "2" is offered only when panelCheck reports hasPanel true. If
        // options still hold "2" when hasPanel is false, no entry is marked selected.
        if (presenter?.panelCheck?.hasPanel == true) {
            panelType.add(
                ListItem(
                    R.drawable.ic_search_book_panel_doctors,
                    null,
                    presenter?.panelCheck?.panelLabel,
                    presenter?.options?.panelType == "2",
                    "2"
                )
            )
        }
        panelType.add(
            ListItem(
                R.drawable.ic_search_book_online_booking,
                null,
                getString(R.string.search_filter_online),
                presenter?.options?.panelType == "3",
                "3"
            )
        )
        // Also sets the action bar title. The cast throws if the host activity is not an
        // ActionBarActivity.
        panelType.firstOrNull { it.selected == true }?.let { item ->
            binding.includeFilter.tvFilterPanelType.text = item.title
            (activity as ActionBarActivity).setActionBarTitle(item.title)
        }
        binding.includeFilter.cvFilterResults.setOnClickListener {
            val intent: Intent = Intent(activity, FilterSelectListActivity::class.java)
            intent.putExtra("EXTRA_TITLE", "Sort By")
            intent.putParcelableArrayListExtra("EXTRA_DATA", panelType)
            selectPanelTypeFilter.launch(intent)
        }

        // Repeats the lookup above in order to store the selected entry in filterState.
        panelType.firstOrNull { it.selected == true }?.let { item ->
            binding.includeFilter.tvFilterPanelType.text = item.title
            filterState.panelType = item
        }

        binding.btnNameClear.setOnClickListener {
            binding.etSearch.text?.clear()
        }

        // Prefers options.keyword, then specialtyName, then an empty string.
        val keyword: String = (if (presenter?.options?.keyword != null)
            presenter?.options?.keyword
        else
            presenter?.options?.specialtyName) ?: ""

        if (keyword.isNotEmpty()) {
            binding.btnNameClear.visibility = View.VISIBLE
        }

        binding.etSearch.setText(keyword)

        filterState.keyword = keyword

        // Runs on each text change. The clear button is shown only for non-empty text. Text equal
        // to specialtyName is not copied into filterState.keyword, so the keyword keeps its
        // previous value in that case.
        binding.tilSearch.handleHintPosition { text ->
            binding.btnNameClear.apply { visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE }
            if (text != presenter?.options?.specialtyName) {
                filterState.keyword = text
            }
        }

        // Tapping the search icon is the only way a typed keyword triggers a search.
        binding.ivSearchBg.setOnClickListener {
            refreshDoctorList()
        }

        // options.date is stored as a yyyyMMdd string. This converts it into a Date for the label
        // and the picker.
        val date = DateTimeUtilsX.formatStringIntoDate(presenter?.options?.date, "yyyyMMdd")

        filterState.date = date

        binding.includeFilter.tvCalendar.text = DateTimeUtilsX.formatDateIntoString(date, "MMM dd, yyyy")

        // The listener holds this parsed date. Each refresh reruns initFilterList, which installs
        // a new listener holding the newer date.
        binding.includeFilter.cvFilterDate.setOnClickListener {
            showDatePicker(date)
        }

        // A positive range triggers an immediate search from the filter bar's current state.
        if ((presenter?.options?.range ?: 0) > 0) {
            refreshDoctorList()
        }
    }

    /**
     * Compares names case-insensitively against fixed English names. Any other name, including
     * null, gets the Malaysia icon.
     */
    private fun getIconResourceByName(name: String?): Int {
        return when {
            name.equals("Singapore", ignoreCase = true) -> {
                R.drawable.ic_search_book_singapore
            }

            name.equals("Hong Kong", ignoreCase = true) -> {
                R.drawable.ic_search_book_hongkong
            }

            name.equals("Thailand", ignoreCase = true) -> {
                R.drawable.ic_search_book_thailand
            }

            name.equals("Indonesia (Jakarta)", ignoreCase = true) -> {
                R.drawable.ic_search_book_indonesia
            }

            else -> {
                R.drawable.ic_search_book_malaysia
            }
        }
    }

    /**
     * Finds the chosen country by its numeric id and lists that country's states. A state is
     * marked selected when its id equals options.stateId.
     */
    private fun refreshStateList(firstSelectedItem: ListItem) {
        val states =
            availableLocationResponse?.countries?.find { it.id == firstSelectedItem.id?.toIntOrNull() }?.states
        stateList.clear()
        states?.map { state ->
            ListItem(
                null, null, state.name, state.id == presenter?.options?.stateId,
                state.id.toString()
            )
        }?.let { stateLists ->
            stateList.addAll(stateLists)
        }

        // The state card is shown only when the country has states. When it is hidden,
        // filterState.state is left as it was.
        if (states?.isNotEmpty() == true) {
            binding.includeFilter.cvFilterState.visibility = View.VISIBLE
            binding.includeFilter.cvFilterState.setOnClickListener {
                val intent: Intent = Intent(activity, FilterSelectListActivity::class.java)
                intent.putExtra("EXTRA_TITLE", "Select State")
                intent.putParcelableArrayListExtra("EXTRA_DATA", stateList)
                selectStateFilter.launch(intent)
            }
            // If no state matches, the card shows "All States" and the state filter is cleared.
            stateList.firstOrNull { it.selected == true }?.let { item ->
                binding.includeFilter.tvFilterState.text = item.title
                filterState.state = item
            } ?: run {
                binding.includeFilter.tvFilterState.text = "All States"
                filterState.state = null
            }
        } else {
            binding.includeFilter.cvFilterState.visibility = View.GONE
        }
    }

    /**
     * Opens a picker on the given date. The earliest allowed day is now. The latest is one year
     * after the given date, not one year after today. For example, opening on a date three months
     * ahead allows picks up to fifteen months ahead.
     */
    private fun showDatePicker(date: Date) {
        val calendar = Calendar.getInstance()
        calendar.time = date
        val dialog: DatePickerDialog = DatePickerDialog(requireContext(), { view, year, month, dayOfMonth ->
            val calendar = Calendar.getInstance()
            calendar.set(year, month, dayOfMonth)
            val date = calendar.time
            filterState.date = date
            refreshDoctorList()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        dialog.datePicker.minDate = Date().time
        calendar.add(Calendar.YEAR, 1)
        dialog.datePicker.maxDate = calendar.timeInMillis
        dialog.show()
    }

    /**
     * Matches the given text against the localized names of five locations and builds a Location
     * for a match. Any other text, including null, returns null.
     */
    private fun getLocationFromId(id: String?): Location? {
        return when (id) {
            getString(R.string.location_malaysia) -> {
                Location(1000, getString(R.string.location_malaysia), 3.145265, 101.693675, true)
            }

            getString(R.string.location_singapore) -> {
                Location(1000, getString(R.string.location_singapore), 1.308384, 103.837761, true)
            }

            getString(R.string.location_hongkong) -> {
                Location(1000, getString(R.string.location_hongkong), 22.278884, 114.159465, true)
            }

            getString(R.string.location_thailand) -> {
                Location(1000, getString(R.string.location_thailand), 13.749262, 100.491496, true)
            }

            getString(R.string.location_indonesia) -> {
                Location(1000, getString(R.string.location_indonesia), -6.267907, 106.840688, true)
            }
            else -> null
        }
    }

    /**
     * Chooses between the list and the empty state, and builds a new adapter on every call. The
     * scroll listener is this fragment, so InfiniteScrollFragment can request further pages. Taps
     * are handled through the adapter's DoctorListener, not through the ListView.
     */
    private fun refreshViews() {
        val listDoctors: ListView = binding.listDoctors
        if (doctors != null && doctors!!.isNotEmpty()) {
            binding.grpEmptyState.visibility = View.GONE
            listDoctors.visibility = View.VISIBLE
            listDoctors.onItemClickListener = null
            listDoctors.setOnScrollListener(this)
            adapter = FindDoctorListAdapter(requireContext(), 0, doctors, this)
            adapter?.setListener(object : FindDoctorListAdapter.DoctorListener {
                override fun onFavoriteClicked(doctor: Doctor) {
                    presenter!!.onFavouriteClicked(doctor)
                }

                override fun onShareClicked(item: Doctor) {
                    presenter!!.onShareCLicked(item)
                }

                override fun onItemClickListener(item: Doctor) {
                    // Sends the doctor id, the doctor's location id and the current search date to
                    // DoctorActivity.
                    val intent = Intent(mActivity, DoctorActivity::class.java)
                    intent.putExtra("com.lantedor.bookdoc.activity.doctor.id", item.id)
                    intent.putExtra("com.lantedor.bookdoc.activity.doctor.location.id", item.location?.getId() as Serializable?)
                    intent.putExtra("com.lantedor.bookdoc.activity.doctor.date", presenter?.options?.date)
                    startActivity(intent)
                }
            })
            listDoctors.adapter = adapter
        } else {
            listDoctors.visibility = View.GONE
            binding.grpEmptyState.visibility = View.VISIBLE
        }
    }

    /**
     * Inserts the contact-us phrase into the empty-state message. It then finds the first
     * occurrence of that phrase and makes it both clickable and colored.
     */
    private fun initEmptyState() {
        val info =
            String.format(
                getString(R.string.search_book_find_doctor_empty_state),
                getString(R.string.search_book_find_doctor_empty_state_contact_us)
            )
        val builder = SpannableStringBuilder(info)

        val contactUsSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Discards input events already queued for the text view, so they are not handled
                // after the link opens ContactUsActivity.
                widget.cancelPendingInputEvents()
                val intent: Intent = Intent(mActivity, ContactUsActivity::class.java)
                startActivity(intent)
            }
        }
        builder.setSpan(
            contactUsSpan,
            info.indexOf(getString(R.string.search_book_find_doctor_empty_state_contact_us)),
            info.indexOf(getString(R.string.search_book_find_doctor_empty_state_contact_us)) + getString(R.string.search_book_find_doctor_empty_state_contact_us).length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        builder.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.primary1
                )
            ),
            info.indexOf(getString(R.string.search_book_find_doctor_empty_state_contact_us)),
            info.indexOf(getString(R.string.search_book_find_doctor_empty_state_contact_us)) + getString(R.string.search_book_find_doctor_empty_state_contact_us).length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvEmptyDescription.text = builder
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        binding.tvEmptyDescription.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * On every resume, syncs each doctor's favourite flag with the stored favourites. Those are
     * keyed by location id as a string. A doctor whose location id is stored and whose flag is
     * false becomes true, and the reverse clears it. A null isFavorite matches neither branch and
     * stays null.
     */
    override fun onResume() {
        super.onResume()
        if (adapter != null) {
            val favs = BookDocApp.sUserManager.loadFavoriteDoctors()
            for (doc in doctors!!) {
                if (favs.contains(doc.location.id.toString()) && doc.isFavorite == false) {
                    doc.isFavorite = true
                } else if (favs.contains(doc.location.id.toString()) == false && doc.isFavorite == true) {
                    doc.isFavorite = false
                }
            }
            adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * listPresenter is started before super.onStart and stopped before super.onStop.
     */
    override fun onStart() {
        listPresenter?.onStart()
        super.onStart()
    }

    override fun onStop() {
        listPresenter?.onStop()
        super.onStop()
    }

    /**
     * Records the scroll position before replacing the data. refreshViews then installs a new
     * adapter, which resets the list. The position is restored only when the list grew from a
     * non-empty size: 20 to 40 keeps the user's place, while 0 to 20 or 40 to 20 starts at the
     * top.
     */
    override fun refreshList(doctors: List<Doctor>) {
        val previousCount = binding.listDoctors.count
        val firstVisible = binding.listDoctors.firstVisiblePosition
        val firstTop = binding.listDoctors.getChildAt(0)?.top ?: 0
        this.doctors = doctors
        adapter?.notifyDataSetChanged()
        binding.grpEmptyState.visibility = if (doctors.isEmpty()) View.VISIBLE else View.GONE
        binding.listDoctors.visibility = if (doctors.isEmpty()) View.GONE else View.VISIBLE
        refreshViews()
        if (previousCount in 1 until doctors.size) {
            binding.listDoctors.setSelectionFromTop(firstVisible, firstTop)
        }
    }

    /**
     * Forwards the infinite-scroll page request to the result presenter.
     */
    override fun loadMore(pageIdx: Int, totalCount: Int) {
        presenter!!.onLoadMore(pageIdx, totalCount)
    }

    /**
     * The adapter receives the device location only when the search options use the current
     * location and an adapter exists.
     */
    override fun setCurrentLocation(location: android.location.Location?) {
        if (adapter != null) {
            if (presenter!!.options.useCurrentLocation()) {
                adapter!!.currentLocation = location
                adapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * Both handlers are empty. refreshViews also clears the ListView's item click listener.
     */
    override fun onClick(v: View) {}

    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {}
}
