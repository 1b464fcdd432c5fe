/*
 * Lets the user enter a muscle mass value and pick a date, then saves it as a new health data
 * entry or as an update to an entry passed in through the intent. onCreate reads that optional
 * entry to prefill the value and date, then opens the embedded calendar, whose picks come back
 * through onResult. The Continue button passes the typed value, the selected date and the optional
 * entry to the view model's saveEntry. Observers on the view model's event streams show or dismiss
 * the progress dialog, and on success they show any warning from the response before closing the
 * screen.
 */
package com.lantedor.newArch.features.healthManagement

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import com.lantedor.databinding.IotActivityAddMuscleMassBinding
import com.lantedor.newArch.data.remote.models.response.HealthDataEntryResponse
import com.lantedor.newArch.features.eb.claims.submitClaim.details.toSafeDouble
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.getViewModelWithParams
import com.lantedor.newArch.utils.inputfilter.DigitsInputFilter
import com.lantedor.newArch.utils.subcalendar.SubCalendarDialog
import com.lantedor.newArch.utils.toDouble
import java.util.Calendar

class AddMuscleMassActivity : IotBaseActivity(), SubCalendarDialog.ResultInterface {

    companion object {
        /**
         * Intent key for an optional HealthDataEntryResponse; when one is supplied, the screen
         * edits that entry instead of creating a new one.
         */
        const val EXTRA_DATA = "EXTRA_DATA"
    }

    private lateinit var binding: IotActivityAddMuscleMassBinding
    private val viewModel: AddMuscleMassViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getViewModelWithParams(AddMuscleMassViewModel::class.java)
    }
    private lateinit var progress: Dialog
    /**
     * Starts at the current time, is overwritten by the edited entry's date_2 in checkExtraData,
     * and is replaced by each calendar pick in onResult.
     */
    private var selectedDate = Calendar.getInstance()
    private var extraData: HealthDataEntryResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IotActivityAddMuscleMassBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        progress = createProgressBar()
        viewModels.add(viewModel)
        setListeners()
        setObservers()
        // checkExtraData runs after the binding is inflated because it writes into valueEditText,
        // and before openSubCalendar so the Calendar object handed over already holds the entry's
        // date.
        extraData = intent.getSerializableExtra(EXTRA_DATA) as HealthDataEntryResponse?
        checkExtraData()
        SubCalendarDialog.openSubCalendar(
            this,
            this,
            this,
            selectedDate,
            binding.layoutAddScreen.subCalendarView.calendarContentView,
            "Muscle Mass")
    }

    private fun setObservers() {
        viewModel.createEntryFailure.observe(this) {
            progress.dismiss()
        }
        viewModel.createEntryLoading.observe(this) {
            // Only a true loading flag opens the dialog; a false one leaves it to the success or
            // failure observer to dismiss.
            if (it.peekContent()) {
                progress.show()
            }
        }
        viewModel.createEntrySuccess.observe(this) {
            progress.dismiss()
            // If the saved entry's response carries a meta warning, the alert screen opens before
            // this activity finishes; otherwise it just closes.
            it?.peekContent()?.meta?.warning?.let { warning ->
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
            val totalCalories = it?.peekContent()?.totalCalories ?: 0
            binding.valueEditText.setText(totalCalories.toString())
        }
    }

    private fun setListeners() {
        binding.layoutAddScreen.subCalendarView.leftCalendar.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.continueButton.setOnClickListener {
            // The value and date are read at tap time, so the latest calendar pick and text are
            // what get saved.
            val value = binding.valueEditText.text.toSafeDouble()
            val time = selectedDate.time
            viewModel.saveEntry(value, time, extraData)
        }
        binding.valueEditText.addTextChangedListener(object:TextWatcher{
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Continue is enabled only while the parsed value is above zero; for example,
                // "0.00" keeps it disabled while "0.5" enables it.
                binding.continueButton.isEnabled = s.toSafeDouble() > 0
            }
        })
        binding.valueEditText.filters = arrayOf<InputFilter>(DigitsInputFilter(5, 2, Double.POSITIVE_INFINITY))
    }

    /**
     * Replaces the stored date, so later saves use the newly picked day.
     */
    override fun onResult(selected: Calendar) {
        selected?.let {
            selectedDate = it
        }
    }

    private fun checkExtraData() {
        extraData?.let {
            selectedDate.time = extraData!!.date_2
            binding.valueEditText.setText(extraData!!.value?.toFloat()?.toDouble(2).toString())
        }
    }
}
