/*
 * Screen for entering a body-weight value and date, then saving it as a new or edited health
 * entry. onCreate reads an optional existing entry and a height from the intent. It then prefills
 * the field and calendar, or, for a new entry with no positive height, first launches
 * AddHeightActivity and takes the height it returns. The text field and seek bar mirror each other
 * through changeValue and the manualChange flag. The continue button hands the parsed weight,
 * height, chosen date and existing entry to AddWeightViewModel.saveEntry. Observers on the view
 * model's event streams drive the progress dialog and finish the screen with RESULT_OK on success.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.SeekBar
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.IotActivityAddWeightBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataEntryResponse
import com.lantedor.bookdoc.newArch.features.eb.claims.submitClaim.details.toSafeDouble
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.inputfilter.DigitsInputFilter
import com.lantedor.bookdoc.newArch.utils.subcalendar.SubCalendarDialog
import com.lantedor.bookdoc.newArch.utils.toDouble
import java.util.Calendar

/**
 * AddWeightActivity is an activity that allows the user to add weight.
 */
class AddWeightActivity : IotBaseActivity(), SubCalendarDialog.ResultInterface {

    /**
     * Created on first access, which happens in onCreate when it is added to viewModels.
     */
    private val viewModel: AddWeightViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getViewModelWithParams(
            activity = this,
            clazz = AddWeightViewModel::class.java
        )
    }
    private lateinit var progress: Dialog
    private lateinit var binding: IotActivityAddWeightBinding
    /**
     * Null or non-positive means no usable height; for a new entry that sends the user to the
     * height screen first.
     */
    private var height: Double? = null
    /**
     * Set by changeValue just before it moves the seek bar, so onProgressChanged knows not to
     * write the value back into the text field.
     */
    var manualChange: Boolean = false
    private var selectedDate = Calendar.getInstance()
    var extraData: HealthDataEntryResponse? = null

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * activity result API requires. A non-OK result from the height screen closes this screen too,
     * since it was sent there for lack of a height.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent = result.data!!
                // A missing extra yields 0.0.
                height = data.getDoubleExtra(EXTRA_HEIGHT, 0.0)
            } else {
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IotActivityAddWeightBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        progress = createProgressBar()
        viewModels.add(viewModel)

        setListeners()
        setObservers()
        // Passed as a string; a missing or non-numeric value becomes null.
        height = intent.getStringExtra(EXTRA_HEIGHT)?.toDoubleOrNull()
        extraData = intent.getSerializableExtra(EXTRA_DATA) as HealthDataEntryResponse?
        binding.etWeight.filters =
            arrayOf(
                DigitsInputFilter(
                    5, 2, Double.POSITIVE_INFINITY
                )
            )

        // Editing an existing entry: its date and value prefill the screen and the height check is
        // skipped.
        if (extraData != null) {
            selectedDate.time = extraData!!.date_2
            binding.valueSeekBar.progress = 0
            manualChange = false
            extraData!!.value?.toFloat()?.toDouble(2)?.let {
                binding.etWeight.setText(it.toString())
                changeValue(it.toString())
            }
        } else if (height == null || height!! <= 0.0) {
            navigateToAddHeightActivity()
        }

        // The calendar starts at selectedDate; the user's picks come back through onResult.
        SubCalendarDialog.openSubCalendar(
            this,
            this,
            this,
            selectedDate,
            binding.layoutAddScreen.subCalendarView.calendarContentView,
            getString(R.string.iot_add_weight_title)
        )
    }

    /*Setup viewModel related observers */
    private fun setObservers() {
        viewModel.apply {
            createEntryFailure.observe(this@AddWeightActivity) {
                progress.dismiss()
            }
            createEntryLoading.observe(this@AddWeightActivity) { loading ->
                if (loading.peekContent()) {
                    progress.show()
                }
            }
            createEntrySuccess.observe(this@AddWeightActivity) { summary ->
                progress.dismiss()

                // A server warning opens an alert screen before this one finishes with RESULT_OK.
                if (summary?.peekContent()?.meta?.warning != null) {
                    NavigationUtils.navigateToNotificationIotAlert(
                        this@AddWeightActivity,
                        summary.peekContent()?.meta?.warning!!
                    )
                }
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
    /* Close, Continue button and SeekBar click listeners */
    private fun setListeners() {
        binding.layoutAddScreen.subCalendarView.leftCalendar.setOnClickListener {
            onBackPressed()
        }
        binding.continueButton.setOnClickListener {
            // changeValue enables this button only while the field parses above zero, and the date
            // used is whatever onResult last stored.
            viewModel.saveEntry(
                height = height,
                toDouble = binding.etWeight.text.toString().toDouble(),
                time = selectedDate.time,
                extraData
            )
        }
        binding.etWeight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(searchString: CharSequence, start: Int, before: Int, count: Int) {
                changeValue(searchString)
            }

            override fun afterTextChanged(searchString: Editable) {}
        })
        binding.valueSeekBar.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                if (!manualChange) {
                    // Progress is in hundredths: dragging to 6830 writes "68.3" into the field,
                    // which reaches changeValue again through the text watcher.
                    binding.etWeight.setText((i / 100.0).toString())
                }
                // Cleared after every progress change, so only the one change triggered by
                // changeValue skips the text update.
                manualChange = false
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    /**
     * Mirrors typed text onto the seek bar, so "72.5" gives progress 7250. manualChange is set
     * first so the resulting progress callback does not rewrite the text.
     */
    private fun changeValue(it: CharSequence) {
        val sum = it.toString().toSafeDouble()
        manualChange = true
        binding.valueSeekBar.progress = (sum * 100).toInt()
        binding.continueButton.isEnabled = sum > 0.0
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
    }

    /**
     * A null selection keeps the previous date.
     */
    override fun onResult(selected: Calendar?) {
        selected?.let {
            selectedDate = it
        }
    }

    private fun navigateToAddHeightActivity() {
        val addHeightIntent = Intent(this, AddHeightActivity::class.java)
        addHeightIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        resultLauncher.launch(addHeightIntent)
        overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
    }

    companion object {
        const val EXTRA_DATA = "EXTRA_DATA"
        const val EXTRA_HEIGHT = "EXTRA_HEIGHT"

    }
}
