/*
 * Screen for entering or editing a sleep-time value for a chosen date. onCreate sets up the view
 * binding, listeners and observers. It then reads an optional HealthDataEntryResponse from the
 * intent to prefill the field and date, and opens the sub-calendar, whose onResult replaces
 * selectedDate. Pressing continue sends the parsed value, the selected time and the optional entry
 * to AddSleepTimeViewModel.saveEntry. Its loading, failure and success events drive the progress
 * dialog, and a success can show a warning alert before the screen finishes.
 */
package com.lantedor.newArch.features.healthManagement

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import com.lantedor.R
import com.lantedor.databinding.IotActivityAddSleepTimeBinding
import com.lantedor.newArch.data.remote.models.response.HealthDataEntryResponse
import com.lantedor.newArch.features.eb.claims.submitClaim.details.toSafeDouble
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.getViewModelWithParams
import com.lantedor.newArch.utils.inputfilter.DigitsInputFilter
import com.lantedor.newArch.utils.subcalendar.SubCalendarDialog
import java.util.Calendar

class AddSleepTimeActivity : IotBaseActivity(), SubCalendarDialog.ResultInterface {

    private val viewModel: AddSleepTimeViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getViewModelWithParams(this, AddSleepTimeViewModel::class.java)
    }

    private lateinit var binding: IotActivityAddSleepTimeBinding
    private lateinit var progress: Dialog
    /**
     * Mutable calendar shared by checkExtraData, the sub-calendar and the continue button; it
     * starts at the current time and onResult replaces it with the user's pick.
     */
    private var selectedDate = Calendar.getInstance()

    /**
     * Non-null only when an existing entry was passed in; saveEntry uses it to choose between
     * updating and creating.
     */
    private var extraData: HealthDataEntryResponse? = null

    companion object {
        const val EXTRA_DATA = "EXTRA_DATA"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = IotActivityAddSleepTimeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        viewModels.add(viewModel)

        progress = createProgressBar()

        setListeners()

        setObservers()

        // The prefill runs after setListeners so that the setText in checkExtraData fires the
        // watcher and enables continue. It runs before openSubCalendar, which receives the same
        // Calendar instance whose time checkExtraData has just set.
        extraData = intent.getSerializableExtra(EXTRA_DATA) as HealthDataEntryResponse?
        checkExtraData()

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
        viewModel.apply {
            createEntryFailure.observe(this@AddSleepTimeActivity) {
                progress.dismiss()
            }

            createEntryLoading.observe(this@AddSleepTimeActivity) {
                if (it.peekContent()) progress.show()
            }

            // On success the progress dialog is hidden, any meta.warning opens the alert screen,
            // and the activity closes whether or not a warning was present.
            createEntrySuccess.observe(this@AddSleepTimeActivity) {
                progress.dismiss()
                it?.peekContent()?.meta?.warning?.let { warning ->
                    NavigationUtils.navigateToNotificationIotAlert(
                        this@AddSleepTimeActivity,
                        warning
                    )
                }
                finish()
            }
        }
    }

    private fun setListeners() {
        binding.layoutAddScreen.subCalendarView.leftCalendar.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.continueButton.setOnClickListener {
            val value = binding.valueEditText.text.toSafeDouble()
            val time = selectedDate.time
            viewModel.saveEntry(value, time, extraData)
        }

        binding.valueEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Only a positive parsed amount enables continue, so "0" leaves the button
                // disabled while "7.5" enables it.
                binding.continueButton.isEnabled = s.toSafeDouble() > 0
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        // Assigning a one-element array replaces any filters already set on the field with this
        // single DigitsInputFilter.
        binding.valueEditText.filters = Array<InputFilter>(1) {
            DigitsInputFilter(5, 2, Double.POSITIVE_INFINITY)
        }
    }

    override fun onResult(selected: Calendar) {
        if (selected != null) {
            selectedDate = selected
        }
    }

    private fun checkExtraData() {
        extraData?.let {
            selectedDate.let { calendar ->
                calendar.time = it.date_2
            }
            binding.valueEditText.setText(it.value.toString())
        }
    }
}
