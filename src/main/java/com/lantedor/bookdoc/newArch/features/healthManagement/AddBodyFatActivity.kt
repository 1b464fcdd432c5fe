/*
 * Lets the user enter a body fat value with a date and saves it as a new entry, or as an update
 * when an existing entry arrives in the intent. onCreate builds the view, registers the view
 * model, wires listeners and observers, prefills from the extra, then opens the sub-calendar,
 * whose onResult callback updates selectedDate. The continue button passes the parsed value,
 * selectedDate and the extra to saveEntry. The observers show and hide the progress dialog and
 * close the screen on success.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.lantedor.bookdoc.databinding.IotActivityAddBodyFatBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataEntryResponse
import com.lantedor.bookdoc.newArch.features.eb.claims.submitClaim.details.toSafeDouble
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.toDouble
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.inputfilter.DigitsInputFilter
import com.lantedor.bookdoc.newArch.utils.subcalendar.SubCalendarDialog
import java.util.Calendar

class AddBodyFatActivity : IotBaseActivity(),SubCalendarDialog.ResultInterface {

    private val viewModel: AddBodyFatViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
            getViewModelWithParams(
                baseActivity = this,
                viewModelClass = AddBodyFatViewModel::class.java
            )
        }
    private lateinit var progress: Dialog
    private var selectedDate: Calendar = Calendar.getInstance()
    private lateinit var binding: IotActivityAddBodyFatBinding
    private var extraData: HealthDataEntryResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IotActivityAddBodyFatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        progress = createProgressBar()
        // Adds the view model to the base activity's viewModels list.
        viewModels.add(viewModel)
        setListeners()
       setObservers()
        // Null when no extra was sent, so saveEntry receives null and the screen starts empty.
        extraData = intent.getSerializableExtra(EXTRA_DATA) as HealthDataEntryResponse?
       checkExtraData()
        // Runs after checkExtraData, so the calendar opens on the prefilled date when editing.
        SubCalendarDialog.openSubCalendar(this,this, this, selectedDate,binding.layoutAddScreen.subCalendarView.calendarContentView,"Body Fat")
    }

    override fun onResult(selectedDate: Calendar?) {
        // A null result is ignored and the previous date stays selected.
        if (selectedDate != null) {
            this.selectedDate = selectedDate
        }
    }


    private fun setObservers() {
        viewModel.createEntryFailure.observe(this) {
            progress.dismiss()
        }
        viewModel.createEntryLoading.observe(this) {
            // Shows the dialog only when the flag is true; a false flag leaves it as it is, and
            // the failure and success observers dismiss it.
            if (it.peekContent()) {
                progress.show()
            }
        }
        viewModel.createEntrySuccess.observe(this) { event ->
            progress.dismiss()
            // Any warning in the response opens an alert screen before the activity finishes.
            event?.peekContent()?.meta?.warning?.let { warning ->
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
            // A null event or payload writes 0 into the field, which disables the continue button
            // through the text watcher.
            val value = it?.peekContent()?.totalCalories ?: 0
            binding.valueEditText.setText(value.toString())

        }
    }

    private fun setListeners() {
        binding.layoutAddScreen.subCalendarView.leftCalendar.setOnClickListener {
            onBackPressed()
        }
        binding.continueButton.setOnClickListener {
            viewModel.saveEntry(
                calories = binding.valueEditText.text.toSafeDouble(),
                time = selectedDate.time,
                extraData
            )
        }
        binding.valueEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any text that parses to zero, such as "0.00", disables the button, so only
                // positive values can be saved.
                binding.continueButton.isEnabled = s.toSafeDouble() > 0.0

            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        binding.valueEditText.filters = arrayOf(DigitsInputFilter(5, 2, Double.POSITIVE_INFINITY))
    }



    private fun checkExtraData() {
        // Editing an existing entry: prefill its date and value
        if (extraData != null){
           // Sets the time on the existing selectedDate object instead of replacing it.
           selectedDate.time  =  extraData!!.date_2
            binding.valueEditText.setText(extraData?.value?.toFloat()?.toDouble(2).toString())
        }
    }

    companion object {
        const val EXTRA_DATA = "EXTRA_DATA"
    }
}
