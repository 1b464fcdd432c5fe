/*
 * Lets the user enter seven health readings and submit them to the chat named by the intent extra.
 * onCreate sets up the layout and reads the chat id into the view model, then attaches listeners
 * and observers. Text watchers keep the submit button enabled only while every field has text.
 * Submitting passes the parsed numbers to the view model, and its loading, success and failure
 * events drive the progress dialog, a confirmation toast and closing the screen.
 */
package com.lantedor.newArch.features.teleconsult.updateHealthInfo

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import com.lantedor.R
import com.lantedor.databinding.ActivityUpdateHealthInfoBinding
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.features.eb.claims.submitClaim.details.toSafeDouble
import com.lantedor.newArch.utils.getViewModelWithParams

class UpdateHealthInfoActivity : BaseNavActivityWithDagger() {

    private lateinit var binding: ActivityUpdateHealthInfoBinding
    private lateinit var progressBar: Dialog

    private val viewModel by lazy { getViewModelWithParams(this, UpdateHealthInfoViewModel::class.java) }

    companion object {
        const val EXTRA_HEALTH_INFO_CHAT_ID = "EXTRA_HEALTH_INFO_CHAT_ID"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateHealthInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        viewModels.add(viewModel)

        binding.layoutViewToolbarHealthManagement.toolbarTitle.text =
            getString(R.string.update_health_info_title)

        progressBar = createProgressBar()

        // Must run before any submit, because updateHealthInfo reads the lateinit chatId and would
        // throw if it were unset.
        readExtras()

        setListeners()
        setObservers()
    }

    private fun readExtras() {
        // The !! throws a NullPointerException when the activity is started without
        // EXTRA_HEALTH_INFO_CHAT_ID.
        viewModel.chatId = intent.getStringExtra(EXTRA_HEALTH_INFO_CHAT_ID)!!
    }

    private fun setObservers() {
        viewModel.updateHealthInfoLoading.observe(this) {
            // A false loading value leaves the dialog untouched, since only the success and
            // failure observers dismiss it.
            if (it.peekContent()) progressBar.show()
        }

        viewModel.updateHealthInfoSuccess.observe(this) {
            progressBar.dismiss()
            Toast.makeText(this, getString(R.string.update_health_info_updated_successfully), Toast.LENGTH_SHORT).show()
            finish()
        }

        // Only hides the dialog and keeps the screen open for another try; the view model also
        // registers a generic error handler on the same resource.
        viewModel.updateHealthInfoFailure.observe(this) {
            progressBar.dismiss()
        }
    }

    private fun setListeners() {
        binding.btnSubmit.setOnClickListener {
            // Named arguments keep each field bound to its parameter, even though the order here
            // differs from the signature.
            viewModel.updateHealthInfo(
                weight = binding.etWeight.text.toSafeDouble(),
                heartRate = binding.etHeartRate.text.toSafeDouble(),
                bpDiastolic = binding.etDiastolicBloodPressure.text.toSafeDouble(),
                bpSystolic = binding.etSystolicBloodPressure.text.toSafeDouble(),
                oxygenLevel = binding.etOxygenLevel.text.toSafeDouble(),
                waterIntake = binding.etWaterIntake.text.toSafeDouble(),
                sodiumIntake = binding.etSodiumIntake.text.toSafeDouble(),
            )
        }

        binding.laterButton.setOnClickListener {
            finish()
        }

        binding.layoutViewToolbarHealthManagement.ivBack.visibility = View.VISIBLE
        binding.layoutViewToolbarHealthManagement.ivBack.setOnClickListener { finish() }

        // Each of the seven fields rechecks the button on every edit, so the button follows the
        // current contents.
        listOf(
            binding.etWeight,
            binding.etHeartRate,
            binding.etDiastolicBloodPressure,
            binding.etSystolicBloodPressure,
            binding.etSodiumIntake,
            binding.etWaterIntake,
            binding.etOxygenLevel
        ).forEach {
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    checkButton()
                }

                override fun afterTextChanged(text: Editable?) { }
            })
        }
    }

    private fun checkButton() {
        // Blank means empty or only whitespace. With weight set to three spaces and the rest
        // filled in, the button stays disabled.
        binding.btnSubmit.isEnabled =
            !binding.etWeight.text.isBlank()
                    && !binding.etHeartRate.text.isBlank()
                    && !binding.etDiastolicBloodPressure.text.isBlank()
                    && !binding.etSystolicBloodPressure.text.isBlank()
                    && !binding.etOxygenLevel.text.isBlank()
                    && !binding.etWaterIntake.text.isBlank()
                    && !binding.etSodiumIntake.text.isBlank()
    }
}
