/*
 * Lets the user enter a heart rate value and pick a date, then passes both to the view model,
 * which updates the entry passed in the intent or creates a new one. onCreate inflates the layout,
 * registers the view model, wires listeners and observers, prefills from the optional extra, and
 * then opens the calendar dialog. The observers show a progress dialog while saving and dismiss it
 * on failure or success. On success the screen opens an alert if the response carries a warning,
 * and then it closes.
 */
package com.lantedor.newArch.features.healthManagement

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import com.lantedor.R
import com.lantedor.databinding.IotActivityAddHeartRateBinding
import com.lantedor.newArch.data.remote.models.response.HealthDataEntryResponse
import com.lantedor.newArch.features.eb.claims.submitClaim.details.toSafeDouble
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.getViewModelWithParams
import com.lantedor.newArch.utils.inputfilter.DigitsInputFilter
import com.lantedor.newArch.utils.subcalendar.SubCalendarDialog
import com.lantedor.newArch.utils.toDouble
import java.util.Calendar
import kotlin.LazyThreadSafetyMode

class AddHeartRateActivity : IotBaseActivity(), SubCalendarDialog.ResultInterface {

    companion object {
        const val EXTRA_DATA = "EXTRA_DATA"
    }

    private val viewModel: AddHeartRateViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) { getViewModelWithParams(AddHeartRateViewModel::class.java) }

    private lateinit var binding: IotActivityAddHeartRateBinding
    private lateinit var progress: Dialog
    /**
     * Starts at the current time. checkExtraData changes it in place, and onResult replaces it
     * with the user's pick.
     */
    private var selectedDate = Calendar.getInstance()
    private var extraData: HealthDataEntryResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = IotActivityAddHeartRateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        progress = createProgressBar()

        viewModels.add(viewModel)

        setListeners()
        setObservers()

        // A missing extra leaves this null, so saveEntry creates an entry instead of updating one.
        // Prefilling runs before openSubCalendar so the dialog receives the entry's date.
        extraData = intent.getSerializableExtra(EXTRA_DATA) as HealthDataEntryResponse?
        checkExtraData()

        SubCalendarDialog.openSubCalendar(
            this,
            this,
            this,
            selectedDate,
            binding.layoutAddScreen.subCalendarView.calendarContentView,
            getString(R.string.iot_add_heart_rate_title)
        )
    }

    private fun setObservers() {
        viewModel.createEntryFailure.observe(this) { progress.dismiss() }

        viewModel.createEntryLoading.observe(this) {
            // Only a true loading event shows the dialog. Peeking leaves the event unconsumed.
            if (it.peekContent()) progress.show()
        }

        viewModel.createEntrySuccess.observe(this) {
            progress.dismiss()

            // The alert opens only when a warning is present. finish runs either way.
            it?.peekContent()?.meta?.warning?.let { warning ->
                NavigationUtils.navigateToNotificationIotAlert(
                    this,
                    warning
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
            val value = binding.valueEditText.text.toSafeDouble()
            viewModel.saveEntry(value, selectedDate.time, extraData)
        }

        binding.valueEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Text that parses to zero or less keeps the button disabled.
                binding.continueButton.isEnabled = s.toSafeDouble() > 0.0
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // Assigning filters replaces any filters the layout declared.
        binding.valueEditText.filters = arrayOf(DigitsInputFilter(5, 2, Double.POSITIVE_INFINITY))
    }

    override fun onResult(selected: Calendar) {
        if (selected != null) selectedDate = selected
    }

    private fun checkExtraData() {
        extraData?.run {
            // Sets the entry's date on the existing Calendar object rather than replacing it.
            selectedDate.time = this.date_2
            // The watcher is already attached, so this setText also enables the button when the
            // value is above zero.
            binding.valueEditText.setText(
                this.value
                    ?.toFloat()?.toDouble(2).toString()
            )
        }
    }
}
