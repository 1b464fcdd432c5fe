/*
 * Screen for entering a cholesterol value with a date and saving it through
 * AddCholesterolViewModel; launched with an entry under EXTRA_DATA, it pre-fills that entry and
 * the save becomes an update. onCreate binds the layout, wires listeners and observers, reads the
 * extra and only then opens the calendar, so the calendar starts from the pre-filled date. Dates
 * picked in the calendar come back through onResult into selectedDate, which the continue button
 * reads at click time. A progress dialog is shown while loading and dismissed on failure or
 * success, and success closes the screen.
 */
package com.lantedor.newArch.features.healthManagement

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import com.lantedor.R
import com.lantedor.databinding.IotActivityAddCholesterolBinding
import com.lantedor.newArch.data.remote.models.response.HealthDataEntryResponse
import com.lantedor.newArch.features.eb.claims.submitClaim.details.toSafeDouble
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.getViewModelWithParams
import com.lantedor.newArch.utils.inputfilter.DigitsInputFilter
import com.lantedor.newArch.utils.subcalendar.SubCalendarDialog
import com.lantedor.newArch.utils.toDouble
import java.util.Calendar

class AddCholesterolActivity : IotBaseActivity(), SubCalendarDialog.ResultInterface {

    /**
     * Built lazily on first use; PUBLICATION lets concurrent first calls each build one, but only
     * the first result is kept.
     */
    private val viewModel: AddCholesterolViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getViewModelWithParams(this, AddCholesterolViewModel::class.java)
    }
    private lateinit var binding: IotActivityAddCholesterolBinding

    private lateinit var progress: Dialog

    /**
     * checkExtraData mutates this instance in place, while onResult replaces it with the
     * calendar's own instance.
     */
    private var selectedDate: Calendar = Calendar.getInstance()
    private var extraData: HealthDataEntryResponse? = null

    companion object {
        const val EXTRA_DATA = "EXTRA_DATA"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IotActivityAddCholesterolBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        progress = createProgressBar()
        viewModels.add(viewModel)
        setListeners()
        setObservers()
        // A missing extra casts to null, which leaves the screen in create mode.
        extraData = intent.getSerializableExtra(EXTRA_DATA) as HealthDataEntryResponse?
        checkExtraData()
        SubCalendarDialog.openSubCalendar(
            this,
            this,
            this,
            selectedDate,
            binding.layoutAddScreen.subCalendarView.calendarContentView,
            getString(R.string.iot_add_cholesterol_title)
        )
    }

    private fun setObservers() {
        viewModel.createEntryFailure.observe(this) {
            progress.dismiss()
        }
        viewModel.createEntryLoading.observe(this) {
            // Only a true value shows the dialog; the failure and success observers dismiss it.
            if (it.peekContent() == true) {
                progress.show()
            }
        }
        viewModel.createEntrySuccess.observe(this) {
            progress.dismiss()
            // A warning in the response is shown as an alert, but the screen finishes either way.
            if (it.peekContent()?.meta?.warning != null) {
                NavigationUtils.navigateToNotificationIotAlert(
                    this,
                    it.peekContent()?.meta?.warning!!
                )
            }
            finish()
        }
    }

    private fun setListeners() {
        binding.layoutAddScreen.subCalendarView.leftCalendar.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.continueButton.setOnClickListener {
            // The value and date are read only at click time, so later edits and calendar picks
            // are included.
            val cholesterol = binding.valueEditText.text.toSafeDouble()
            val selectedDateRun = selectedDate.time
            viewModel.saveEntry(cholesterol, selectedDateRun, extraData)
        }
        binding.valueEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The button is enabled only while the parsed value is above zero. The watcher is
                // added before checkExtraData calls setText, so a pre-filled value also enables
                // it.
                binding.continueButton.isEnabled = s.toSafeDouble() > 0
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        val cholesterolFilter = DigitsInputFilter(5, 2, Double.POSITIVE_INFINITY)
        // Assigning the array replaces any filters already set on the field.
        binding.valueEditText.filters = arrayOf<InputFilter>(cholesterolFilter)
    }

    override fun onResult(selected: Calendar) {
        if (selected != null) {
            selectedDate = selected
        }
    }

    private fun checkExtraData() {
        if (extraData != null) {
            // The entry's date is copied into selectedDate before the calendar is opened with it.
            selectedDate.time = extraData!!.date_2
            binding.valueEditText.setText(extraData?.value?.toFloat()?.toDouble(2).toString())
        }
    }
}
