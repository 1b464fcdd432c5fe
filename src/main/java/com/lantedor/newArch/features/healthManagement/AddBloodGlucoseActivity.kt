/*
 * Lets the user enter or edit one blood glucose reading, choose its date with SubCalendarDialog
 * and save it through AddBloodGlucoseViewModel. onCreate reads the fasting flag and an optional
 * existing entry from the intent. It builds a one-item type spinner from that flag and pre-fills
 * the value and date when an entry is being edited. The continue button sends the typed value,
 * selected date, fasting flag and existing entry to saveEntry. The observers show or dismiss a
 * progress dialog, open an alert when the saved response carries a warning, and then close the
 * screen.
 */
package com.lantedor.newArch.features.healthManagement

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.lantedor.R
import com.lantedor.databinding.IotActivityAddBloodGlucoseBinding
import com.lantedor.newArch.data.remote.models.response.HealthDataEntryResponse
import com.lantedor.newArch.features.eb.claims.submitClaim.details.toSafeDouble
import com.lantedor.newArch.utils.getViewModelWithParams
import com.lantedor.newArch.utils.toDouble
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.inputfilter.DigitsInputFilter
import com.lantedor.newArch.utils.subcalendar.SubCalendarDialog
import java.util.ArrayList
import java.util.Calendar
import kotlin.LazyThreadSafetyMode

class AddBloodGlucoseActivity :
    IotBaseActivity(),
    SubCalendarDialog.ResultInterface {

    private lateinit var binding: IotActivityAddBloodGlucoseBinding
    private lateinit var progress: Dialog

    private val viewModel: AddBloodGlucoseViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getViewModelWithParams(AddBloodGlucoseViewModel::class.java)
    }

    /**
     * Entry being edited; when null, saving creates a new entry, and when set, its id is used for
     * an update.
     */
    private var extraData: HealthDataEntryResponse? = null

    private var isFasting = false
    /**
     * Date attached to the reading; checkExtraData overwrites it for edits and onResult replaces
     * it with the calendar's pick.
     */
    private var selectedDate = Calendar.getInstance()

    /**
     * Backing list for the type spinner; refreshType clears it and fills it with one id chosen by
     * isFasting.
     */
    private val typeIDArray: MutableList<String> = ArrayList()

    companion object {
        const val EXTRA_DATA = "EXTRA_DATA"
        const val EXTRA_IS_FASTING = "EXTRA_IS_FASTING"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IotActivityAddBloodGlucoseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        // This must be read before refreshType, which builds the spinner item from this flag.
        isFasting = intent?.extras?.getBoolean(EXTRA_IS_FASTING, false)!!

        progress = createProgressBar()

        viewModels.add(viewModel)

        setListeners()
        setObservers()
        refreshType()
        extraData = intent.getSerializableExtra(EXTRA_DATA) as HealthDataEntryResponse?
        checkExtraData()
        // checkExtraData runs first, so the calendar receives the edited entry's date rather than
        // the current time.
        SubCalendarDialog.openSubCalendar(
            this,
            this,
            this,
            selectedDate,
            binding.addScreenLayout.subCalendarView.calendarContentView, getString(R.string.iot_blood_glucose_title)
        )
        // The type field is display-only: spinner selection fills it, and the type button opens
        // the spinner instead.
        binding.typeEditText.isEnabled = false
        binding.typeEditText.isFocusableInTouchMode = false
        binding.typeEditText.isFocusable = false
        binding.typeEditText.isLongClickable = false
    }

    private fun setListeners() {
        binding.addScreenLayout.subCalendarView.leftCalendar.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.continueButton.setOnClickListener {
            // selectedDate is read at click time, so a date picked after typing the value is still
            // used.
            val value = binding.valueEditText.text.toSafeDouble()
            val time = selectedDate.time
            viewModel.saveEntry(value, time, isFasting, extraData)
        }
        binding.typeButton.setOnClickListener {
            binding.typeSpinner.performClick()
        }
        binding.valueEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The button is enabled only when the parsed value is above zero.
                binding.continueButton.isEnabled = s.toSafeDouble() > 0
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        binding.valueEditText.filters = arrayOf(DigitsInputFilter(5, 2, Double.POSITIVE_INFINITY))
    }

    private fun setObservers() {
        viewModel.createEntryFailure.observe(this) {
            progress.dismiss()
        }
        viewModel.createEntryLoading.observe(this) {
            // Only a true loading flag shows the dialog; the success and failure observers dismiss
            // it.
            if (it.peekContent()) {
                progress.show()
            }
        }
        viewModel.createEntrySuccess.observe(this) {
            progress.dismiss()
            val warning = it?.peekContent()?.meta?.warning
            if (warning != null) {
                NavigationUtils.navigateToNotificationIotAlert(this, warning)
            }
            // The screen finishes whether or not a warning alert was launched.
            finish()
        }
    }

    private fun refreshType() {
        typeIDArray.clear()
        if (isFasting) {
            typeIDArray.add("fasting")
        } else {
            typeIDArray.add("none-fasting")
        }
        val spinnerArrayAdapter = MySpinnerAdapter(
            this,
            R.layout.iot_item_spinner,
            typeIDArray
        )
        binding.typeSpinner.adapter = spinnerArrayAdapter
        binding.typeSpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {
                // On a fasting screen the list is ["fasting"], so position 0 writes "fasting" into
                // the field and keeps isFasting true.
                if (position >= 0) {
                    val value = typeIDArray[position]
                    binding.typeEditText.setText(value)
                    if (value == "fasting") {
                        isFasting = true
                    } else if (value == "none-fasting") {
                        isFasting = false
                    }
                }
            }

            override fun onNothingSelected(parentView: AdapterView<*>) {}
        }
    }

    inner class MySpinnerAdapter(
        context: Context,
        resource: Int,
        objects: List<String>
    ) : ArrayAdapter<String>(context, resource, objects)

    override fun onResult(selected: Calendar) {
        /**
         * This replaces the Calendar instance, so the next click on the continue button sends the
         * user's pick.
         */
        selected?.let {
            selectedDate = it
        }
    }

    private fun checkExtraData() {
        extraData?.let {
            selectedDate.time = it.date_2
            binding.valueEditText.setText(it.value?.toFloat()?.toDouble(2).toString())
        }
    }
}
