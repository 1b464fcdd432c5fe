/*
 * Screen for entering a heart-rate value and a date, used both to add a new reading and to edit
 * one passed in the intent. onCreate wires the listeners and observers, reads the optional entry
 * to prefill the field and the date, and then opens the calendar with selectedDate. The continue
 * button passes the typed value, the chosen date and the entry to AddHeartRateViewModel.saveEntry.
 * The view model's loading, success and failure streams then drive the progress dialog and close
 * the screen.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.IotActivityAddHeartRateBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataEntryResponse
import com.lantedor.bookdoc.newArch.features.eb.claims.submitClaim.details.toSafeDouble
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.toDouble
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.inputfilter.DigitsInputFilter
import com.lantedor.bookdoc.newArch.utils.subcalendar.SubCalendarDialog
import java.util.Calendar

class AddHeartRateActivity : IotBaseActivity(), SubCalendarDialog.ResultInterface {

    private lateinit var binding: IotActivityAddHeartRateBinding
    private val viewModel: AddHeartRateViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) { getViewModelWithParams(this, AddHeartRateViewModel::class.java) }
    private lateinit var progress: Dialog
    /**
     * The chosen date starts as now. It is overwritten from an edited entry and replaced by
     * calendar results.
     */
    private var selectedDate = Calendar.getInstance()
    /**
     * Null when adding a reading. When editing, it is set from the intent and passed unchanged to
     * saveEntry, so the view model chooses update over create.
     */
    private var extraData: HealthDataEntryResponse? = null

    companion object {
        const val EXTRA_DATA = "EXTRA_DATA"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IotActivityAddHeartRateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        // This must run before setObservers, because every observer uses the lateinit progress
        // dialog.
        progress = createProgressBar()
        viewModels.add(viewModel)
        setListeners()
        setObservers()
        // This is read after setListeners, so the prefilled text fires the TextWatcher and enables
        // continue for a positive value. It is also read before openSubCalendar, so the calendar
        // receives the entry's date.
        extraData = intent.getSerializableExtra(EXTRA_DATA) as HealthDataEntryResponse?
        checkExtraData()
        SubCalendarDialog.openSubCalendar(
            this, this, this, selectedDate,
            binding.layoutAddScreen.subCalendarView.calendarContentView,
            getString(R.string.iot_add_heart_rate_title)
        )
    }

    private fun setObservers() {
        // Failure only dismisses the dialog and leaves the screen open, so the value can be
        // submitted again.
        viewModel.createEntryFailure.observe(this) {
            progress.dismiss()
        }
        // Only a true loading value shows the dialog; success or failure dismisses it.
        viewModel.createEntryLoading.observe(this) { loading->
            if (loading.peekContent()){
                progress.show()
            }
        }
        viewModel.createEntrySuccess.observe(this) { healthDataEntrySummaryResponseEvent->
            progress.dismiss()
            // A warning in the response meta opens the alert screen first. finish runs in both
            // cases, with or without a warning.
            healthDataEntrySummaryResponseEvent?.peekContent()?.meta?.warning?.let { warning ->
                NavigationUtils.navigateToNotificationIotAlert(this, warning)
            }
            finish()
        }
    }

    private fun setListeners() {
        binding.layoutAddScreen.subCalendarView.leftCalendar.setOnClickListener {
            onBackPressed()
        }
        binding.continueButton.setOnClickListener {
            val value = binding.valueEditText.text.toSafeDouble()
            val time = selectedDate.time
            viewModel.saveEntry(value, time, extraData)
        }
        binding.valueEditText.addTextChangedListener(object: TextWatcher{
            override fun onTextChanged(searchString: CharSequence, start: Int, before: Int, count: Int) {
                // Continue is enabled only while the text parses above zero: "72" enables it and
                // "0" disables it.
                binding.continueButton.isEnabled = searchString.toSafeDouble() > 0
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(searchString: Editable) {}
        })
        binding.valueEditText.filters = arrayOf<InputFilter>(DigitsInputFilter(5, 2, Double.POSITIVE_INFINITY))
    }

    override fun onResult(selected: Calendar?) {
        // A null result keeps the previously chosen date.
        selected?.let { calendar->
            selectedDate = calendar
        }
    }

    private fun checkExtraData() {
        extraData?.let {
            // This changes the existing Calendar in place, and that same object is later handed to
            // openSubCalendar.
            selectedDate.time = it.date
            binding.valueEditText.setText(it.value?.toDouble()?.toFloat()?.toDouble(2).toString())
        }
    }
}
