/*
 * Shows a health dashboard: summary readings appear as tappable rows, an embedded calendar picks
 * the date to show, and readings from phone health apps are pushed to the server. onCreate wires
 * the listeners and view-model observers, then requests the landing page. onResume and closing the
 * calendar request a summary, and every summary or create-summary success rebuilds the rows
 * through refreshStatistic and addStatistic. Syncing is driven by the view model: its
 * getGoogleFitData, getHuaweiHealthData and getSamsungHealthData values pick a reader, each reader
 * passes its results to syncWearableToApi, and a sync success triggers another summary load. The
 * height field and the companion fromMain flag are the state shared with the screens launched from
 * the rows.
 */
package com.lantedor.newArch.features.healthManagement

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.lantedor.R
import com.lantedor.databinding.IotActivityMainMonitorBinding
import com.lantedor.newArch.data.managers.activ.managers.HuaweiHealthDataListener
import com.lantedor.newArch.data.managers.activ.managers.HuaweiHealthDataWearableService
import com.lantedor.newArch.data.remote.models.response.HealthDataSummaryDataResponse
import com.lantedor.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.calendar.CalendarDialog
import com.lantedor.newArch.utils.getViewModelWithParams
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.oldArch.activ.reporters.GoogleFitReporter
import com.lantedor.oldArch.activ.reporters.SHealthReporter
import com.lantedor.oldArch.common.model.ActivHealthData
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.lantedor.oldArch.common.utils.HuaweiUtils
import com.lantedor.oldArch.common.utils.Utils
import com.lantedor.oldArch.common.utils.ViewUtils
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Locale
import org.json.JSONArray

/**
 * Also acts as the CalendarDialog result receiver, so a date picked in the embedded calendar
 * arrives in onResult.
 */
class MainMonitorActivity : IotBaseActivity(), CalendarDialog.ResultInterface {
    /**
     * With PUBLICATION mode the initializer may run more than once under concurrent first access,
     * but every caller gets the first stored instance.
     */
    private val viewModel: MainMonitorViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) { getViewModelWithParams(MainMonitorViewModel::class.java)}

    companion object {
        /**
         * Process-wide flag, set to true just before each Add screen is started from a row's add
         * icon; this class never sets it back to false.
         */
        var fromMain: Boolean = false
    }

    private lateinit var binding: IotActivityMainMonitorBinding
    /**
     * Height in centimetres from the last summary, or null when the summary had none; the weight
     * row's detail and add screens receive it as a string extra.
     */
    private var height: Double? = null

    /**
     * Shared by the create-summary and remove-wearable flows: each shows it when its loading value
     * is true and dismisses it on success or failure.
     */
    private lateinit var progress: Dialog
    /**
     * Created in onCreate because it takes the activity itself, so shouldLoadFromHuaweiHealth must
     * not run before onCreate.
     */
    private lateinit var huaweiHealthService: HuaweiHealthDataWearableService

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The super call must come first so the base activity and fragments still receive results
        // for request codes this screen ignores.
        super.onActivityResult(requestCode, resultCode, data)
        // Reload Google Fit data once request 444 has completed successfully
        if (resultCode == RESULT_OK && requestCode == 444) {
            shouldLoadFromGoogleFit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setListeners and setObservers, because both reach views
        // through it.
        binding = IotActivityMainMonitorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        huaweiHealthService = HuaweiHealthDataWearableService(this)
        // Registering the view model as a lifecycle observer lets it react to this activity's
        // lifecycle events.
        lifecycle.addObserver(viewModel)
        supportActionBar?.hide()
        progress = createProgressBar()
        // Adds the view model to the viewModels list held by IotBaseActivity.
        viewModels.add(viewModel)
        setListeners()
        setObservers()

        // The landing page response decides, in the observer below, whether the doctor button is
        // visible.
        viewModel.getLandingPage()
    }

    /**
     * Reads today's and yesterday's data through SHealthReporter; only the onHealthData callback
     * forwards anything, sending the readings to the server via syncWearableToApi.
     */
    private fun shouldLoadFromSamsungHealth() {
        // Checked by package name; when the app is absent, the user is shown an install prompt
        // instead and nothing is synced.
        if (Utils.isAppInstalled("com.sec.android.app.shealth")) {
            val dates = todayAndYesterday()
            val reporter = SHealthReporter(this)
            reporter.setListener(object : SHealthReporter.SamsungHealthDataListener {
                override fun onPermissionRejected() {}
                override fun onSuccess(activHealthData: ArrayList<ActivHealthData>) {}

                override fun onError() {
                }

                override fun onHealthData(data: List<HealthDataSummaryDataResponse>) {
                    viewModel.syncWearableToApi(data)
                }
            })

            reporter.getIotHealthData(dates)
        } else {
            ViewUtils.requireInstallSHealth { dialog, which ->
            }
        }
    }

    /**
     * Unlike the other two readers there is no install check; GoogleFitReporter receives the
     * activity both as context and as the host for its own connection flow, and its result also
     * goes to syncWearableToApi.
     */
    private fun shouldLoadFromGoogleFit() {
        val dates = todayAndYesterday()
        val counter = GoogleFitReporter(this, dates, this)
        counter.connectGoogleFitAndGetHealthData(object :
            GoogleFitReporter.GoogleFitHealthDataListener {
            override fun onResult(data: List<HealthDataSummaryDataResponse>) {
                viewModel.syncWearableToApi(data)
            }
        })
    }

    /**
     * Without HMS, or when the listener reports a Google Play build, the flow falls back to
     * onAddSyncDeviceButtonClicked instead of reading data. Failures surface through
     * showErrorPopup with the exception message, which may be null.
     */
    private fun shouldLoadFromHuaweiHealth() {
        if (!HuaweiUtils.isHmsAvailable(this)) {
            viewModel.onAddSyncDeviceButtonClicked()
            return
        }

        if (Utils.isAppInstalled("com.huawei.health")) {
            huaweiHealthService.getHealthData(object : HuaweiHealthDataListener {
                override fun onSuccess(list: List<HealthDataSummaryDataResponse>) {
                    viewModel.syncWearableToApi(list)
                }

                override fun onFailure(exception: Exception) {
                    showErrorPopup(exception.message)
                }
                override fun onGooglePlayBuild() {
                    viewModel.onAddSyncDeviceButtonClicked()
                }
            })
        } else ViewUtils.requireHiHealthInstall(this@MainMonitorActivity) { dialog, which -> }
    }

    /**
     * Runs on every return to the screen, so values saved in the Add and Details screens show up
     * without a manual refresh.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getSummary()
    }

    /**
     * A new intent for an already running instance refreshes the summary, re-checks the connected
     * wearable and starts a sync, in that order.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        viewModel.getSummary()
        viewModel.checkExistingWearable()
        viewModel.onSyncButtonClicked()
    }

    /**
     * The prompt's button does nothing beyond closing, and the title is fixed because only the
     * Huawei reader uses this popup.
     */
    private fun showErrorPopup(message: String?) {
        ViewUtils.showPrompt(
            this@MainMonitorActivity,
            "Huawei Health",
            message,
            0,
            R.string.btn_ok
        ) { dialog, which ->  }
    }

    private fun setListeners() {
        binding.leftIcon.setOnClickListener { onBackPressed() }

        // Swaps the header for the calendar panel and builds the calendar inside
        // calendarContentView; that container must be emptied when the panel closes or a second
        // open would add a second calendar.
        binding.rightIcon.setOnClickListener{
            binding.headerView.visibility = View.INVISIBLE
            binding.mainCalendarView.root.visibility = View.VISIBLE
            val today = Calendar.getInstance()
            // One day ahead of now; this millisecond value is passed to the calendar in its
            // argument position, with zeros and empty arrays for the others.
            today.add(Calendar.DATE,1)
            CalendarDialog.openCalendar(
                this,this,this as CalendarDialog.ResultInterface,
                CalendarDialog.DATE,
                false,
                JSONArray(),
                JSONArray(),
                0L,
                today.timeInMillis,
                0L,
                0L,
                binding.mainCalendarView.calendarContentView
            )
        }

        binding.syncButton.setOnClickListener {
            viewModel.onSyncButtonClicked()
        }
        binding.doctorButton.setOnClickListener {
            startActivity(Intent(this, ChatMainActivity::class.java))
        }

        binding.addSyncDeviceButton.setOnClickListener {
            viewModel.onAddSyncDeviceButtonClicked()
        }

        binding.mainCalendarView.leftCalendar.setOnClickListener {
            closeCalendarview()
        }

        binding.mainCalendarView.rightCalendar.setOnClickListener {
            closeCalendarview()
        }
    }



    /**
     * Closing through the panel's arrows reloads the current summary, whereas the back key closes
     * the same panel without reloading.
     */
    private fun closeCalendarview() {
        binding.headerView.visibility = View.VISIBLE
        binding.mainCalendarView.root.visibility = View.GONE
        binding.mainCalendarView.calendarContentView.removeAllViews()
        viewModel.getSummary()
    }

    private fun setObservers() {

        // Only consumes the loading event; the summary load shows no progress dialog.
        viewModel.getSummaryLoading.observeEventIfNotHandled(this) {
        }

        // Uses peekContent, so the summary is read without consuming the event and a redelivered
        // value redraws the same rows.
        viewModel.getSummarySuccess.observe(this) { event ->
            refreshStatistic(
                event?.peekContent()?.healthDataSummary
            )
        }

        viewModel.getSummaryFailure.observe(this) { event ->
            if (event.peekContent()?.errorBody?.optString("error")
                    .orEmpty() == "No health data summary data"
            ) {
                viewModel.createSummaryData()
            }
        }

        viewModel.createSummaryLoading.observeEventIfNotHandled(this) {
            // Only the true value shows the dialog; dismissal is left to the create success and
            // failure observers.
            if (it) progress.show()
        }

        viewModel.createSummaryFailure.observe(this) {
            progress.dismiss()
        }

        viewModel.createSummarySuccess.observe(this) { event ->
            progress.dismiss()
            refreshStatistic(
                event?.peekContent()?.healthDataSummary
            )
        }


        viewModel.getWearablesSummarySuccess.observe(this) {
        }

        // A connected wearable shows the sync button and turns the device button into a remove
        // action; with none, the sync button is removed from the layout and the button offers to
        // add a device.
        viewModel.getConnectedWearable.observe(this) { wearable ->
            if (wearable != null) {
                binding.syncButton.visibility = View.VISIBLE
                binding.addSyncDeviceButton.text =
                    getString(R.string.iot_main_remove_device)
            } else {
                binding.addSyncDeviceButton.text =
                    getString(R.string.iot_main_add_device)
                binding.syncButton.visibility = View.GONE
            }
        }

        // After readings are pushed, the summary is fetched again so the rows reflect the synced
        // values.
        viewModel.syncWearableSummarySuccess.observe(this) { event ->
            viewModel.getSummary()
        }

        // Reads the value with peekContent and shows the dialog only for true; the remove success
        // and failure observers dismiss it.
        viewModel.removeWearableSummaryLoading.observe(this) { event ->
            if (event.peekContent()) progress.show()
        }

        viewModel.removeWearableSummaryFailure.observe(this) {
            progress.dismiss()
        }

        viewModel.removeWearableSummarySuccess.observe(this) { event ->
            progress.dismiss()
        }

        viewModel.navigateToSelectDevice.observe(this) {
            navigateToSelectDevice()
        }

        // Each of these three values selects one reader; a false value does nothing.
        viewModel.getGoogleFitData.observe(this) {
            if (it!!) shouldLoadFromGoogleFit()
        }

        viewModel.getHuaweiHealthData.observe(this) {
            if (it!!) shouldLoadFromHuaweiHealth()
        }

        viewModel.getSamsungHealthData.observe(this) {
            if (it!!) shouldLoadFromSamsungHealth()
        }

        viewModel.getLandingPageSuccess.nonNullObserve(this) {
            // contentIfNotHandled hands the landing page over only once, so the doctor button
            // visibility is set at most once per event.
            it?.contentIfNotHandled?.let {
                Log.e("Alex","got landing page success:${it.teleconsultEnabled}")
                binding.doctorButton.visibility = if (it.teleconsultEnabled) View.VISIBLE else View.GONE
            }
        }
    }

    private fun navigateToSelectDevice() {
        NavigationUtils.navigateToSelectDevice(this@MainMonitorActivity)
    }

    /**
     * While the calendar panel is open the back key only closes it and clears its content;
     * otherwise the screen finishes with the fade animation.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding.mainCalendarView.root.visibility == View.VISIBLE) {
            binding.headerView.visibility = View.VISIBLE
            binding.mainCalendarView.root.visibility = View.GONE
            binding.mainCalendarView.calendarContentView.removeAllViews()
        } else {
            super.onBackPressed()
            overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
        }
    }

    /**
     * Rebuilds every row from scratch, so the order of the calls below is the on-screen order. A
     * null summary or null field shows zero in that row's format, since the elvis fallbacks always
     * yield a string.
     */
    private fun refreshStatistic(dataSummary: HealthDataSummaryDataResponse?) {
        binding.listStatistic.removeAllViews()
        // The summary's height is multiplied by 100 for display in centimetres; for example 1.75
        // becomes 175.0 and is shown as "175" by the "%.0f" format.
        height = dataSummary?.height?.let { it * 100 }
        addStatistic(
            R.drawable.iot_ic_height,
            getString(R.string.iot_main_height),
            String.format("%.0f", height ?: 0.0),
            false, false
        )
        addStatistic(
            R.drawable.iot_ic_weight,
            getString(R.string.iot_main_weight),
            String.format("%.2f", dataSummary?.weight ?: 0.0),
            false, true
        )
        addStatistic(
            R.drawable.iot_ic_bmi,
            "BMI",
            String.format("%.1f", dataSummary?.bmi ?: 0.0),
            false, false
        )
        addStatistic(
            R.drawable.iot_ic_calories,
            getString(R.string.iot_main_calories),
            String.format("%.0f", dataSummary?.calories ?: 0.0),
            false, true
        )
        addStatistic(
            R.drawable.iot_ic_sleep,
            getString(R.string.iot_main_sleep),
            DateTimeUtilsX.formatMinutesToHourMinutes(dataSummary?.sleepTime?.toInt() ?: 0),
            false, false
        )
        addStatistic(
            R.drawable.iot_ic_heart_rate,
            getString(R.string.iot_main_heart_rate),
            String.format("%.0f", dataSummary?.heartRate ?: 0.0),
            false, true
        )
        // Each side of the reading falls back separately; for example systolic 120.4 with no
        // diastolic value gives "120/0".
        val bpSystolic = dataSummary?.bloodPressureSystolic?.let { String.format("%.0f", it) } ?: "0"
        val bpDiastolic = dataSummary?.bloodPressureDiastolic?.let { String.format("%.0f", it) } ?: "0"
        val bp = "$bpSystolic/$bpDiastolic"
        addStatistic(
            R.drawable.iot_ic_blood_pressure,
            getString(R.string.iot_main_blood_pressure),
            bp,
            false, true
        )
        addStatistic(
            R.drawable.iot_ic_blood_glucose,
            getString(R.string.iot_main_blood_pressure_none_fasting),
            String.format("%.2f", dataSummary?.bloodGlucose ?: 0.0),
            false, true
        )
        addStatistic(
            R.drawable.iot_ic_blood_glucose_fasting,
            getString(R.string.iot_main_blood_glucose_fasting),
            String.format("%.2f", dataSummary?.bloodGlucoseFasting ?: 0.0),
            false, true
        )
        addStatistic(
            R.drawable.iot_ic_cholesterol,
            getString(R.string.iot_main_cholesterol),
            String.format("%.1f", dataSummary?.cholesterol ?: 0.0),
            false, true
        )
        addStatistic(
            R.drawable.ic_iot_muscle_mass,
            "Muscle Mass (%)",
            String.format("%.1f", dataSummary?.musclePercentage ?: 0.0),
            false, true
        )
        addStatistic(
            R.drawable.ic_iot_body_fat,
            "Body Fat (%)",
            String.format("%.1f", dataSummary?.bodyFatPercentage ?: 0.0),
            false, true
        )
        addStatistic(
            R.drawable.ic_iot_visceral_fat,
            "Visceral Fat",
            String.format("%.1f", dataSummary?.visceralFat ?: 0.0),
            false, true
        )
    }

    /**
     * icon doubles as the row's identity: both click handlers below choose their target screen by
     * comparing it with drawable ids, so changing a row's icon in refreshStatistic also changes or
     * removes its navigation. button controls the add icon, and warning controls the warning
     * label.
     */
    private fun addStatistic(
        icon: Int, label: String, value: String?, warning: Boolean, button: Boolean
    ) {
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with attachToRoot false so the row takes its layout params from listStatistic
        // and is then added explicitly below.
        val view =
            inflater.inflate(
                R.layout.iot_view_main_monitor_menu,
                binding.listStatistic,
                false
            )
        val staticView = view.findViewById<RelativeLayout>(R.id.staticView)
        val statisticIcon = view.findViewById<ImageView>(R.id.statisticIcon)
        val statisticAdd = view.findViewById<ImageView>(R.id.statisticAdd)
        val statisticLabel = view.findViewById<TextView>(R.id.statisticLabel)
        val statisticValue = view.findViewById<TextView>(R.id.statisticValue)
        val warningLabel = view.findViewById<TextView>(R.id.warningLabel)
        statisticIcon.setImageResource(icon)
        statisticLabel.text = label
        if (value == null) {
            statisticValue.text = "N/A"
        } else {
            statisticValue.text = value
        }
        if (warning) {
            warningLabel.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the label's space, so rows stay aligned whether or
            // not a warning shows.
            warningLabel.visibility = View.INVISIBLE
        }
        if (button) {
            statisticAdd.visibility = View.VISIBLE
        } else {
            // An invisible add icon takes no clicks, so rows passed button false (height, BMI and
            // sleep) have no add action.
            statisticAdd.visibility = View.INVISIBLE
        }
        binding.listStatistic.addView(view)

        // Tapping a row opens the detail screen that matches its icon; rows whose icon matches
        // none of these do nothing.
        staticView.setOnClickListener {
            if (icon == R.drawable.iot_ic_weight) {
                val intent = Intent(this@MainMonitorActivity, DetailsWeightActivity::class.java)
                // Passes the height field as a string, so the value is the last summary's height
                // in centimetres.
                intent.putExtra("EXTRA_HEIGHT", "${height}")
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
            }
            if (icon == R.drawable.iot_ic_bmi) {
                val intent = Intent(this@MainMonitorActivity, DetailsBMIActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
            }
            if (icon == R.drawable.iot_ic_blood_pressure) {
                val intent =
                    Intent(this@MainMonitorActivity, DetailsBloodPressureActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
            }
            if (icon == R.drawable.iot_ic_blood_glucose) {
                // The glucose type is handed to DetailsBloodGlucoseActivity through its companion
                // field, which must be set before the activity starts; the fasting row below sets
                // "fasting".
                DetailsBloodGlucoseActivity.glucoseType = "none-fasting"
                val intent =
                    Intent(this@MainMonitorActivity, DetailsBloodGlucoseActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
            }
            if (icon == R.drawable.iot_ic_blood_glucose_fasting) {
                DetailsBloodGlucoseActivity.glucoseType = "fasting"
                val intent =
                    Intent(this@MainMonitorActivity, DetailsBloodGlucoseActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
            }
            if (icon == R.drawable.iot_ic_cholesterol) {
                val intent = Intent(this@MainMonitorActivity, DetailsCholesterolActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
            }
            if (icon == R.drawable.iot_ic_heart_rate) {
                val intent = Intent(this@MainMonitorActivity, DetailsHeartRateActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
            }
            if (icon == R.drawable.iot_ic_calories) {
                val intent = Intent(this@MainMonitorActivity, DetailsCaloriesActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
            }
            if (icon == R.drawable.iot_ic_sleep) {
                val intent = Intent(this@MainMonitorActivity, DetailsSleepTimeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
            }
            if (icon == R.drawable.iot_ic_height) {
                val intent = Intent(this@MainMonitorActivity, AddHeightActivity::class.java)
                // Passes the row's already formatted text, such as "175", rather than the height
                // field.
                intent.putExtra("EXTRA_HEIGHT", value)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
            }
            if (icon == R.drawable.ic_iot_muscle_mass) {
                val intent = Intent(this@MainMonitorActivity, DetailsMuscleMassActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
            }
            if (icon == R.drawable.ic_iot_body_fat) {
                val intent = Intent(this@MainMonitorActivity, DetailsBodyFatActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
            }
            if (icon == R.drawable.ic_iot_visceral_fat) {
                val intent = Intent(this@MainMonitorActivity, DetailsVisceralFatActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
            }
        }

        // The add icon opens the matching entry screen and raises fromMain before each start.
        statisticAdd.setOnClickListener {
            if (icon == R.drawable.iot_ic_weight) {
                fromMain = true
                val intent = Intent(this@MainMonitorActivity, AddWeightActivity::class.java)
                intent.putExtra("EXTRA_HEIGHT", "${height}")
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
            }
            if (icon == R.drawable.iot_ic_calories) {
                fromMain = true
                val intent = Intent(this@MainMonitorActivity, AddCaloriesActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
            }
            if (icon == R.drawable.iot_ic_heart_rate) {
                fromMain = true
                val intent = Intent(this@MainMonitorActivity, AddHeartRateActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
            }
            if (icon == R.drawable.iot_ic_blood_pressure) {
                fromMain = true
                val intent = Intent(this@MainMonitorActivity, AddBloodPressureActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
            }
            if (icon == R.drawable.iot_ic_blood_glucose) {
                fromMain = true
                val intent = Intent(this@MainMonitorActivity, AddBloodGlucoseActivity::class.java)
                // Both glucose rows share AddBloodGlucoseActivity; this extra tells it which kind
                // of reading is being added.
                intent.putExtra("EXTRA_IS_FASTING",false)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
            }
            if (icon == R.drawable.iot_ic_blood_glucose_fasting) {
                fromMain = true
                val intent = Intent(this@MainMonitorActivity, AddBloodGlucoseActivity::class.java)
                intent.putExtra("EXTRA_IS_FASTING",true)
                startActivity(intent)
                overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
            }
            if (icon == R.drawable.iot_ic_cholesterol) {
                fromMain = true
                val intent = Intent(this@MainMonitorActivity, AddCholesterolActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
            }
            if (icon == R.drawable.ic_iot_muscle_mass) {
                fromMain = true
                val intent = Intent(this@MainMonitorActivity, AddMuscleMassActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
            }
            if (icon == R.drawable.ic_iot_body_fat) {
                fromMain = true
                val intent = Intent(this@MainMonitorActivity, AddBodyFatActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
            }
            if (icon == R.drawable.ic_iot_visceral_fat) {
                fromMain = true
                val intent = Intent(this@MainMonitorActivity, AddVisceralFatActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
            }
        }
    }

    /**
     * Today and the day before as yyyy-MM-dd, the dates the wearable readers sync.
     */
    private fun todayAndYesterday(): ArrayList<String> {
        // LocalDate.toString yields the ISO-8601 yyyy-MM-dd form, so each entry is a plain date
        // string with today first.
        val today = LocalDate.now()
        return arrayListOf(today.toString(), today.minusDays(1).toString())
    }

    /**
     * Called by CalendarDialog with the chosen date; only the start date is used, and a null start
     * leaves the shown summary unchanged.
     */
    override fun onResult(startCalendar: Calendar?, endCalendar: Calendar?) {
        if (startCalendar==null)
            return
        // Locale.US keeps the digits ASCII whatever the device locale, so the date string sent to
        // getSummaryByDate always has the yyyy-MM-dd form.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val formattedDate = sdf.format(startCalendar.time)
        viewModel.getSummaryByDate(formattedDate)
    }
}
