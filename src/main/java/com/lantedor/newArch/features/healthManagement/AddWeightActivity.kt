/*
 * Lets the user enter a weight through a text field and a seek bar that mirror each other, pick a
 * date in a sub-calendar, and save it through AddWeightViewModel. When an existing entry arrives
 * in EXTRA_DATA, its value and date are prefilled and saving updates that entry. With no entry and
 * no positive height, AddHeightActivity is launched first, and this screen finishes unless it
 * returns RESULT_OK. The observers show a progress dialog while saving, dismiss it on failure, and
 * on success may open a warning alert before returning RESULT_OK. The manualChange flag stops the
 * seek bar from writing back into the text that is moving it.
 */
package com.lantedor.newArch.features.healthManagement

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.SeekBar
import androidx.activity.result.contract.ActivityResultContracts
import com.lantedor.R
import com.lantedor.databinding.IotActivityAddWeightBinding
import com.lantedor.newArch.data.remote.models.response.HealthDataEntryResponse
import com.lantedor.newArch.features.eb.claims.submitClaim.details.toSafeDouble
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.getViewModelWithParams
import com.lantedor.newArch.utils.inputfilter.DigitsInputFilter
import com.lantedor.newArch.utils.subcalendar.SubCalendarDialog
import com.lantedor.newArch.utils.toDouble
import java.util.Calendar
import kotlin.LazyThreadSafetyMode

class AddWeightActivity : IotBaseActivity(), SubCalendarDialog.ResultInterface {
    /**
     * Created on first access; onCreate adds it to viewModels before the observers attach.
     */
    private val viewModel: AddWeightViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getViewModelWithParams(this, AddWeightViewModel::class.java)
    }

    private lateinit var binding: IotActivityAddWeightBinding
    private var height: Double? = null
    private lateinit var progress: Dialog
    /**
     * changeValue sets this just before moving the seek bar, so onProgressChanged leaves etWeight
     * alone; the listener then clears it.
     */
    var manualChange = false

    companion object {
         const val EXTRA_HEIGHT = "EXTRA_HEIGHT"
        const val EXTRA_DATA = "EXTRA_DATA"
    }

    var extraData: HealthDataEntryResponse? = null
    /**
     * Declared as a property initializer so the launcher is registered before the activity starts.
     * Any result other than RESULT_OK from the height screen closes this screen as well.
     */
    var resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                height = result.data!!.getDoubleExtra(EXTRA_HEIGHT, 0.0)
            } else {
                finish()
            }
        }

    /**
     * Defaults to now, and is replaced by the edited entry's date or by onResult.
     */
    private var selectedDate: Calendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IotActivityAddWeightBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        progress = createProgressBar()
        viewModels.add(viewModel)
        setListeners()
        setObservers()
        // Height arrives as a string extra; a missing or non-numeric value leaves it null.
        height = intent.getStringExtra(EXTRA_HEIGHT)?.toDoubleOrNull()
        extraData = intent.getSerializableExtra(EXTRA_DATA) as HealthDataEntryResponse?
        binding.etWeight.filters = arrayOf<InputFilter>(DigitsInputFilter(5, 2, Double.POSITIVE_INFINITY))
        val data = extraData
        if (data != null) {
            selectedDate.time = data.date_2
            // setText below fires onTextChanged, and changeValue is then called again directly;
            // both paths set progress from the value, for example 72.5 gives 7250.
            binding.valueSeekBar.progress = 0
            manualChange = false
            data.value?.toFloat()?.toDouble(2)?.let { value ->
                binding.etWeight.setText(value.toString())
                changeValue(value.toString())

            }
        } else if (height == null || height!! <= 0.0) {
            navigateToAddHeightActivity()
        }
        // Opened with selectedDate, so an edited entry shows its own date.
        SubCalendarDialog.openSubCalendar(
            this, this, this,
            selectedDate, binding.layoutAddScreen.subCalendarView.calendarContentView,
            getString(R.string.iot_add_weight_title)
        )

    }

    private fun setObservers() {
        viewModel.createEntryFailure.observe(this) {
            progress.dismiss()
        }
        viewModel.createEntryLoading.observe(this) {
            // Only a true loading value shows the dialog; it is dismissed by the success and
            // failure observers.
            if (it.peekContent()) {
                progress.show()
            }
        }
        viewModel.createEntrySuccess.observe(this) {
            progress.dismiss()
            // When the save response carries a warning, the alert screen is opened before this
            // screen finishes.
            it?.peekContent()?.meta?.warning?.let {
                NavigationUtils.navigateToNotificationIotAlert(this, it)
            }
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun setListeners() {
        binding.layoutAddScreen.subCalendarView.leftCalendar.setOnClickListener { _ ->
            onBackPressedDispatcher.onBackPressed()
        }
        binding.continueButton.setOnClickListener {
            // The button is enabled only while changeValue has parsed a positive weight from this
            // same text.
            viewModel.saveEntry(height, binding.etWeight.text.toString().toDouble(), selectedDate.time, extraData)
        }
        binding.etWeight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                changeValue(s)
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding.valueSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Drags write progress divided by 100 into the text, so 6850 becomes "68.5".
                if (!manualChange) {
                    binding.etWeight.setText((progress / 100.0).toString())
                }
                manualChange = false
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    /**
     * Mirrors the typed value into the seek bar in hundredths, so "80.25" sets progress 8025, and
     * enables continue only for a value above zero.
     */
    private fun changeValue(value: CharSequence) {
        val parsedValue = value.toString().toSafeDouble()
        manualChange = true
        binding.valueSeekBar.progress = (parsedValue * 100).toInt()
        binding.continueButton.isEnabled = parsedValue > 0
    }

    /**
     * Keeps the date picked in the sub-calendar for the next saveEntry call.
     */
    override fun onResult(selected: Calendar) {
        if (selected != null) {
            selectedDate = selected
        }
    }

    private fun navigateToAddHeightActivity() {
        val intent = Intent(this, AddHeightActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The height result comes back through resultLauncher, which sets height or finishes this
        // screen.
        resultLauncher.launch(intent)
        this.overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)

    }
}
