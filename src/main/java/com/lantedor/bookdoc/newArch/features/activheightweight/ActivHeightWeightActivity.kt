/*
 * Collects a weight and, when the caller sets EXTRA_BMI_REQUIRED, a height, then hands both back
 * as the activity result. readArguments seeds the flag and values from the launching intent.
 * initView sets up the screen from them and keeps weightValue and heightValue in step with the two
 * fields through text watchers and plus/minus buttons. onSaveClicked requires both values above
 * zero, then returns them with RESULT_OK; cancel returns RESULT_CANCELED.
 */
package com.lantedor.bookdoc.newArch.features.activheightweight

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivityActivHeightWeightBinding
import com.lantedor.newArch.features.base.BaseNavActivity
import com.lantedor.newArch.utils.MoneyValueFilter
import com.lantedor.oldArch.common.utils.ViewUtils
import java.util.Locale

class ActivHeightWeightActivity : BaseNavActivity() {
    companion object {
        const val EXTRA_BMI_REQUIRED = "EXTRA_BMI_REQUIRED"
        const val EXTRA_WEIGHT = "EXTRA_WEIGHT"
        const val EXTRA_HEIGHT = "EXTRA_HEIGHT"
    }

    private lateinit var binding: ActivityActivHeightWeightBinding
    private var bmiRequired = false
    var weightValue: Float? = null
    var heightValue: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityActivHeightWeightBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before initView, which picks the titles and prefills the fields from what this
        // reads.
        readArguments()
        initView()
    }

    private fun readArguments() {
        bmiRequired = intent?.extras?.getBoolean(EXTRA_BMI_REQUIRED) == true
        // Bundle getFloat and getInt return 0 for a missing key, so these are null only when the
        // intent has no extras at all.
        weightValue = intent?.extras?.getFloat(EXTRA_WEIGHT)
        heightValue = intent?.extras?.getInt(EXTRA_HEIGHT)
    }

    private fun initView() {
        binding.includedTb.toolbar.title =
            getString(if (bmiRequired) R.string.txt_bmi else R.string.txt_weight)

        binding.includedTb.toolbar.setNavigationOnClickListener {
            finish()
        }

        val titleText = getString(
            if (bmiRequired) R.string.txt_title_height_weight_required else R.string.txt_add_your_weight
        )

        binding.tvTitle.text = titleText

        // Only ever shown here; when the flag is off, their visibility stays as the layout sets
        // it.
        if (bmiRequired) {
            binding.tvSubtitle.visibility = View.VISIBLE
            binding.grpHeight.visibility = View.VISIBLE
        }

        binding.btnSave.setOnClickListener {
            onSaveClicked()
        }

        binding.btnCancel.setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }

        heightValue?.let { binding.etHeight.setText(it.toString()) }
        binding.etHeight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty or non-numeric text sets heightValue to null, which the save check treats
                // as 0.
                heightValue = s.toString().toIntOrNull()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        weightValue?.let { binding.etWeight.setText(it.toString()) }

        binding.etWeight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                weightValue = s.toString().toFloatOrNull()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // Set after the weight prefill above, so the prefilled text is not passed through this
        // filter.
        binding.etWeight.filters = arrayOf(MoneyValueFilter())

        binding.ivPlusHeight.setOnClickListener {
            // A null height counts as 0, so the first press gives 1. setText fires the watcher,
            // which parses the same value back.
            heightValue = (heightValue ?: 0) + 1
            binding.etHeight.setText(heightValue.toString())
        }

        binding.ivMinusHeight.setOnClickListener {
            heightValue?.let {
                // The lowest value reachable here is 0: from 1 it goes to 0, from 0 or null
                // nothing changes.
                if (it >= 1) {
                    heightValue = it - 1
                    binding.etHeight.setText(heightValue.toString())
                }
            }
        }

        binding.ivPlusWeight.setOnClickListener {
            weightValue = (weightValue ?: 0f) + 1
            // Locale.US keeps a dot as the decimal separator, which toFloatOrNull in the watcher
            // can parse; for example 70.5 becomes "71.50".
            binding.etWeight.setText(String.format(Locale.US, "%.2f", weightValue))
        }

        binding.ivMinusWeight.setOnClickListener {
            weightValue?.let {
                // Weights below 1, such as 0.5, are left unchanged.
                if (it >= 1) {
                    weightValue = it - 1
                    binding.etWeight.setText(String.format(Locale.US, "%.2f", weightValue))
                }
            }
        }
    }


    private fun onSaveClicked() {
        // Weight is checked first, so when both values are missing only the weight alert appears.
        when {
            (weightValue ?: 0f) <= 0 -> {
                ViewUtils.showAlert(this, "Weight must be greater than 0")
                return
            }
            (heightValue ?: 0) <= 0 -> {
                ViewUtils.showAlert(this, "Height must be greater than 0")
                return
            }
            else -> {
                // The launching intent is reused as the result, so its original extras,
                // EXTRA_BMI_REQUIRED included, go back along with the new values.
                val result = intent
                result.putExtra(EXTRA_WEIGHT, weightValue)
                result.putExtra(EXTRA_HEIGHT, heightValue)

                setResult(RESULT_OK, result)
                finish()
                return
            }


        }
    }
}
