/*
 * Screen for adding a cholesterol reading or editing one passed in through EXTRA_DATA. onCreate
 * wires listeners and observers, reads the extra, pre-fills the date and value, and then opens the
 * sub-calendar on selectedDate. The continue button hands the typed value, the chosen date and any
 * extra to AddCholesterolViewModel.saveEntry. A progress dialog shows while a save is loading and
 * is dismissed on success or failure. On success, a warning in the response's meta opens an alert
 * before the screen closes.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement

import android.app.Dialog
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.os.Bundle
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.IotActivityAddCholesterolBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataEntryResponse
import com.lantedor.bookdoc.newArch.features.eb.claims.submitClaim.details.toSafeDouble
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.inputfilter.DigitsInputFilter
import com.lantedor.bookdoc.newArch.utils.subcalendar.SubCalendarDialog
import com.lantedor.bookdoc.newArch.utils.toDouble
import java.util.Calendar
import kotlin.LazyThreadSafetyMode

class AddCholesterolActivity : IotBaseActivity(), SubCalendarDialog.ResultInterface {
    private val viewModel by lazy(LazyThreadSafetyMode.PUBLICATION) { getViewModelWithParams(this, AddCholesterolViewModel::class.java) }
    private lateinit var binding: IotActivityAddCholesterolBinding
    private lateinit var progress: Dialog
    /**
     * Starts at the current time; checkExtraData overwrites it with the edited entry's date, and
     * onResult replaces it with the user's pick.
     */
    private var selectedDate = Calendar.getInstance()
    private var extraData: HealthDataEntryResponse? = null

    companion object{
        const val EXTRA_DATA : String = "EXTRA_DATA"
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

        // If the extra is absent, this is null, so the screen creates a new entry instead of
        // updating one.
        extraData = intent.getSerializableExtra(EXTRA_DATA) as HealthDataEntryResponse?
        checkExtraData()
        // This comes after checkExtraData, so the calendar opens on the edited entry's date rather
        // than today.
        SubCalendarDialog.openSubCalendar(this, this, this, selectedDate, binding.layoutAddScreen.subCalendarView.calendarContentView,getString(R.string.iot_add_cholesterol_title))

    }

    private fun setObservers() {
        viewModel.createEntryFailure.observe(this) { event ->
            progress.dismiss()
        }

        // Only a true value shows the dialog; hiding it is left to the success and failure
        // observers.
        viewModel.createEntryLoading.observe(this) { event ->
            if (event.peekContent()) progress.show()
        }

        viewModel.createEntrySuccess.observe(this) {
            progress.dismiss()
            if (it?.peekContent()?.meta?.warning != null) NavigationUtils.navigateToNotificationIotAlert(this, it.peekContent()?.meta?.warning!!)
            finish()
        }
    }

    private fun setListeners() {
        binding.layoutAddScreen.subCalendarView.leftCalendar.setOnClickListener { onBackPressed() }
        binding.continueButton.setOnClickListener {
            viewModel.saveEntry(binding.valueEditText.text.toSafeDouble(), selectedDate.time, extraData)
        }

        binding.valueEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(searchString: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // The button is enabled only when the text parses above zero, so "0" or "0.00" keeps
            // it disabled.
            override fun onTextChanged(searchString: CharSequence, start: Int, before: Int, count: Int) {
                binding.continueButton.isEnabled = searchString.toSafeDouble() > 0
            }
        })
        binding.valueEditText.filters = arrayOf<InputFilter>(DigitsInputFilter(5, 2, Double.POSITIVE_INFINITY))
    }

    /**
     * A null result keeps the previously chosen date.
     */
    override fun onResult(selected: Calendar?) {
        if (selected != null) selectedDate = selected
    }

    private fun checkExtraData() {
        extraData?.let {
            selectedDate.time = it.date
            binding.valueEditText.setText(it.value?.toFloat()?.toDouble(2).toString())
        }
    }

}
