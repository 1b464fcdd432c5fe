/*
 * Lets the user record a systolic and diastolic blood pressure pair for a date chosen in an
 * embedded calendar, or edit an existing pair passed in through the intent. onCreate sets up the
 * view model, listeners and observers, then prefills fields and date from the extras before
 * opening the calendar. The continue button hands the date, both texts and the existing entries to
 * the view model. Observers show a progress dialog while saving, dismiss it on failure or success,
 * and on success may open a warning alert before closing.
 */
package com.lantedor.newArch.features.healthManagement

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import com.lantedor.R
import com.lantedor.databinding.IotActivityAddBloodPressureBinding
import com.lantedor.newArch.data.remote.models.response.HealthDataEntryResponse
import com.lantedor.newArch.features.eb.claims.submitClaim.details.toSafeDouble
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.getViewModelWithParams
import com.lantedor.newArch.utils.inputfilter.DigitsInputFilter
import com.lantedor.newArch.utils.subcalendar.SubCalendarDialog
import com.lantedor.newArch.utils.toDouble
import java.util.Calendar

class AddBloodPressureActivity  : IotBaseActivity(), SubCalendarDialog.ResultInterface {


    /**
     * Built on first access, which happens in onCreate; PUBLICATION mode lets concurrent
     * initializers run but keeps only the first result.
     */
    private val viewModel: AddBloodPressureViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getViewModelWithParams(this, AddBloodPressureViewModel::class.java)
    }

    /**
     * Starts at the current time, is replaced by the systolic entry's date in checkExtraData and
     * by calendar picks in onResult, and is sent as a Date on continue.
     */
    private var selectedDate: Calendar = Calendar.getInstance()


    companion object {
        const val EXTRA_DATA_SYSTOLIC = "EXTRA_DATA_SYSTOLIC"
        const val EXTRA_DATA_DIASTOLIC = "EXTRA_DATA_DIASTOLIC"
    }

    /**
     * Both stay null when adding a new reading; when set, they are passed to createOrUpdateEntry
     * so it can act on the existing entries.
     */
    private var extraDataSystolic: HealthDataEntryResponse? = null
    private var extraDataDiastolic: HealthDataEntryResponse? = null

    private lateinit var binding: IotActivityAddBloodPressureBinding

    private lateinit var progress: Dialog


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IotActivityAddBloodPressureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        lifecycle.addObserver(viewModel)
        supportActionBar?.hide()
        viewModels.add(viewModel)
        progress = createProgressBar()
        setListeners()
        setObservers()

        // Extras are read after setListeners, so the setText calls in checkExtraData fire the text
        // watchers and the continue button state reflects the prefilled values.
        extraDataSystolic = intent.getSerializableExtra(EXTRA_DATA_SYSTOLIC) as HealthDataEntryResponse?
        extraDataDiastolic = intent.getSerializableExtra(EXTRA_DATA_DIASTOLIC) as HealthDataEntryResponse?

        checkExtraData()

        // Opened after checkExtraData so the calendar starts on the prefilled date rather than
        // today.
        SubCalendarDialog.openSubCalendar(
            this, this, this, selectedDate, binding.layoutAddScreen.subCalendarView.calendarContentView, getString(
                R.string.iot_add_blood_pressure_title))

    }

    private fun setObservers(){
        viewModel.createEntryFailure.observe(this){
            progress.dismiss()
        }
        viewModel.createEntryLoading.observe(this){
            // peekContent reads the flag without consuming it; only true shows the dialog, and
            // hiding is left to the failure and success observers.
            if (it.peekContent()) {
                progress.show()
            }
        }
        viewModel.createEntrySuccess.observe(this){
            progress.dismiss()
            // A warning in the response metadata opens the alert screen; the activity finishes
            // either way.
            it.peekContent()?.meta?.warning?.let { warning ->
                NavigationUtils.navigateToNotificationIotAlert(this, warning)
            }
            finish()
        }
    }

    private fun setListeners() {
        binding.layoutAddScreen.subCalendarView.leftCalendar.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.continueButton.setOnClickListener {
            (viewModel.createOrUpdateEntry(
                selectedDate.time,
                binding.etSystolicBloodPressure.text.toString(),
                binding.etDiastolicBloodPressure.text.toString(),
                extraDataSystolic,
                extraDataDiastolic
            ))
        }

        binding.etSystolicBloodPressure.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                checkContinueButton()
            }

            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })
        binding.etDiastolicBloodPressure.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                checkContinueButton()
            }

            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })

        // Assigning the array replaces any filters set in the layout; both fields get the same
        // filter.
        binding.etSystolicBloodPressure.filters = arrayOf<InputFilter>(DigitsInputFilter(5, 2, Double.POSITIVE_INFINITY));
        binding.etDiastolicBloodPressure.filters = arrayOf<InputFilter>(DigitsInputFilter(5, 2, Double.POSITIVE_INFINITY));


    }

    /**
     * Runs on every keystroke in either field; for example, "120" with "0" leaves the button
     * disabled because both values must be above zero.
     */
    private fun checkContinueButton(){
        binding.continueButton.isEnabled =
            (binding.etSystolicBloodPressure.text.toSafeDouble()  > 0.0) &&
                    (binding.etDiastolicBloodPressure.text.toSafeDouble() > 0.0)
    }

    /**
     * Only records the choice; nothing is saved until continue is pressed.
     */
    override fun onResult(selected: Calendar) {
        if (selected != null) {
            selectedDate = selected
        }
    }

    private fun checkExtraData() {
        extraDataSystolic?.let { it ->
            selectedDate.apply {
                selectedDate?.time = it.date_2
            }
            binding.etSystolicBloodPressure.setText(it.value?.toFloat()?.toDouble(2).toString())
        }
        extraDataDiastolic?.let { it ->
            binding.etDiastolicBloodPressure.setText(it.value?.toFloat()?.toDouble(2).toString())
        }
    }

}
