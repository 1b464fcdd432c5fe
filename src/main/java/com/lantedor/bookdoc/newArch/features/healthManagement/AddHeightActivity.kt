/*
 * Lets the user enter a height by typing it or by dragging a seek bar, keeps the two in step, and
 * saves it through AddHeightViewModel. Seek bar progress is the value times 100, so progress 175
 * shows as 1.75. The manualChange flag stops the text and seek bar listeners from feeding each
 * other in a loop. Continue sends the typed value with the current time. On success the value goes
 * back to the caller as a result and the screen closes.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.SeekBar
import com.lantedor.bookdoc.databinding.IotActivityAddHeightBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.bookdoc.newArch.features.eb.claims.submitClaim.details.toSafeDouble
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.inputfilter.DigitsInputFilter
import java.util.Date
import kotlin.LazyThreadSafetyMode

class AddHeightActivity: BaseNavActivityWithDagger() {

    private lateinit var binding: IotActivityAddHeightBinding
    private val viewModel: AddHeightViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getViewModelWithParams(this, AddHeightViewModel::class.java)
    }

    companion object {
        const val EXTRA_HEIGHT = "EXTRA_HEIGHT"
    }
    /**
     * Starting value passed in by the caller under EXTRA_HEIGHT, or null when none was given.
     */
    private var height: String? = null
    private lateinit var progress: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IotActivityAddHeightBinding.inflate(layoutInflater)
        setContentView(binding.root)
        lifecycle.addObserver(viewModel)
        supportActionBar?.hide()
        viewModels.add(viewModel)
        setListeners()
        setObservers()
        // Starts with the flag cleared, so a seek bar change that changeValue did not cause writes
        // its value into the field.
        manualChange = false
        binding.valueSeekBar.progress = 0
        height = intent.getStringExtra(EXTRA_HEIGHT)
        height?.let {
            // Setting the text also fires the TextWatcher, which runs changeValue too, so the next
            // line repeats it with the same result for the seek bar and the button.
            binding.etHeight.setText(it)
            changeValue(it)
        }
        // Built last; LiveData observers deliver only once the activity is started, after
        // onCreate, so the dialog exists before any loading or result event reaches it.
        progress = createProgressBar()
    }

    private fun setObservers() {
        // Shows the dialog only when the loading event carries true; it is hidden on success or
        // failure, not here.
        viewModel.createEntryLoading.observe(this) { event ->
            if (event.peekContent()) progress.show()
        }
        viewModel.createEntrySuccess.observe(this) { event ->
            progress.dismiss()
            // Returns the value as typed, which is the value that was saved.
            intent.putExtra(EXTRA_HEIGHT, binding.etHeight.text.toSafeDouble())
            // Returns RESULT_OK with the same intent that started this screen, now carrying the
            // saved height as a Double.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        // On failure only the dialog is dismissed, and the screen stays open so Continue can be
        // pressed again.
        viewModel.createEntryFailure.observe(this) { event ->
            progress.dismiss()
        }
    }

    private fun setListeners() {
        binding.leftIcon.setOnClickListener {
            onBackPressed()
        }
        binding.continueButton.setOnClickListener {
            // The field holds metres, as the seek bar writes it, so 1.75 is sent as 1.75.
            viewModel.saveEntry(binding.etHeight.text.toSafeDouble(), Date())
        }
        binding.etHeight.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(searchString: CharSequence, start: Int, before: Int, count: Int) {
                changeValue(searchString)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
        binding.etHeight.filters = arrayOf<InputFilter>(DigitsInputFilter(5, 2, Double.POSITIVE_INFINITY))
        binding.valueSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                // After changeValue has moved the bar, the flag is set and the typed text is left
                // alone; the flag is then cleared so the next drag updates the field.
                if (!manualChange)
                    binding.etHeight.setText("${i / 100.0}")
                manualChange = false
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    private fun changeValue(searchString: CharSequence) {
        val value = searchString.toSafeDouble()
        manualChange = true
        // toInt truncates, so 1.75 gives progress 175 and any third decimal is dropped.
        binding.valueSeekBar.progress = (value * 100).toInt()
        // Continue is enabled only for a value above zero, so zero cannot be saved.
        binding.continueButton.isEnabled = value > 0.0
    }
    /**
     * True between changeValue moving the bar and the seek bar callback, marking that change as
     * coming from the text field.
     */
    var manualChange = false

}
