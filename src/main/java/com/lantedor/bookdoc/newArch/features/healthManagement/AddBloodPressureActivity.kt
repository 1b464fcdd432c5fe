/*
 * Lets the user enter a systolic and a diastolic blood pressure reading for a chosen date and
 * passes them to AddBloodPressureViewModel to create or update an entry. onCreate wires the
 * listeners and observers first, then reads optional existing entries from the intent extras to
 * prefill the fields and date, and only then opens the calendar dialog. The calendar result
 * replaces selectedDate, which the continue button sends along with both field texts and the
 * extras. Observers show a progress dialog while the request loads and dismiss it on failure or
 * success; success also opens an alert screen when the response carries a warning, then closes the
 * activity.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.IotActivityAddBloodPressureBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataEntryResponse
import com.lantedor.bookdoc.newArch.features.eb.claims.submitClaim.details.toSafeDouble
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.inputfilter.DigitsInputFilter
import com.lantedor.bookdoc.newArch.utils.subcalendar.SubCalendarDialog
import com.lantedor.bookdoc.newArch.utils.toDouble
import java.util.Calendar

class AddBloodPressureActivity : IotBaseActivity(), SubCalendarDialog.ResultInterface
{
    private lateinit var binding: IotActivityAddBloodPressureBinding
    // Created on first access in onCreate; that one instance is both observed by the lifecycle and
    // added to viewModels.
    private val viewModel by lazy(LazyThreadSafetyMode.PUBLICATION) { getViewModelWithParams<AddBloodPressureViewModel>(AddBloodPressureViewModel::class.java) }
    private lateinit var progress: Dialog
    // Starts as the current time and is replaced by a calendar result or overwritten with the
    // systolic extra's date_2.
    private var selectedDate = Calendar.getInstance()
    // Both extras are passed unchanged to createOrUpdateEntry, so they must stay as read from the
    // intent.
    private var extraDataSystolic: HealthDataEntryResponse? = null
    private var extraDataDiastolic: HealthDataEntryResponse? = null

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
        // Read after binding is inflated because checkExtraData writes into its text fields; a
        // missing extra casts to null.
        extraDataSystolic = intent.getSerializableExtra(EXTRA_DATA_SYSTOLIC) as HealthDataEntryResponse?
        extraDataDiastolic = intent.getSerializableExtra(EXTRA_DATA_DIASTOLIC) as HealthDataEntryResponse?
        checkExtraData()

        // Opened after checkExtraData so the dialog receives selectedDate already set from the
        // systolic extra, if there is one.
        SubCalendarDialog.openSubCalendar(this,
            this,
            this,
            selectedDate,
            binding.layoutAddScreen.subCalendarView.calendarContentView,
            getString(R.string.iot_add_blood_pressure_title))
    }

    private fun setObservers() {
        viewModel.createEntryFailure.observe(this) {
            progress.dismiss()
        }
        viewModel.createEntryLoading.observe(this) {
            // Only a true value shows the dialog; false does nothing here, because the success and
            // failure observers dismiss it.
            if (it.peekContent()) {
                progress.show()
            }
        }
        viewModel.createEntrySuccess.observe(this) {
            progress.dismiss()
            // Show the alert screen when the server returned a warning for the entry
            if (it?.peekContent()?.meta?.warning != null) {
                NavigationUtils.navigateToNotificationIotAlert(this, it.peekContent()?.meta?.warning!!)
            }
            // Runs whether or not a warning was shown, so the alert screen is opened before this
            // activity closes.
            finish()
        }
    }

    private fun setListeners() {
        binding.layoutAddScreen.subCalendarView.leftCalendar.setOnClickListener {
            onBackPressed()
        }

        binding.continueButton.setOnClickListener {
            viewModel.createOrUpdateEntry(
                selectedDate.time,
                binding.etSystolicBloodPressure.text.toString(),
                binding.etDiastolicBloodPressure.text.toString(),
                extraDataSystolic,
                extraDataDiastolic
            )
        }

        binding.etSystolicBloodPressure.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // These watchers are added before checkExtraData runs, so prefilled text also
            // recomputes the button state.
            override fun onTextChanged(searchString: CharSequence, start: Int, before: Int, count: Int) {
                checkContinueButton()
            }

            override fun afterTextChanged(searchString: Editable) {
            }
        })

        binding.etDiastolicBloodPressure.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(searchString: CharSequence, start: Int, before: Int, count: Int) {
                checkContinueButton()
            }

            override fun afterTextChanged(searchString: Editable) {
            }
        })
        binding.etDiastolicBloodPressure.filters = arrayOf<InputFilter>(
            DigitsInputFilter(
                5,
                2,
                Double.POSITIVE_INFINITY
            )
        )
        binding.etSystolicBloodPressure.filters = arrayOf<InputFilter>(
            DigitsInputFilter(
                5,
                2,
                Double.POSITIVE_INFINITY
            )
        )
    }

    private fun checkContinueButton() {
        // The button is enabled only when both fields parse above zero, e.g. systolic "120" with
        // diastolic "0" leaves it disabled.
        binding.continueButton.isEnabled = binding.etSystolicBloodPressure.text.toSafeDouble() > 0.0 && binding.etDiastolicBloodPressure.text.toSafeDouble() > 0.0
    }

    // A null selection keeps the previously selected date.
    override fun onResult(selected: Calendar?) {
        if (selected != null) {
            selectedDate = selected
        }
    }

    private fun checkExtraData() {
        if (extraDataSystolic != null) {
            // Only the systolic entry sets the date; the diastolic entry's date is not read.
            selectedDate.time = extraDataSystolic!!.date_2
            binding.etSystolicBloodPressure.setText(extraDataSystolic!!.value?.toFloat()?.toDouble(2).toString())
        }
        if (extraDataDiastolic != null) {
            binding.etDiastolicBloodPressure.setText(extraDataDiastolic!!.value?.toFloat()?.toDouble(2).toString())
        }
    }

    companion object {
        const val EXTRA_DATA_SYSTOLIC = "EXTRA_DATA_SYSTOLIC"
        const val EXTRA_DATA_DIASTOLIC = "EXTRA_DATA_DIASTOLIC"
    }
}
