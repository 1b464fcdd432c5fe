/*
 * Lets the user enter a height by typing a decimal or dragging a seek bar, keeping the two in
 * step, and saves it through AddHeightViewModel. A starting value may arrive as a string extra
 * under EXTRA_HEIGHT. Continue sends the typed value divided by 100 to the view model. Its loading
 * event shows a progress dialog and failure hides it, while success puts the typed value back in
 * the intent as a Double, sets RESULT_OK and finishes.
 */
package com.lantedor.newArch.features.healthManagement

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins
import androidx.core.view.updatePadding
import com.lantedor.databinding.IotActivityAddHeightBinding
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.features.eb.claims.submitClaim.details.toSafeDouble
import com.lantedor.newArch.utils.getViewModelWithParams
import com.lantedor.newArch.utils.inputfilter.DigitsInputFilter
import com.lantedor.oldArch.common.utils.ViewUtils
import java.util.Date
import kotlin.LazyThreadSafetyMode

class AddHeightActivity : BaseNavActivityWithDagger() {

    companion object {
        const val EXTRA_HEIGHT = "EXTRA_HEIGHT"
    }

    private val viewModel: AddHeightViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getViewModelWithParams(
            this, AddHeightViewModel::class.java,
        )
    }

    /**
     * Breaks the text-to-seek-bar-to-text loop: changeValue sets it true just before moving the
     * seek bar, so the next onProgressChanged skips rewriting the field and then clears it.
     */
    var manualChange: Boolean = false

    private lateinit var progress: Dialog
    private lateinit var binding: IotActivityAddHeightBinding
    private var height: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = IotActivityAddHeightBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the toolbar below the status bar and lifts the continue button 30dp above the
        // bottom system bar; the insets are returned unconsumed so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarContainer) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(top = insets.top)
            binding.continueButton.updateLayoutParams<RelativeLayout.LayoutParams> {
                updateMargins(bottom = insets.bottom + ViewUtils.convertDpToPx(30))
            }
            windowInsets
        }
        lifecycle.addObserver(viewModel)
        supportActionBar?.hide()
        viewModels.add(viewModel)
        setListeners()
        setObservers()
        manualChange = false
        binding.valueSeekBar.progress = 0
        // The text watcher is already attached by setListeners, so setText here also runs
        // changeValue and moves the seek bar.
        height = intent.getStringExtra(EXTRA_HEIGHT)
        height?.let { height ->
            binding.etHeight.setText(height)
            changeValue(height)
        }
        // The observers use this lateinit dialog; it only has to exist before the first save,
        // which needs a click after onCreate returns.
        progress = createProgressBar()
    }

    private fun setObservers() {
        viewModel.createEntryLoading.observe(this) { event ->
            if (event.peekContent()) progress.show()
        }
        viewModel.createEntrySuccess.observe(this) {
            progress.dismiss()
            // Stores the field's own value, not the value divided by 100 that was saved, so typing
            // 172 returns 172.0.
            intent.putExtra(EXTRA_HEIGHT, binding.etHeight.text.toSafeDouble())
            setResult(RESULT_OK, intent)
            finish()
        }
        viewModel.createEntryFailure.observe(this) {
            progress.dismiss()
        }
    }

    private fun setListeners() {
        binding.leftIcon.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.continueButton.setOnClickListener {
            // Saves the entered number divided by 100 with the current time, so typing 172 saves
            // 1.72.
            viewModel.saveEntry(binding.etHeight.text.toSafeDouble() / 100, Date())
        }
        binding.etHeight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                changeValue(s)
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding.etHeight.filters = arrayOf<InputFilter>(DigitsInputFilter(5, 2, Double.POSITIVE_INFINITY))
        binding.valueSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            // The seek bar progress is the entered value in hundredths
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Example: dragging to 17250 writes "172.5", whose text change runs changeValue;
                // that sets the flag and progress again, and the next line clears the flag.
                if (!manualChange) binding.etHeight.setText((progress / 100.0).toString())
                manualChange = false
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {}

        })
    }

    private fun changeValue(text: CharSequence) {
        val value = text.toSafeDouble()
        manualChange = true
        // Example: text "172.5" gives progress 17250; the Int cast truncates, so anything past two
        // decimals is dropped.
        binding.valueSeekBar.progress = (100 * value).toInt()
        binding.continueButton.isEnabled = value > 0
    }
}
