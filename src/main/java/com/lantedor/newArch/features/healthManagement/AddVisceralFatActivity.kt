/*
 * Screen for entering or editing one visceral fat reading: the user picks a date through the
 * sub-calendar and types a value into the field. If the launching intent carries an existing entry
 * under EXTRA_DATA, that entry's date and value prefill the form, and saving updates the entry
 * instead of creating a new one. Tapping continue sends the value, the date and the optional entry
 * to the view model. The view model's loading, failure and success streams drive the progress
 * dialog, and success closes the screen, first opening an alert if the response carries a warning.
 */
package com.lantedor.newArch.features.healthManagement

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import com.lantedor.databinding.IotActivityAddVisceralFatBinding
import com.lantedor.newArch.data.remote.models.response.HealthDataEntryResponse
import com.lantedor.newArch.features.eb.claims.submitClaim.details.toSafeDouble
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.getViewModelWithParams
import com.lantedor.newArch.utils.toDouble
import com.lantedor.newArch.utils.inputfilter.DigitsInputFilter
import com.lantedor.newArch.utils.subcalendar.SubCalendarDialog
import java.util.Calendar
import kotlin.LazyThreadSafetyMode

class AddVisceralFatActivity : IotBaseActivity(), SubCalendarDialog.ResultInterface {

    private lateinit var binding: IotActivityAddVisceralFatBinding
    private lateinit var progress: Dialog

    private val viewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getViewModelWithParams(this, AddVisceralFatViewModel::class.java)
    }

    /**
     * Starts as the current moment. checkExtraData overwrites its time with the edited entry's
     * date, and onResult replaces it with the calendar's pick. Its time is what gets saved.
     */
    private var selectedDate: Calendar = Calendar.getInstance()
    private var extraData: HealthDataEntryResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IotActivityAddVisceralFatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        progress = createProgressBar()
        viewModels.add(viewModel)

        setListeners()
        setObservers()
        // Null for a new entry. This is read after setListeners, so the text set in checkExtraData
        // already passes through the watcher that enables the continue button.
        extraData = intent.getSerializableExtra(EXTRA_DATA) as HealthDataEntryResponse?
        checkExtraData()

        // Runs after checkExtraData, so the calendar opens on the edited entry's date rather than
        // today.
        SubCalendarDialog.openSubCalendar(this, this, this,
            selectedDate, binding.layoutAddScreen.subCalendarView.calendarContentView,"Body Fat")
    }

    companion object {
        const val EXTRA_DATA = "EXTRA_DATA"
    }

    override fun onResult(selected: Calendar) {
        selected?.let {
            selectedDate = it
        }
    }

    private fun setObservers() {
        viewModel.createEntryFailure.observe(this) {
            progress.dismiss()
        }

        viewModel.createEntryLoading.observe(this) {
            // Only a true loading flag shows the dialog; the success and failure observers dismiss
            // it.
            if (it.peekContent()) {
                progress.show()
            }
        }

        viewModel.createEntrySuccess.observe(this) {
            progress.dismiss()
            // The entry is saved either way; a warning only adds an alert screen before this one
            // closes.
            val warning = it?.peekContent()?.meta?.warning
            if (warning != null) {
                NavigationUtils.navigateToNotificationIotAlert(this, warning)
            }
            finish()
        }

        viewModel.importCaloriesFailure.observe(this) {
            progress.hide()
        }

        viewModel.importCaloriesLoading.observe(this) {
            progress.show()
        }

        viewModel.importCaloriesSuccess.observe(this) {
            progress.hide()
            binding.valueEditText.setText((it?.peekContent()?.totalCalories ?: 0).toString())
        }
    }

    private fun setListeners() {
        binding.layoutAddScreen.subCalendarView.leftCalendar.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.continueButton.setOnClickListener {
            val value = binding.valueEditText.text.toSafeDouble()
            val date = selectedDate.time
            viewModel.saveEntry(value, date, extraData)
        }

        binding.valueEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Re-evaluated on every edit, so text whose parsed value is not above zero keeps
                // continue disabled.
                binding.continueButton.isEnabled = s.toSafeDouble() > 0
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
            }

        })

        binding.valueEditText.filters = arrayOf(DigitsInputFilter(5, 2, Double.POSITIVE_INFINITY))
    }

    private fun checkExtraData() {
        extraData?.let {
            selectedDate.time = it.date_2
            binding.valueEditText.setText(it.value?.toFloat()?.toDouble(2).toString())
        }
    }
}
