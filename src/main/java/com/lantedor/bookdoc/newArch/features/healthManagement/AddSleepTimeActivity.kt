/*
 * Records one sleep-time value for a chosen date, or edits an existing entry passed in the intent
 * under EXTRA_DATA. onCreate wires listeners and observers, prefills the form from that entry,
 * then opens the calendar dialog on selectedDate, and the dialog reports each pick back through
 * onResult. Continue sends the typed number, the date and the optional entry to the view model,
 * whose success event closes the screen.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.IotActivityAddSleepTimeBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataEntryResponse
import com.lantedor.bookdoc.newArch.features.eb.claims.submitClaim.details.toSafeDouble
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.inputfilter.DigitsInputFilter
import com.lantedor.bookdoc.newArch.utils.subcalendar.SubCalendarDialog
import java.util.Calendar
import kotlin.LazyThreadSafetyMode

class AddSleepTimeActivity : IotBaseActivity(), SubCalendarDialog.ResultInterface {

    private lateinit var binding: IotActivityAddSleepTimeBinding

    private val viewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        this.getViewModelWithParams(AddSleepTimeViewModel::class.java)
    }

    private lateinit var progress: Dialog

    private var selectedDate: Calendar = Calendar.getInstance()

    private var extraData: HealthDataEntryResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IotActivityAddSleepTimeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        viewModels.add(viewModel)

        progress = createProgressBar()
        setListeners()
        setObservers()

        // Done after setListeners so that setText in checkExtraData fires the text watcher and
        // enables Continue for a prefilled positive value.
        extraData = intent.getSerializableExtra(EXTRA_DATA) as HealthDataEntryResponse?
        checkExtraData()

        // Runs after checkExtraData so that the calendar opens on the edited entry's date rather
        // than today.
        SubCalendarDialog.openSubCalendar(
            this,
            this,
            this,
            selectedDate,
            binding.layoutAddScreen.subCalendarView.calendarContentView,
            getString(R.string.iot_add_sleep_time_title)
        )
    }

    private fun setObservers() {
        viewModel.createEntryFailure.observe(this) { progress.dismiss() }
        // peekContent reads the flag without consuming the event, and a false value leaves the
        // dialog as it is.
        viewModel.createEntryLoading.observe(this) { if (it.peekContent()) progress.show() }
        viewModel.createEntrySuccess.observe(this) {
            progress.dismiss()
            // A warning in the response opens the alert screen first, and the activity finishes
            // either way.
            it?.peekContent()?.meta?.warning?.let { warning ->
                NavigationUtils.navigateToNotificationIotAlert(this, warning)
            }
            finish()
        }
    }

    private fun setListeners() {
        binding.layoutAddScreen.subCalendarView.leftCalendar.setOnClickListener { onBackPressed() }
        binding.continueButton.setOnClickListener {
            viewModel.saveEntry(binding.valueEditText.text.toSafeDouble(), selectedDate.time, extraData)
        }
        binding.valueEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(searchString: Editable) {}

            override fun onTextChanged(searchString: CharSequence, start: Int, before: Int, count: Int) {
                // Continue is enabled only for a parsed value above zero, so 0 or 0.0 keeps it
                // disabled.
                binding.continueButton.isEnabled = searchString.toSafeDouble() > 0.0
            }
        })

        binding.valueEditText.filters = arrayOf(DigitsInputFilter(5, 2, Double.POSITIVE_INFINITY))
    }

    override fun onResult(selected: Calendar?) {
        // A null result keeps the previously selected date.
        selected?.let { selectedDate = it }
    }

    private fun checkExtraData() {
        extraData?.let {
            // Changes the existing Calendar in place, so the instance later handed to the calendar
            // dialog carries the entry's date.
            selectedDate.time = it.date
            binding.valueEditText.setText(it.value.toString())
        }
    }

    companion object {
        const val EXTRA_DATA = "EXTRA_DATA"
    }
}
