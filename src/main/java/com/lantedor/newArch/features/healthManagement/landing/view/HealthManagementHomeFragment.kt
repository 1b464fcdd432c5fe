/*
 * Shows four lists of health metric rows from the view model's UI state, filters them by the
 * search text, opens the matching screen for a tapped row and syncs wearable readings.
 * getLandingPage runs once per created view, while the summary is fetched on every resume and
 * after each successful sync. When the view model sets the Google Fit, Huawei Health or Samsung
 * Health flag to true, the matching loader reads today and yesterday from that source. The loader
 * then returns the readings through syncWearableToApi. The weight field is written by the state
 * collector and read by the BMI row click.
 */
package com.lantedor.newArch.features.healthManagement.landing.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lantedor.R
import com.lantedor.databinding.FragmentHealthManagementHomeBinding
import com.lantedor.newArch.data.managers.activ.managers.HuaweiHealthDataListener
import com.lantedor.newArch.data.managers.activ.managers.HuaweiHealthDataWearableService
import com.lantedor.newArch.data.remote.models.response.HealthDataSummaryDataResponse
import com.lantedor.newArch.features.activ.bmi.ActivBmiDetailsActivity
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.healthManagement.DetailsCaloriesActivity
import com.lantedor.newArch.features.healthManagement.DetailsSleepTimeActivity
import com.lantedor.newArch.features.healthManagement.datadetails.view.HealthDataDetailsActivity
import com.lantedor.newArch.features.healthManagement.landing.adapter.HealthManagementCategoryAdapter
import com.lantedor.newArch.features.healthManagement.landing.viewmodel.HealthDataDetailsType
import com.lantedor.newArch.features.healthManagement.landing.viewmodel.HealthManagementHomeViewModel
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.oldArch.activ.reporters.GoogleFitReporter
import com.lantedor.oldArch.activ.reporters.SHealthReporter
import com.lantedor.oldArch.common.model.ActivHealthData
import com.lantedor.oldArch.common.utils.HuaweiUtils
import com.lantedor.oldArch.common.utils.Utils
import com.lantedor.oldArch.common.utils.ViewUtils
import java.time.LocalDate
import kotlinx.coroutines.launch
import com.lantedor.newArch.features.healthManagement.utils.HealthDataDetailsType as DetailsScreenType

/**
 * Start destination of health_management_landing_navigation: the health data summary in four
 * sections (core metrics, metabolic health, manual activity, sleep), a search over the metric
 * names, syncing of the connected wearable and the consult-an-expert button.
 */
class HealthManagementHomeFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentHealthManagementHomeBinding? = null
    /**
     * Valid only from onCreateView to onDestroyView; checkNotNull throws IllegalStateException if
     * the binding is read outside that span.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Scoped to this fragment, so the view model and its state outlive view recreation but not the
     * fragment.
     */
    private val viewModel: HealthManagementHomeViewModel by viewModels()

    /**
     * Exposed to the base class; it holds only the home view model.
     */
    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    /**
     * Created in onViewCreated before the listeners and observers start, so filter never touches
     * them uninitialised.
     */
    private lateinit var coreMetricsAdapter: HealthManagementCategoryAdapter
    private lateinit var metabolicHealthAdapter: HealthManagementCategoryAdapter
    private lateinit var manualActivityAdapter: HealthManagementCategoryAdapter
    private lateinit var sleepAdapter: HealthManagementCategoryAdapter

    /**
     * Set in onCreate and kept for the fragment's whole life; the Huawei loader reaches it through
     * a safe call.
     */
    private var huaweiHealthService: HuaweiHealthDataWearableService? = null

    /** Last known BMI weight, handed to the BMI screen as the weight placeholder. */
    private var weight: Double? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Huawei service registers activity-result launchers when built, which the host
        // activity allows only before it is started, so it is built here and not with the view.
        huaweiHealthService = HuaweiHealthDataWearableService(requireActivity())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHealthManagementHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The app bar takes the status bar inset, since the landing activity draws edge to edge.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBar) { v, insets ->
            val topInset = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars()).top
            v.updatePadding(top = topInset)
            insets
        }

        // One label colour is shared by all four adapters, and every row click goes through
        // onItemClick.
        val labelColor = ContextCompat.getColor(requireContext(), R.color.black)
        coreMetricsAdapter = HealthManagementCategoryAdapter(labelColor, ::onItemClick)
        metabolicHealthAdapter = HealthManagementCategoryAdapter(labelColor, ::onItemClick)
        manualActivityAdapter = HealthManagementCategoryAdapter(labelColor, ::onItemClick)
        sleepAdapter = HealthManagementCategoryAdapter(labelColor, ::onItemClick)
        binding.rvCoreMetrics.adapter = coreMetricsAdapter
        binding.rvMetabolicHealth.adapter = metabolicHealthAdapter
        binding.rvManualActivity.adapter = manualActivityAdapter
        binding.rvSleep.adapter = sleepAdapter

        setListeners()
        setObservers()

        // Runs once per created view; onResume then fetches the summary on every resume, including
        // the first.
        viewModel.getLandingPage()
    }

    /**
     * The summary is fetched on every resume, so values entered on the detail and entry screens
     * show on return.
     */
    override fun onResume() {
        super.onResume()
        // Refreshes which wearable is connected before the summary request, the same order the
        // sync button uses.
        viewModel.checkExistingWearable()
        viewModel.getHealthManagementData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view can be collected while the fragment stays on the back
        // stack.
        _binding = null
    }

    private fun setListeners() {
        // This screen is the start destination, so back leaves the landing activity.
        binding.ivBack.setOnClickListener { requireActivity().finish() }

        binding.tvSync.setOnClickListener {
            // After the check, onSyncButtonClicked starts the sync; the source loaders run only
            // when the view model sets their flag to true.
            viewModel.checkExistingWearable()
            viewModel.onSyncButtonClicked()
        }

        binding.fabConsultExpert.setOnClickListener {
            // The button is shown by the state only when teleconsult is enabled.
            NavigationUtils.navigateToTeleconsult(requireContext())
        }

        binding.searchFilterEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Each edit re-filters all four sections, and a null Editable is passed as an
                // empty query.
                filter(s?.toString().orEmpty())
            }
        })
    }

    private fun setObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection follows the view lifecycle and pauses below STARTED, so the collector
            // never reaches the binding after onDestroyView.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    if (state.loading) showProgress() else hideProgress()
                    // Assigned even when null, so a state without a weight clears the value the
                    // BMI click would pass on.
                    weight = state.weight
                    // A null list leaves that section's rows as they were; only a non-null list,
                    // even an empty one, replaces them.
                    state.coreMetricsList?.let { coreMetricsAdapter.submitList(it) }
                    state.metabolicHealthList?.let { metabolicHealthAdapter.submitList(it) }
                    state.manualActivityList?.let { manualActivityAdapter.submitList(it) }
                    state.sleepList?.let { sleepAdapter.submitList(it) }
                    // A new list clears the adapters' filters, so the current query is applied again.
                    filter(binding.searchFilterEditText.text?.toString().orEmpty())
                    // GONE takes the button out of the layout when teleconsult is off.
                    binding.fabConsultExpert.visibility = if (state.isTeleConsultEnabled) View.VISIBLE else View.GONE
                }
            }
        }

        viewModel.getGoogleFitData.observe(viewLifecycleOwner) {
            // Only true starts a load; false or null is ignored.
            if (it == true) loadFromGoogleFit()
        }
        viewModel.getHuaweiHealthData.observe(viewLifecycleOwner) {
            if (it == true) loadFromHuaweiHealth()
        }
        viewModel.getSamsungHealthData.observe(viewLifecycleOwner) {
            if (it == true) loadFromSamsungHealth()
        }

        // After a sync the summary is fetched again, so the rows show the synced values.
        viewModel.syncWearableSummarySuccess.observeEventIfNotHandled(viewLifecycleOwner) {
            // Refetches only the summary; the wearable check and the landing page are not run
            // again.
            viewModel.getHealthManagementData()
        }

        viewModel.removeWearableSummaryLoading.observeEventIfNotHandled(viewLifecycleOwner) {
            // Shows the spinner only for a true value; the failure and success events below both
            // hide it.
            if (it) showProgress()
        }
        viewModel.removeWearableSummaryFailure.observeEventIfNotHandled(viewLifecycleOwner) {
            hideProgress()
        }
        viewModel.removeWearableSummarySuccess.observeEventIfNotHandled(viewLifecycleOwner) {
            hideProgress()
        }

        viewModel.navigateToSelectDevice.observe(viewLifecycleOwner) {
            if (it == true) {
                // Reset to false before navigating, so re-observing the LiveData after the view
                // comes back does not open the device picker a second time.
                viewModel.navigateToSelectDevice.value = false
                NavigationUtils.navigateToSelectDevice(requireContext())
            }
        }
    }

    /**
     * Filters every section by the metric label and hides the sections left without rows.
     */
    private fun filter(query: String) {
        // Returns without filtering when detached, since each adapter's filter takes a context.
        val context = context ?: return
        coreMetricsAdapter.filter(query, context)
        metabolicHealthAdapter.filter(query, context)
        manualActivityAdapter.filter(query, context)
        sleepAdapter.filter(query, context)
        // itemCount is read right after filtering, so a section stays visible only while it keeps
        // at least one row.
        binding.sectionCoreMetrics.visibility = if (coreMetricsAdapter.itemCount > 0) View.VISIBLE else View.GONE
        binding.sectionMetabolicHealth.visibility = if (metabolicHealthAdapter.itemCount > 0) View.VISIBLE else View.GONE
        binding.sectionManualActivity.visibility = if (manualActivityAdapter.itemCount > 0) View.VISIBLE else View.GONE
        binding.sectionSleep.visibility = if (sleepAdapter.itemCount > 0) View.VISIBLE else View.GONE
    }

    /**
     * Only item.type chooses the screen; none of the row's other data is passed on.
     */
    private fun onItemClick(item: HealthManagementHomeViewModel.ViewData) {
        val context = requireContext()
        // Three types open their own screens; the other seven pass the same-named screen type to
        // HealthDataDetailsActivity.
        when (item.type) {
            HealthDataDetailsType.BMI -> {
                // The BMI screen opens on today's date. The weight extra is added only when the
                // last state carried a weight, so a null weight sends no extra at all.
                val intent = ActivBmiDetailsActivity.getIntent(context, LocalDate.now())
                weight?.let { intent.putExtra(ActivBmiDetailsActivity.EXTRA_WEIGHT_PLACEHOLDER, it) }
                startActivity(intent)
            }
            HealthDataDetailsType.CALORIES -> {
                startActivity(Intent(context, DetailsCaloriesActivity::class.java))
            }
            HealthDataDetailsType.SLEEP -> {
                startActivity(Intent(context, DetailsSleepTimeActivity::class.java))
            }
            HealthDataDetailsType.BLOOD_PRESSURE ->
                HealthDataDetailsActivity.startActivity(context, DetailsScreenType.BLOOD_PRESSURE)
            HealthDataDetailsType.BLOOD_GLUCOSE_FASTING ->
                HealthDataDetailsActivity.startActivity(context, DetailsScreenType.BLOOD_GLUCOSE_FASTING)
            HealthDataDetailsType.BLOOD_GLUCOSE_HBA1C ->
                HealthDataDetailsActivity.startActivity(context, DetailsScreenType.BLOOD_GLUCOSE_HBA1C)
            HealthDataDetailsType.TOTAL_CHOLESTEROL ->
                HealthDataDetailsActivity.startActivity(context, DetailsScreenType.TOTAL_CHOLESTEROL)
            HealthDataDetailsType.MUSCLE_MASS ->
                HealthDataDetailsActivity.startActivity(context, DetailsScreenType.MUSCLE_MASS)
            HealthDataDetailsType.BODY_FAT ->
                HealthDataDetailsActivity.startActivity(context, DetailsScreenType.BODY_FAT)
            HealthDataDetailsType.VISCERAL_FAT ->
                HealthDataDetailsActivity.startActivity(context, DetailsScreenType.VISCERAL_FAT)
        }
    }

    /**
     * Today and the day before as yyyy-MM-dd, the dates the wearable readers sync.
     */
    private fun todayAndYesterday(): ArrayList<String> {
        // Today comes first, and minusDays crosses month and year ends, so on the first of a month
        // the second entry is the last day of the previous month.
        val today = LocalDate.now()
        return arrayListOf(today.toString(), today.minusDays(1).toString())
    }

    private fun loadFromGoogleFit() {
        // A new reporter is made for each sync, and its single result callback forwards the
        // readings to syncWearableToApi.
        val reporter = GoogleFitReporter(requireActivity(), todayAndYesterday(), requireContext())
        reporter.connectGoogleFitAndGetHealthData(object : GoogleFitReporter.GoogleFitHealthDataListener {
            override fun onResult(data: List<HealthDataSummaryDataResponse>) {
                viewModel.syncWearableToApi(data)
            }
        })
    }

    private fun loadFromSamsungHealth() {
        // Samsung Health is read only when its app is installed; otherwise an install prompt
        // appears.
        if (Utils.isAppInstalled("com.sec.android.app.shealth")) {
            // Only onHealthData forwards readings; permission rejection, onSuccess and errors are
            // ignored here.
            val reporter = SHealthReporter(requireActivity())
            reporter.setListener(object : SHealthReporter.SamsungHealthDataListener {
                override fun onPermissionRejected() {}
                override fun onSuccess(activHealthData: ArrayList<ActivHealthData>) {}
                override fun onError() {}
                override fun onHealthData(data: List<HealthDataSummaryDataResponse>) {
                    viewModel.syncWearableToApi(data)
                }
            })
            // The read starts after the listener is set, so the callback is in place when data
            // arrives.
            reporter.getIotHealthData(todayAndYesterday())
        } else {
            // The prompt's button callback does nothing, so the sync ends here without reading
            // data.
            ViewUtils.requireInstallSHealth { _, _ -> }
        }
    }

    private fun loadFromHuaweiHealth() {
        // Without HMS the add-device path is taken instead of reading Huawei Health.
        if (!HuaweiUtils.isHmsAvailable(requireContext())) {
            viewModel.onAddSyncDeviceButtonClicked()
            return
        }
        // With HMS present, the Huawei Health app must also be installed; otherwise an install
        // prompt shows and nothing is synced.
        if (Utils.isAppInstalled("com.huawei.health")) {
            huaweiHealthService?.getHealthData(object : HuaweiHealthDataListener {
                override fun onSuccess(results: List<HealthDataSummaryDataResponse>) {
                    viewModel.syncWearableToApi(results)
                }

                override fun onFailure(exception: Exception) {
                    // A read failure appears as a prompt titled Huawei Health, showing the
                    // exception's message and an OK button.
                    ViewUtils.showPrompt(requireContext(), "Huawei Health", exception.message, 0, R.string.btn_ok) { _, _ -> }
                }

                override fun onGooglePlayBuild() {
                    // Leads to the same add-device path as a device without HMS.
                    viewModel.onAddSyncDeviceButtonClicked()
                }
            })
        } else {
            ViewUtils.requireHiHealthInstall(requireContext()) { _, _ -> }
        }
    }
}
