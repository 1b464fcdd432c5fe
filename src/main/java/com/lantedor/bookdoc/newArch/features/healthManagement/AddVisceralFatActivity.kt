/*
 * Lets the user enter or edit one visceral fat reading and its date, then hands both to
 * AddVisceralFatViewModel for saving. When the intent carries an existing HealthDataEntryResponse,
 * onCreate uses it to prefill the value field and the date before the sub-calendar opens. The
 * sub-calendar reports the chosen day back through onResult into selectedDate. The continue button
 * sends the parsed value, that date and the optional existing entry to saveEntry. Observers on the
 * view model's event streams show or dismiss a shared progress dialog, show any warning returned
 * by the server, and close the screen on success.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import com.lantedor.bookdoc.databinding.IotActivityAddVisceralFatBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataEntryResponse
import com.lantedor.bookdoc.newArch.features.eb.claims.submitClaim.details.toSafeDouble
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.inputfilter.DigitsInputFilter
import com.lantedor.bookdoc.newArch.utils.subcalendar.SubCalendarDialog
import com.lantedor.bookdoc.newArch.utils.toDouble
import java.util.Calendar

class AddVisceralFatActivity : IotBaseActivity(), SubCalendarDialog.ResultInterface {

    companion object {
        const val EXTRA_DATA = "EXTRA_DATA"
    }

    private lateinit var binding: IotActivityAddVisceralFatBinding
    private val viewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getViewModelWithParams(AddVisceralFatViewModel::class.java)
    }
    private var extraData: HealthDataEntryResponse? = null

    /**
     * Starts as the current moment; checkExtraData overwrites its time when editing, and onResult
     * replaces it when the user picks a day.
     */
    private var selectedDate: Calendar = Calendar.getInstance()
    private lateinit var progress: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IotActivityAddVisceralFatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        // Must exist before setObservers runs, because every observer calls show, hide or dismiss
        // on this dialog.
        progress = createProgressBar()
        viewModels.add(viewModel)
        setListeners()
        setObservers()
        extraData = intent.getSerializableExtra(EXTRA_DATA) as HealthDataEntryResponse?
        checkExtraData()
        // Runs after checkExtraData, so an edited entry opens the calendar on its own date rather
        // than on today.
        SubCalendarDialog.openSubCalendar(
            this,
            this,
            this,
            selectedDate,
            binding.layoutAddScreen.subCalendarView.calendarContentView,
            "Body Fat"
        )
    }


    override fun onResult(selected: Calendar?) {
        // A null selection leaves the previously chosen date in place.
        if (selected != null) {
            selectedDate = selected
        }
    }

    private fun setObservers() {
        viewModel.createEntryFailure.observe(this, {
            progress.dismiss()
        })

        viewModel.createEntryLoading.observe(this, {
            // Reads the event's Boolean without consuming it, and shows the dialog only when that
            // value is true.
            if (it.peekContent())
                progress.show()
        })
        viewModel.createEntrySuccess.observe(this, {
            progress.dismiss()
            // The warning alert is launched before finish, and finish runs whether or not a
            // warning exists.
            if (it?.peekContent()?.meta?.warning != null) {
                NavigationUtils.navigateToNotificationIotAlert(
                    this,
                    it.peekContent().meta!!.warning!!
                )
            }
            finish()
        })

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
            onBackPressed()
        }
        with(binding) {
            continueButton.setOnClickListener {
                // Only values above zero reach this point, because the text watcher keeps the
                // button disabled otherwise.
                val calories = toSafeDouble(valueEditText.text)
                val time = selectedDate.time
                viewModel.saveEntry(calories, time, extraData)
            }

            valueEditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(searchString: Editable) {
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    //NOP
                }

                override fun onTextChanged(
                    searchString: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // Re-evaluated on every edit: for example, "12.5" enables the button, while
                    // "0" or "0.00" disables it.
                    continueButton.isEnabled = toSafeDouble(searchString) > 0.0
                }

            })
            valueEditText.filters =
                arrayOf<InputFilter>(
                    DigitsInputFilter(5,2,Double.POSITIVE_INFINITY)
                )
        }
    }

    private fun checkExtraData() {
        extraData?.let {
            // Mutates the shared Calendar in place, so the later save uses the existing entry's
            // date unless the user picks another.
            selectedDate.time = it.date
            binding.valueEditText.setText(it.value?.toFloat()?.toDouble(2).toString())
        }
    }


}
