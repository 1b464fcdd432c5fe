/*
 * Screen for entering a body fat value and a date, then saving them through AddBodyFatViewModel.
 * When it is started with an existing entry under EXTRA_DATA, the date and value are prefilled,
 * and that entry is passed to saveEntry along with the new value. Observers drive a progress
 * dialog, and after a successful save they show any server warning before closing the screen. A
 * separate calories import stream writes its total into the same input field.
 */
package com.lantedor.newArch.features.healthManagement

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.lantedor.databinding.IotActivityAddBodyFatBinding
import com.lantedor.newArch.data.remote.models.response.HealthDataEntryResponse
import com.lantedor.newArch.features.eb.claims.submitClaim.details.toSafeDouble
import com.lantedor.newArch.utils.getViewModelWithParams
import com.lantedor.newArch.utils.toDouble
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.inputfilter.DigitsInputFilter
import com.lantedor.newArch.utils.subcalendar.SubCalendarDialog
import java.util.Calendar

class AddBodyFatActivity : IotBaseActivity(),SubCalendarDialog.ResultInterface {
    private var extraData: HealthDataEntryResponse? = null
    private lateinit var binding: IotActivityAddBodyFatBinding
    private lateinit var progress: Dialog

    /**
     * PUBLICATION mode lets concurrent first accesses each run the initializer, but only the first
     * returned instance is kept.
     */
    private val viewModel: AddBodyFatViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getViewModelWithParams(AddBodyFatViewModel::class.java)
    }
    private var selectedDate: Calendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IotActivityAddBodyFatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        progress = createProgressBar()
        viewModels.add(viewModel)
        setListeners()
        setObservers()
        extraData = intent.getSerializableExtra(EXTRA_DATA) as HealthDataEntryResponse?
        checkExtraData()
        SubCalendarDialog.openSubCalendar(
            this,
            this,
            this,
            selectedDate,
            binding.layoutAddScreen.subCalendarView.calendarContentView,
            "Body Fat"
        )
    }

    /**
     * Replaces the date that the continue button submits.
     */
    override fun onResult(calendar: Calendar) {
        if(calendar!=null){
            selectedDate=calendar
        }
    }

    private fun setObservers() {
        viewModel.createEntryFailure.observe(this) {
            progress.dismiss()
        }
        viewModel.createEntryLoading.observe(this) {
            // Only a true loading flag shows the dialog; the success and failure observers dismiss
            // it.
            if (it.peekContent())
                progress.show()
        }
        viewModel.createEntrySuccess.observe(this) {
            progress.dismiss()
            if (it?.peekContent()?.meta?.warning != null) {
                // A warning opens the alert screen first; finish runs in either case.
                NavigationUtils.navigateToNotificationIotAlert(this, it?.peekContent()?.meta?.warning!!)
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
            // A missing response or total falls back to 0 in the field.
            val sum = it?.peekContent()?.totalCalories ?: 0
            binding.valueEditText.setText(sum.toString())
        }
    }

    private fun setListeners() {
        binding.layoutAddScreen.subCalendarView.leftCalendar.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.continueButton.setOnClickListener {
            val bodyFat = binding.valueEditText.text.toSafeDouble()
            viewModel.saveEntry(bodyFat, selectedDate.time, extraData)
        }

        binding.valueEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
                // Continue is enabled only while the parsed input is above zero.
                binding.continueButton.isEnabled = sequence.toSafeDouble() > 0
            }

            override fun afterTextChanged(editable: Editable) {

            }

            override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) {

            }
        })

        binding.valueEditText.filters = arrayOf(DigitsInputFilter(5, 2, Double.POSITIVE_INFINITY))
    }

    private fun checkExtraData() {
        if (extraData != null) {
            // When editing, the original entry's date is kept unless another date is picked in the
            // calendar.
            selectedDate.time = extraData!!.date_2
            binding.valueEditText.setText(extraData!!.value?.toFloat()?.toDouble(2).toString())
        }
    }

    companion object {
        const val EXTRA_DATA = "EXTRA_DATA"
    }
}
