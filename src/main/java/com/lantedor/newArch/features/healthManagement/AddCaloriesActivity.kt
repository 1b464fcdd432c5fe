/*
 * Screen for entering or editing a calories value with a date and saving it through
 * AddCaloriesViewModel. onCreate inflates the layout, wires listeners and observers, reads an
 * optional HealthDataEntryResponse from the intent, prefills the date and value from it, and then
 * opens the date picker. Calendar picks arrive through onResult and replace selectedDate. The
 * continue button sends selectedDate, the parsed value and the optional entry to saveEntry.
 * Observers show and close a progress dialog around save and import requests, finish the screen
 * after a successful save, and write imported totals into the value field.
 */
package com.lantedor.newArch.features.healthManagement

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher

import com.lantedor.R
import com.lantedor.databinding.IotActivityAddCaloriesBinding
import com.lantedor.newArch.data.remote.models.response.HealthDataEntryResponse
import com.lantedor.newArch.features.eb.claims.submitClaim.details.toSafeDouble
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.getViewModelWithParams
import com.lantedor.newArch.utils.inputfilter.DigitsInputFilter
import com.lantedor.newArch.utils.subcalendar.SubCalendarDialog
import com.lantedor.newArch.utils.toDouble

import java.util.Calendar

class AddCaloriesActivity: IotBaseActivity() , SubCalendarDialog.ResultInterface {

    companion object {
        const val EXTRA_DATA = "EXTRA_DATA"
    }

    /**
     * The view model is created on first access; PUBLICATION mode lets initialisers run
     * concurrently, but every caller gets the first stored instance.
     */
    private val viewModel: AddCaloriesViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getViewModelWithParams(this, AddCaloriesViewModel::class.java)
    }


    private lateinit var progress: Dialog


    private lateinit var binding: IotActivityAddCaloriesBinding

    private var extraData: HealthDataEntryResponse? = null


    /**
     * Starts at the current time, takes an edited entry's date, and is then replaced by each
     * calendar pick.
     */
    private var selectedDate = Calendar.getInstance()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IotActivityAddCaloriesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        progress = createProgressBar()
        viewModels.add(viewModel)
        // Listeners are attached before checkExtraData, so prefilled text runs the watcher and
        // enables continue for a positive value.
        setListeners()
        setObservers()
        // A missing extra gives null, which marks a new entry; the nullable cast lets that case
        // through.
        extraData = intent.getSerializableExtra(EXTRA_DATA) as HealthDataEntryResponse?
        checkExtraData()
        // This runs after checkExtraData, so the selectedDate passed in already holds an edited
        // entry's date.
        SubCalendarDialog.openSubCalendar(
            this,
            this,
            this,
            selectedDate,
            binding.layoutAddScreen.subCalendarView.calendarContentView,
            getString(R.string.iot_add_calories_title)
        )
    }

    override fun onResult(selected: Calendar) {
        if (selected != null) {
            selectedDate = selected
        }
    }


    private fun setObservers() {
        // A failure only closes the dialog and leaves the screen open.
        viewModel.createEntryFailure.observe(this) {
            progress.dismiss()
        }
        viewModel.createEntryLoading.observe(this) {
            // Only a true loading value shows the dialog, and the success and failure observers
            // close it.
            if (it.peekContent() == true) {
                progress.show()
            }
        }
        viewModel.createEntrySuccess.observe(this) {
            progress.dismiss()
            // If the response meta carries a warning, an alert screen opens before the activity
            // finishes; without one the activity just finishes.
            it?.peekContent()?.meta?.warning?.let { warning ->
                NavigationUtils.navigateToNotificationIotAlert(
                    this,
                    warning
                )
            }
            finish()
        }

        viewModel.importCaloriesFailure.observe(this) {
            progress.hide()
        }

        // Unlike the save observer, this shows the dialog for any loading event, whatever its
        // value.
        viewModel.importCaloriesLoading.observe(this) {
            progress.show()
        }


        viewModel.importCaloriesSuccess.observe(this) {
            progress.hide()
            // A missing total becomes 0, so the field shows "0" instead of "null".
            val totalCalories = it?.peekContent()?.totalCalories ?: 0
            binding.valueEditText.setText("$totalCalories")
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

        binding.valueEditText.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Continue stays enabled only while the parsed text is greater than zero.
                binding.continueButton.isEnabled = s.toSafeDouble() > 0
            }
        })

        binding.valueEditText.setFilters(arrayOf<InputFilter>(DigitsInputFilter(5, 2, Double.POSITIVE_INFINITY)))

    }



    private fun checkExtraData() {
        extraData?.let {
            // This mutates the existing Calendar instead of replacing it, so the same instance is
            // later handed to the calendar dialog.
            selectedDate.time = it.date_2
            binding.valueEditText.setText(it.value?.toFloat()?.toDouble(2).toString())
        }
    }

}
