/*
 * Shows a screen for entering a blood glucose reading, either a new one or an edit of an entry
 * passed in the intent, and hands the value, date and fasting flag to AddBloodGlucoseViewModel.
 * onCreate reads the fasting flag, wires listeners and observers, builds the type spinner, then
 * pre-fills from the passed entry before opening the calendar on selectedDate. Dates picked in the
 * calendar arrive through onResult and replace selectedDate. The continue button saves, and the
 * view model's loading, failure and success events show or dismiss a progress dialog and close the
 * screen.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.IotActivityAddBloodGlucoseBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataEntryResponse
import com.lantedor.bookdoc.newArch.features.eb.claims.submitClaim.details.toSafeDouble
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.inputfilter.DigitsInputFilter
import com.lantedor.bookdoc.newArch.utils.subcalendar.SubCalendarDialog
import com.lantedor.bookdoc.newArch.utils.toDouble
import java.util.Calendar
import kotlin.LazyThreadSafetyMode

class AddBloodGlucoseActivity : IotBaseActivity(), SubCalendarDialog.ResultInterface {

    private lateinit var binding: IotActivityAddBloodGlucoseBinding
    private val typeIDArray = mutableListOf<String>()
    private lateinit var progress: Dialog

    private var selectedDate = Calendar.getInstance()
    private var isFasting = false
    private var extraData: HealthDataEntryResponse? = null
    private val viewModel by lazy(LazyThreadSafetyMode.PUBLICATION) { getViewModelWithParams(this, AddBloodGlucoseViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IotActivityAddBloodGlucoseBinding.inflate(layoutInflater)
        val v = binding.root
        setContentView(v)
        supportActionBar?.hide()

        // Throws if the intent has no extras at all, because !! applies to the null from the
        // safe-call chain; a missing key with extras present gives false.
        isFasting = intent?.extras?.getBoolean(EXTRA_IS_FASTING, false)!!
        progress = createProgressBar()
        viewModels.add(viewModel)

        setListeners()
        setObservers()
        // Must run after isFasting is read, since the spinner is filled with only the type that
        // matches that flag.
        refreshType()
        extraData = intent.getSerializableExtra(EXTRA_DATA) as HealthDataEntryResponse?
        checkExtraData()

        // Opened after checkExtraData so the calendar starts on the edited entry's date when one
        // was passed.
        SubCalendarDialog.openSubCalendar(this, this, this,selectedDate, binding.addScreenLayout.subCalendarView.calendarContentView, getString(R.string.iot_blood_glucose_title))
        // The type field only displays the spinner's choice, so typing, focus and long-press are
        // turned off.
        binding.typeEditText.isEnabled = false
        binding.typeEditText.isFocusableInTouchMode = false
        binding.typeEditText.isFocusable = false
        binding.typeEditText.isLongClickable = false
    }


    private fun setListeners() {
        binding.addScreenLayout.subCalendarView.leftCalendar.setOnClickListener { onBackPressed() }
        // The value is parsed at click time, and extraData lets the view model choose between
        // updating and creating.
        binding.continueButton.setOnClickListener {
            viewModel.saveEntry(
                binding.valueEditText.text.toSafeDouble(),
                selectedDate.time!!,
                isFasting,
                extraData
            )
        }
        binding.typeButton.setOnClickListener {
            binding.typeSpinner.performClick()
        }
        binding.valueEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(searchString: CharSequence, start: Int, before: Int, count: Int) {
                // Enables continue only for a parsed value above zero, so empty text or "0" keeps
                // the button disabled.
                binding.continueButton.isEnabled = searchString.toSafeDouble() > 0
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(searchString: Editable) {}
        })
        // Assigning the array replaces any filters already set on the field.
        binding.valueEditText.filters = arrayOf<InputFilter>(DigitsInputFilter(5, 2, Double.POSITIVE_INFINITY))
    }

    private fun setObservers() {
        viewModel.createEntryFailure.observe(this) {
            progress.dismiss()
        }

        viewModel.createEntryLoading.observe(this) {
            // Only a true loading event shows the dialog; a false one is ignored, so the failure
            // and success observers are what dismiss it.
            if (it.peekContent()) {
                progress.show()
            }
        }

        viewModel.createEntrySuccess.observe(this) {
            progress.dismiss()
            // A warning in the response's meta opens an alert screen before this activity
            // finishes; without a warning the screen just closes.
            val warning = it?.peekContent()?.meta?.warning
            if (warning != null) {
                NavigationUtils.navigateToNotificationIotAlert(this, warning)
            }
            finish()
        }

    }

    /**
     * Builds a list with exactly one item, so the spinner only offers the type the caller chose;
     * for example, isFasting true gives ["fasting"].
     */
    private fun refreshType() {
        typeIDArray.clear()
        if (isFasting) {
            typeIDArray.add("fasting")
        } else {
            typeIDArray.add("none-fasting")
        }
        val adapter = MySpinnerAdapter(this, R.layout.iot_item_spinner, typeIDArray)
        binding.typeSpinner.adapter = adapter

        binding.typeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parentView: AdapterView<*>, selectedItemView: View?, position: Int, id: Long) {
                if (position < 0) return

                val itemValue = typeIDArray[position]
                binding.typeEditText.setText(itemValue)
                // Maps the shown label back to isFasting, which is the flag saveEntry sends.
                if (itemValue == "fasting") {
                    this@AddBloodGlucoseActivity.isFasting = true
                } else if (itemValue == "none-fasting") {
                    this@AddBloodGlucoseActivity.isFasting = false
                }
            }

            override fun onNothingSelected(parentView: AdapterView<*>) {}
        }
    }

    override fun onResult(selected: Calendar?) {
        // A null result keeps the previously selected date.
        selected?.let { selectedDate = it }
    }

    /**
     * Pre-fills the date and value from an entry being edited, and throws if that entry has no
     * date.
     */
    private fun checkExtraData(){
        extraData?.let { data->
            selectedDate.time = data.date!!

            binding.valueEditText.setText(data.value?.toFloat()?.toDouble(2).toString())
        }
    }

    companion object {
        /**
         * Intent keys read in onCreate, one for the entry to edit and one for the fasting flag.
         */
        const val EXTRA_DATA = "EXTRA_DATA"
        const val EXTRA_IS_FASTING = "EXTRA_IS_FASTING"
    }

    inner class MySpinnerAdapter(context: Context, resource: Int, objects: MutableList<String>) : ArrayAdapter<String>(context, resource, objects)

}
