/*
 * Collects one health measurement, or a blood-pressure pair, for the day the user picks, either as
 * a new entry or as an edit of an existing record, and hands it to HealthDataEntryViewModel for
 * upload. Every setting, such as the entry type, record ids, date, prefilled values, edit flag and
 * challenge id and URL, comes from Intent extras that the companion's startActivity writes, and it
 * is read back through getters. onCreate wires the UI in a fixed order: toolbar, day strip,
 * type-specific inputs, listeners, then view-model observation, and only after that does it
 * initialise the view model and push the starting date. Each edit and each checkbox change re-runs
 * checkSaveBtn, which decides whether saving is allowed. Date changes from the day strip, the
 * calendar dialog and a fragment result all go through viewModel.setSelectedDate.
 */
package com.lantedor.newArch.features.healthManagement.dataentry.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lantedor.R
import com.lantedor.databinding.ActivityHealthDataEntryBinding
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.features.eb.claims.submitClaim.details.toSafeDouble
import com.lantedor.newArch.features.healthManagement.datadetails.view.HealthDataDetailsActivity
import com.lantedor.newArch.features.healthManagement.dataentry.HealthDataEntryDayAdapter
import com.lantedor.newArch.features.healthManagement.dataentry.viewmodel.HealthDataEntryViewModel
import com.lantedor.newArch.features.healthManagement.utils.HealthDataDetailsType
import com.lantedor.newArch.ui.createClickableSpanWithColor
import com.lantedor.newArch.ui.recyclerview.HorizontalMarginItemDecorator
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.doAfterTextChanged
import com.lantedor.newArch.utils.inputfilter.DigitsInputFilter
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import kotlinx.coroutines.launch

/**
 * Screen for entering or editing one health reading, driven entirely by its launch Intent.
 */
class HealthDataEntryActivity : BaseNavActivityWithDagger() {

    /**
     * Assigned in onCreate before any setup method runs, so every helper that touches the views
     * depends on onCreate having got that far.
     */
    internal lateinit var binding: ActivityHealthDataEntryBinding
    internal val viewModel: HealthDataEntryViewModel by viewModels()
    /**
     * Set in setupAdapter; forwards day taps to the view model and scrolls to the selected day
     * once items load.
     */
    internal lateinit var adapter: HealthDataEntryDayAdapter
    /**
     * Read from the Intent on every access, not cached; when the extra is missing or has another
     * type, the screen falls back to blood pressure.
     */
    private val healthDataEntryType: HealthDataEntryType
        get() = intent?.getSerializableExtra(INTENT_HEALTH_DATA_ENTRY_TYPE) as? HealthDataEntryType
            ?: HealthDataEntryType.BLOOD_PRESSURE
    /**
     * -1 is the fallback when no id was sent, as for a new record; recordIdTwo follows the same
     * rule and is only meaningful for the second blood-pressure value.
     */
    private val recordIdOne: Int
        get() = intent?.getIntExtra(INTENT_RECORD_ID_ONE, -1) ?: -1
    private val recordIdTwo: Int
        get() = intent?.getIntExtra(INTENT_RECORD_ID_TWO, -1) ?: -1
    /**
     * Falls back to today when no date extra is present or the extra is not a LocalDate.
     */
    private val recordDate: LocalDate
        get() = intent?.getSerializableExtra(INTENT_RECORD_DATE) as? LocalDate ?: LocalDate.now()
    /**
     * Prefills the first input in update mode; 0.0 when absent, so a missing value would show as
     * "0.0".
     */
    private val valueOne: Double
        get() = intent?.getDoubleExtra(INTENT_VALUE_ONE, 0.0) ?: 0.0
    private val valueTwo: Double
        get() = intent?.getDoubleExtra(INTENT_VALUE_TWO, 0.0) ?: 0.0
    /**
     * Chooses the toolbar title and whether the inputs are prefilled from valueOne and valueTwo.
     */
    private val isUpdateMode: Boolean
        get() = intent?.getBooleanExtra(INTENT_IS_UPDATE_MODE, false) ?: false
    /**
     * -1 means no challenge; the code checks challengeId > -1 to show the proof checkbox and
     * require it before saving.
     */
    internal val challengeId: Int
        get() = intent?.getIntExtra(INTENT_CHALLENGE_ID, -1) ?: -1
    private val challengeUrl: String?
        get() = intent?.getStringExtra(INTENT_CHALLENGE_URL)
    /**
     * One filter array, built once, is shared by every numeric field of this screen; its arguments
     * are passed to DigitsInputFilter as they stand.
     */
    private val inputFilter: Array<InputFilter> = arrayOf(
        DigitsInputFilter(
            5,
            2, Double.POSITIVE_INFINITY
        )
    )

    /**
     * The order of the calls below matters: binding has to exist before any setup helper,
     * setupViews calls checkSaveBtn, and setupListeners may then clear the save button again for
     * challenges.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draws behind the system bars, which is why the two inset listeners below pad the app bar
        // and the bottom button section.
        enableEdgeToEdge()
        binding = ActivityHealthDataEntryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // getInsetsIgnoringVisibility keeps the top padding even while the status bar is hidden;
        // insets are returned unconsumed so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBar) { view, insets ->
            val systemBarsInset = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(top = systemBarsInset.top)
            insets
        }
        // The same handling for the bottom button area, so the save button stays clear of the
        // navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.lLBtnSection) { view, insets ->
            val systemBarsInset = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(bottom = systemBarsInset.bottom)
            insets
        }
        setupToolbar()
        setupAdapter()
        setupViews()
        setupListeners()
        setupViewModelObservers()
        // init receives the edit flag and challenge id before the starting date is set, and the
        // observers are already registered, so state produced by these calls is collected once the
        // activity reaches STARTED.
        viewModel.init(isUpdateMode, challengeId)
        viewModel.setSelectedDate(recordDate)
    }

    /**
     * The back arrow delegates to the back dispatcher, so any registered back callbacks run just
     * as they do for the system back gesture.
     */
    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Edit mode shows the edit title; a new entry uses the insert title.
        binding.toolbar.title = if (isUpdateMode) getString(R.string.txt_edit_data) else getString(R.string.bmi_insert_toolbar_title)

    }

    /**
     * Builds the horizontal day strip. onItemSelected forwards a tapped date to the view model,
     * and onLoadFinished scrolls to the first item flagged isSelected; indexOfFirst returns -1
     * when none is selected, and then the strip is not scrolled.
     */
    fun setupAdapter(){
        adapter = HealthDataEntryDayAdapter(
            onItemSelected = { date ->
                viewModel.setSelectedDate(date)
            },
            onLoadFinished = {
                val selectedPosition = it.indexOfFirst { it?.isSelected == true }
                if(selectedPosition > -1)
                    binding.rvDate.smoothScrollToPosition(selectedPosition)
            }
        )
        // Items are spaced with HorizontalMarginItemDecorator(13).
        binding.rvDate.adapter = adapter
        binding.rvDate.addItemDecoration(HorizontalMarginItemDecorator(13))
    }

    private fun setupViews() {
        // Tapping the background around each input routes to handleEditTextBackground, which
        // focuses the field and shows the keyboard; the posted scroll runs after the current
        // layout pass.
        binding.bgEtData.setOnClickListener {
            handleEditTextBackground(binding.etDataInput) {
                binding.scrollView.post {
                    //scroll in the opposite Y direction to avoid elastic effect
                    binding.scrollView.smoothScrollBy(0, -1000)
                }
            }
        }
        binding.bgEtDataOne.setOnClickListener {
            handleEditTextBackground(binding.etDataInputOne) {
                binding.scrollView.post {
                    //scroll in the opposite Y direction to avoid elastic effect
                    binding.scrollView.smoothScrollBy(0, -1000)
                }
            }
        }
        binding.bgEtDataTwo.setOnClickListener {
            handleEditTextBackground(binding.etDataInputTwo) {
                binding.scrollView.post {
                    //scroll in the opposite Y direction to avoid elastic effect
                    binding.scrollView.smoothScrollBy(0, -1000)
                }
            }
        }
        // Configures the header icon, tint, texts, unit label and which input group is visible for
        // each entry type. Blood pressure alone uses the two-field group; every other type uses
        // the single field. A new HealthDataEntryType needs a branch here, in
        // redirectToDetailsForChallenge and, when it takes two values, in checkSaveBtn and the
        // save handler.
        when(healthDataEntryType){
            HealthDataEntryType.BLOOD_PRESSURE -> {
                binding.ivDataType.backgroundTintList = ContextCompat.getColorStateList(this, R.color.cyan_blue)
                binding.ivDataType.setImageResource(R.drawable.ic_health_manage_bp)
                binding.tvDataTypeTitle.text = getString(R.string.label_health_manage_add_blood_pressure_title)
                binding.tvDataTypeDesc.text = getString(R.string.label_health_manage_add_blood_pressure_desc)
                binding.groupSingleData.visibility = View.GONE
                binding.groupMultiData.visibility = View.VISIBLE
                // Prefilled text is set before the text listeners and filters are attached, so it
                // neither triggers checkSaveBtn nor passes through the digit filter; a stored
                // 120.0 appears as "120.0". Because the listeners do not fire for this text, the
                // unit labels are hidden explicitly.
                if (isUpdateMode) {
                    binding.etDataInputOne.setText(valueOne.toString())
                    binding.etDataInputTwo.setText(valueTwo.toString())
                    binding.tvWeightUnitOne.post {
                        binding.tvWeightUnitOne.visibility = View.GONE
                    }
                    binding.tvWeightUnitTwo.post {
                        binding.tvWeightUnitTwo.visibility = View.GONE
                    }
                }
                // Each edit re-evaluates the save button and shows the unit label only while the
                // field is empty, so an empty systolic field shows the unit and typing "1" hides
                // it.
                binding.etDataInputOne.doAfterTextChanged {
                    checkSaveBtn()
                    binding.tvWeightUnitOne.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
                }
                binding.etDataInputOne.filters = inputFilter
                binding.etDataInputTwo.doAfterTextChanged {
                    checkSaveBtn()
                    binding.tvWeightUnitTwo.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
                }
                binding.etDataInputTwo.filters = inputFilter
                binding.tvWeightUnitOne.text = getString(R.string.txt_unit_blood)
                binding.tvWeightUnitTwo.text = getString(R.string.txt_unit_blood)
                binding.tvDataInputOneTitle.text = getString(R.string.health_management_bp_systolic_title)
                binding.tvDataInputOneDesc.text = getString(R.string.health_management_bp_systolic_description)
                binding.tvDataInputTwoTitle.text = getString(R.string.health_management_bp_diastolic)
                binding.tvDataInputTwoDesc.text = getString(R.string.health_management_bp_diastolic_desc)
            }
            HealthDataEntryType.BLOOD_GLUCOSE_NON_FASTING -> {
                binding.ivDataType.backgroundTintList = ContextCompat.getColorStateList(this, R.color.cyan_blue)
                binding.ivDataType.setImageResource(R.drawable.ic_health_manage_blood_glucose)
                binding.tvDataTypeTitle.text = getString(R.string.label_health_manage_add_blood_glucose_non_fasting_title)
                binding.tvDataTypeDesc.text = getString(R.string.label_health_manage_add_blood_glucose_non_fasting_desc)
                binding.groupSingleData.visibility = View.VISIBLE
                binding.groupMultiData.visibility = View.GONE
                if (isUpdateMode) {
                    // The single-value types below all share etDataInput and differ only in icon,
                    // tint, texts and unit label.
                    binding.etDataInput.setText(valueOne.toString())
                }
                binding.etDataInput.doAfterTextChanged {
                    checkSaveBtn()
                }
                binding.etDataInput.filters = inputFilter
                binding.tvWeightUnit.text = getString(R.string.label_text_glucose_cholesterol_unit)
            }
            HealthDataEntryType.BLOOD_GLUCOSE_FASTING -> {
                binding.ivDataType.backgroundTintList = ContextCompat.getColorStateList(this, R.color.cyan_blue)
                binding.ivDataType.setImageResource(R.drawable.ic_health_manage_blood_glucose)
                binding.tvDataTypeTitle.text = getString(R.string.label_health_manage_add_blood_glucose_fasting_title)
                binding.tvDataTypeDesc.text = getString(R.string.label_health_manage_add_blood_glucose_fasting_desc)
                binding.groupSingleData.visibility = View.VISIBLE
                binding.groupMultiData.visibility = View.GONE
                if (isUpdateMode) {
                    binding.etDataInput.setText(valueOne.toString())
                }
                binding.etDataInput.doAfterTextChanged {
                    checkSaveBtn()
                }
                binding.etDataInput.filters = inputFilter
                binding.tvWeightUnit.text = getString(R.string.label_text_glucose_cholesterol_unit)
            }
            HealthDataEntryType.TOTAL_CHOLESTEROL -> {
                binding.ivDataType.backgroundTintList = ContextCompat.getColorStateList(this, R.color.cyan_blue)
                binding.ivDataType.setImageResource(R.drawable.ic_health_manage_cholesterol)
                binding.tvDataTypeTitle.text = getString(R.string.label_health_manage_add_cholesterol_title)
                binding.tvDataTypeDesc.text = getString(R.string.label_health_manage_add_cholesterol_desc)
                binding.groupSingleData.visibility = View.VISIBLE
                binding.groupMultiData.visibility = View.GONE
                if (isUpdateMode) {
                    binding.etDataInput.setText(valueOne.toString())
                }
                binding.etDataInput.doAfterTextChanged {
                    checkSaveBtn()
                }
                binding.etDataInput.filters = inputFilter
                binding.tvWeightUnit.text = getString(R.string.label_text_glucose_cholesterol_unit)
            }
            HealthDataEntryType.MUSCLE_MASS -> {
                binding.ivDataType.backgroundTintList = ContextCompat.getColorStateList(this, R.color.pastel_cyan)
                binding.ivDataType.setImageResource(R.drawable.ic_health_manage_muscle_mass)
                binding.tvDataTypeTitle.text = getString(R.string.label_health_manage_add_muscle_mass_title)
                binding.tvDataTypeDesc.text = getString(R.string.label_health_manage_add_muscle_mass_desc)
                binding.groupSingleData.visibility = View.VISIBLE
                binding.groupMultiData.visibility = View.GONE
                if (isUpdateMode) {
                    binding.etDataInput.setText(valueOne.toString())
                }
                binding.etDataInput.doAfterTextChanged {
                    checkSaveBtn()
                }
                binding.etDataInput.filters = inputFilter
                // Muscle mass, body fat and HbA1c all label their value with a literal percent
                // sign instead of a string resource.
                binding.tvWeightUnit.text = "%"
            }
            HealthDataEntryType.BODY_FAT -> {
                binding.ivDataType.backgroundTintList = ContextCompat.getColorStateList(this, R.color.pastel_cyan)
                binding.ivDataType.setImageResource(R.drawable.ic_health_manage_body_fat)
                binding.tvDataTypeTitle.text = getString(R.string.label_health_manage_add_body_fat_title)
                binding.tvDataTypeDesc.text = getString(R.string.label_health_manage_add_body_fat_desc)
                binding.groupSingleData.visibility = View.VISIBLE
                binding.groupMultiData.visibility = View.GONE
                if (isUpdateMode) {
                    binding.etDataInput.setText(valueOne.toString())
                }
                binding.etDataInput.doAfterTextChanged {
                    checkSaveBtn()
                }
                binding.etDataInput.filters = inputFilter
                binding.tvWeightUnit.text = "%"
            }
            HealthDataEntryType.VISCERAL_FAT -> {
                binding.ivDataType.backgroundTintList = ContextCompat.getColorStateList(this, R.color.pastel_cyan)
                binding.ivDataType.setImageResource(R.drawable.ic_health_manage_visceral_fat)
                binding.tvDataTypeTitle.text = getString(R.string.label_health_manage_add_visceral_fat_title)
                binding.tvDataTypeDesc.text = getString(R.string.label_health_manage_add_visceral_fat_desc)
                binding.groupSingleData.visibility = View.VISIBLE
                binding.groupMultiData.visibility = View.GONE
                if (isUpdateMode) {
                    binding.etDataInput.setText(valueOne.toString())
                }
                binding.etDataInput.doAfterTextChanged {
                    checkSaveBtn()
                }
                binding.etDataInput.filters = inputFilter
                // Visceral fat has no unit, so the unit label is hidden rather than given text.
                binding.tvWeightUnit.visibility = View.GONE
            }
            HealthDataEntryType.BLOOD_GLUCOSE_HBA1C ->{
                binding.ivDataType.backgroundTintList = ContextCompat.getColorStateList(this, R.color.cyan_blue)
                binding.ivDataType.setImageResource(R.drawable.ic_health_manage_blood_glucose)
                binding.tvDataTypeTitle.text = getString(R.string.label_health_manage_add_blood_glucose_hba1c_title)
                binding.tvDataTypeDesc.text = getString(R.string.label_health_manage_add_blood_glucose_hba1c_desc)
                binding.groupSingleData.visibility = View.VISIBLE
                binding.groupMultiData.visibility = View.GONE
                if (isUpdateMode) {
                    binding.etDataInput.setText(valueOne.toString())
                }
                binding.etDataInput.doAfterTextChanged {
                    checkSaveBtn()
                }
                binding.etDataInput.filters = inputFilter
                binding.tvWeightUnit.text = "%"
            }
        }
        // Runs once after setup so the button starts in the right state, which matters in update
        // mode because the prefilled text did not trigger the listeners.
        checkSaveBtn()
    }

    /**
     * Enables save only when each visible value converts to more than zero, plus the proof
     * checkbox when a challenge is active, and then restyles the button to match.
     */
    private fun checkSaveBtn() {
        with(binding.btnSave) {
            // Example: blood pressure with "120" and "0" stays disabled because the second value
            // is not above zero; with "120" and "80" and challengeId 7 it is enabled only once
            // cbProof is checked.
            isEnabled = if(healthDataEntryType == HealthDataEntryType.BLOOD_PRESSURE){
                if(challengeId > -1) {
                    binding.etDataInputOne.text.toSafeDouble() > 0
                            && binding.etDataInputTwo.text.toSafeDouble() > 0
                            && binding.cbProof.isChecked
                } else {
                    binding.etDataInputOne.text.toSafeDouble() > 0
                            && binding.etDataInputTwo.text.toSafeDouble() > 0
                }
            } else {
                if (challengeId > -1) {
                    binding.etDataInput.text.toSafeDouble() > 0
                            && binding.cbProof.isChecked
                } else {
                    binding.etDataInput.text.toSafeDouble() > 0
                }
            }
            // Disabled buttons get a grey tint; setting null when enabled drops the override so
            // the themed tint applies again.
            backgroundTintList = if (!isEnabled)
                ContextCompat.getColorStateList(this@HealthDataEntryActivity, R.color.grey_600)
            else null
            // Text turns white when enabled and takes a fixed ARGB literal when disabled.
            setTextColor(if (isEnabled) Color.WHITE else Color.parseColor("#994E4E4E"))
        }


    }

    /**
     * Registers the date sources, sets up the challenge proof checkbox and installs the save
     * handler.
     */
    private fun setupListeners() {
        // Listens for a result under this request key from a dialog on the same fragment manager.
        // A missing "SELECTED_YEAR_MILLIS" reads as 0, which converts to epoch day zero.
        supportFragmentManager.setFragmentResultListener("YEAR_PICKER_SPINNER_DIALOG_REQUEST", this ) { requestKey, bundle ->
            val dateTime = Instant.ofEpochMilli(bundle.getLong("SELECTED_YEAR_MILLIS"))
                .atOffset(ZoneOffset.UTC) // Convert Instant to OffsetDateTime
                .toLocalDate() // Convert OffsetDateTime to LocalDate
            viewModel.setSelectedDate(dateTime)
        }
        binding.btnDateMoodBoard.setOnClickListener {
            // DateValidatorPointBackward.now() allows only dates up to the present, so future days
            // cannot be picked.
            val constraintsBuilder = CalendarConstraints.Builder()
                .setValidator(DateValidatorPointBackward.now())
            val builder = MaterialDatePicker.Builder.datePicker()
            builder.setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
            builder.setCalendarConstraints(constraintsBuilder.build())
            builder.setTitleText("Select date of interest")
            builder.setTheme(R.style.BaseThemeM3_CalendarDialog) // Set the theme
            // Material date picker selections are UTC midnight milliseconds, so today's date is
            // converted at UTC midnight and scaled from seconds; one day after the epoch gives
            // 86400 seconds, or 86,400,000 ms.
            builder.setSelection(LocalDate.now().toEpochSecond(LocalTime.MIDNIGHT, ZoneOffset.UTC)*1000)
            val materialDatePicker = builder.build()
            // The selection is converted back at UTC so the picked calendar day is kept;
            // converting in a zone behind UTC would land on the previous day.
            materialDatePicker.addOnPositiveButtonClickListener { selection ->
                val dateTime = Instant.ofEpochMilli(selection)
                    .atOffset(ZoneOffset.UTC)
                    .toLocalDate()
                viewModel.setSelectedDate(dateTime)
            }
            materialDatePicker.show(supportFragmentManager, "DatePicker")
        }
        // A challenge entry shows the proof checkbox, and its check state feeds into checkSaveBtn.
        if(challengeId > -1){
            binding.cbProof.visibility = View.VISIBLE
            // Clears the enabled state that setupViews left on the button; it stays off until the
            // checkbox listener, or a text listener, runs checkSaveBtn again.
            binding.btnSave.isEnabled = false
            binding.cbProof.setOnCheckedChangeListener { buttonView, isChecked -> checkSaveBtn() }

            val spannableString: Spannable = SpannableString(getString(R.string.label_health_manage_add_data_challenge_checkbox))

            val spanText = getString(R.string.label_health_manage_add_data_challenge_checkbox_span)
            // Turns the span text within the checkbox label into a bold, underlined, coloured
            // link.
            val spannable = createClickableSpanWithColor(
                spannableString,
                spanText,
                R.color.peachy_pink,
                isBold = true,
                isUnderlined = true
            ) {  // onClick action
                // Opens the challenge page in a web view; when no URL extra was passed, an empty
                // string is sent.
                NavigationUtils.navigateToNewWebview(this, challengeUrl ?: "", "")
            }

            binding.cbProof.text = spannable
            // LinkMovementMethod is needed for taps on the clickable span to reach its handler
            // instead of only toggling the checkbox.
            binding.cbProof.movementMethod = LinkMovementMethod.getInstance()

        } else {
            binding.cbProof.visibility = View.GONE
        }
        // Sends the raw field text, not parsed numbers, to the view model together with both
        // record ids and the challenge id; checkSaveBtn has already gated whether the tap is
        // possible.
        binding.btnSave.setOnClickListener {
            when(healthDataEntryType) {
                HealthDataEntryType.BLOOD_PRESSURE -> {
                    viewModel.uploadHealthData(
                        healthDataEntryType,
                        recordIdOne,
                        recordIdTwo,
                        binding.etDataInputOne.text.toString(),
                        binding.etDataInputTwo.text.toString(),
                        challengeId
                    )
                }
                else -> {
                    // Single-value types send only etDataInput and name challengeId, leaving the
                    // second value parameter to the view model's default.
                    viewModel.uploadHealthData(
                        healthDataEntryType,
                        recordIdOne,
                        recordIdTwo,
                        binding.etDataInput.text.toString(),
                        challengeId = challengeId
                    )
                }
            }
        }
    }

    /**
     * repeatOnLifecycle starts collecting when the activity reaches STARTED and cancels when it
     * drops below, so no UI updates are delivered while it is stopped.
     */
    private fun setupViewModelObservers() {
        // Observe view model state while started
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeViewModelState(this@HealthDataEntryActivity)
            }
        }
    }

    /**
     * Opens the details screen for the details type with the same name as the current entry type;
     * it is internal so code in this module outside the class can call it.
     */
    internal fun redirectToDetailsForChallenge() {
        when(healthDataEntryType) {
            HealthDataEntryType.BLOOD_PRESSURE -> {
                HealthDataDetailsActivity.startActivity(this@HealthDataEntryActivity,
                    HealthDataDetailsType.BLOOD_PRESSURE
                )
            }
            HealthDataEntryType.BLOOD_GLUCOSE_NON_FASTING -> {
                HealthDataDetailsActivity.startActivity(this@HealthDataEntryActivity,
                    HealthDataDetailsType.BLOOD_GLUCOSE_NON_FASTING
                )
            }
            HealthDataEntryType.BLOOD_GLUCOSE_FASTING -> {
                HealthDataDetailsActivity.startActivity(this@HealthDataEntryActivity,
                    HealthDataDetailsType.BLOOD_GLUCOSE_FASTING
                )
            }
            HealthDataEntryType.TOTAL_CHOLESTEROL -> {
                HealthDataDetailsActivity.startActivity(this@HealthDataEntryActivity,
                    HealthDataDetailsType.TOTAL_CHOLESTEROL
                )
            }
            HealthDataEntryType.MUSCLE_MASS -> {
                HealthDataDetailsActivity.startActivity(this@HealthDataEntryActivity,
                    HealthDataDetailsType.MUSCLE_MASS
                )
            }
            HealthDataEntryType.BODY_FAT -> {
                HealthDataDetailsActivity.startActivity(this@HealthDataEntryActivity,
                    HealthDataDetailsType.BODY_FAT
                )
            }
            HealthDataEntryType.VISCERAL_FAT -> {
                HealthDataDetailsActivity.startActivity(this@HealthDataEntryActivity,
                    HealthDataDetailsType.VISCERAL_FAT
                )
            }
            HealthDataEntryType.BLOOD_GLUCOSE_HBA1C -> {
                HealthDataDetailsActivity.startActivity(this@HealthDataEntryActivity,
                    HealthDataDetailsType.BLOOD_GLUCOSE_HBA1C
                )
            }
        }
    }

    /**
     * Intent extra keys shared by startActivity, which writes them, and the getters above, which
     * read them back.
     */
    companion object {
        const val INTENT_HEALTH_DATA_ENTRY_TYPE = "INTENT_HEALTH_DATA_ENTRY_TYPE"
        const val INTENT_RECORD_ID_ONE = "INTENT_RECORD_ID_ONE"
        const val INTENT_RECORD_ID_TWO = "INTENT_RECORD_ID_TWO"
        const val INTENT_RECORD_DATE = "INTENT_RECORD_DATE"
        const val INTENT_VALUE_ONE = "INTENT_VALUE_ONE"
        const val INTENT_VALUE_TWO = "INTENT_VALUE_TWO"
        const val INTENT_IS_UPDATE_MODE = "INTENT_IS_UPDATE_MODE"
        const val INTENT_CHALLENGE_ID = "INTENT_CHALLENGE_ID"
        const val INTENT_CHALLENGE_URL = "INTENT_CHALLENGE_URL"


        /**
         * Builds and starts the launch Intent. challengeId defaults to -1 to match the getter's
         * no-challenge check, and challengeUrl only matters when a challenge id above -1 is also
         * passed.
         */
        fun startActivity(
            context: Context,
            healthDataEntryType: HealthDataEntryType,
            recordIdOne: Int? = null,
            recordIdTwo: Int? = null,
            recordDate: LocalDate = LocalDate.now(),
            valueOne: Double? = null,
            valueTwo: Double? = null,
            isUpdateMode: Boolean = false,
            challengeId: Int = -1,
            challengeUrl: String? = null
        ) {
            // Every parameter is written as an extra, including nulls, so the receiving getters
            // apply their own fallbacks for values that cannot be read back.
            Intent(context, HealthDataEntryActivity::class.java).apply {
                putExtra(INTENT_HEALTH_DATA_ENTRY_TYPE, healthDataEntryType)
                putExtra(INTENT_RECORD_ID_ONE, recordIdOne)
                putExtra(INTENT_RECORD_ID_TWO, recordIdTwo)
                putExtra(INTENT_RECORD_DATE, recordDate)
                putExtra(INTENT_VALUE_ONE, valueOne)
                putExtra(INTENT_VALUE_TWO, valueTwo)
                putExtra(INTENT_IS_UPDATE_MODE, isUpdateMode)
                putExtra(INTENT_CHALLENGE_ID, challengeId)
                putExtra(INTENT_CHALLENGE_URL, challengeUrl)
            }.also {
                context.startActivity(it)
            }
        }
    }

    /**
     * Focuses the given field and, only when focus is granted, shows the soft keyboard, runs the
     * caller's scroll callback and then starts scrollEditTextIntoView in a coroutine.
     */
    fun handleEditTextBackground(
        editText: EditText,
        onScrollFinish: () -> Unit
    ){
        // requestFocus returns false when the view cannot take focus, and then nothing else
        // happens.
        if (editText.requestFocus()){
            val imm = ContextCompat.getSystemService(this, InputMethodManager::class.java)
            // SHOW_IMPLICIT asks for the keyboard without forcing it, and the safe call skips this
            // step if the service is unavailable.
            imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)

            // The caller's callback runs before the coroutine is launched, so its posted scroll is
            // queued first.
            onScrollFinish()

            // Launched in lifecycleScope so the work is cancelled when the activity is destroyed.
            lifecycleScope.launch {
                scrollEditTextIntoView(editText)
            }
        }

    }
}
