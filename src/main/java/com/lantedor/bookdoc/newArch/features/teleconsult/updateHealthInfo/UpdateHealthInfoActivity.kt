/*
 * Collects seven numeric health readings for a chat and sends them through
 * UpdateHealthInfoViewModel. onCreate inflates the layout, reads the chat id from the intent,
 * wires the listeners and then observes the view model's loading, success and failure events. Text
 * watchers recompute whether submit is enabled, so it turns on only once every reading field holds
 * non-blank text. A success shows a toast and closes the screen; a failure only hides the progress
 * dialog, leaving the user on the form.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.updateHealthInfo

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivityUpdateHealthInfoBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.bookdoc.newArch.features.eb.claims.submitClaim.details.toSafeDouble
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams

class UpdateHealthInfoActivity : BaseNavActivityWithDagger() {
    private lateinit var binding: ActivityUpdateHealthInfoBinding
    private lateinit var progressBar: Dialog

    /**
     * Built on first access, which is the viewModels.add call in onCreate.
     */
    private val viewModel: UpdateHealthInfoViewModel by lazy {
        this.getViewModelWithParams()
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
        // Runs before setListeners, so chatId is set before any submit click can reach
        // updateHealthInfo, which reads that lateinit property.
        readExtras()
        setListeners()
        setObservers()
    }

    private fun readExtras() {
        // Callers must put EXTRA_HEALTH_INFO_CHAT_ID in the launching intent; a missing extra
        // throws here.
        viewModel.chatId = intent.getStringExtra(EXTRA_HEALTH_INFO_CHAT_ID)!!
    }

    private fun setObservers() {
        viewModel.updateHealthInfoLoading.observe(this){
            // peekContent reads the event without consuming it. A false value does nothing here,
            // because the success and failure observers dismiss the dialog.
            if(it.peekContent())
                progressBar.show()
        }
        viewModel.updateHealthInfoSuccess.observe(this){
            progressBar.dismiss()
            Toast.makeText(this,getString(R.string.update_health_info_updated_successfully),Toast.LENGTH_SHORT
            ).show()
            finish()
        }
        // Only dismisses the dialog and keeps the form open, so the user can submit again.
        viewModel.updateHealthInfoFailure.observe(this){
            progressBar.dismiss()
        }
    }

    private fun setListeners() {
        binding.btnSubmit.setOnClickListener {
            // The arguments follow the view model's parameter order: weight, heart rate, systolic,
            // diastolic, oxygen, water, sodium.
            viewModel.updateHealthInfo(
                binding.etWeight.text.toSafeDouble(),
                binding.etHeartRate.text.toSafeDouble(),
                binding.etSystolicBloodPressure.text.toSafeDouble(),
                binding.etDiastolicBloodPressure.text.toSafeDouble(),
                binding.etOxygenLevel.text.toSafeDouble(),
                binding.etWaterIntake.text.toSafeDouble(),
                binding.etSodiumIntake.text.toSafeDouble()
            )
        }

        binding.laterButton.setOnClickListener {
            finish()
        }

        binding.layoutViewToolbarHealthManagement.ivBack.visibility = View.VISIBLE

        binding.layoutViewToolbarHealthManagement.ivBack.setOnClickListener { finish() }

        // This order differs from the submit order. That is harmless because the list only
        // attaches watchers.
        val textFields = listOf(
            binding.etWeight, binding.etHeartRate, binding.etDiastolicBloodPressure,
            binding.etSystolicBloodPressure, binding.etSodiumIntake, binding.etWaterIntake,
            binding.etOxygenLevel
        )

        for (field in textFields) {
            field.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    checkButton()
                }
                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }
    /**
     * Enabled only when all seven fields contain non-whitespace text. For example, a weight of "
     * " keeps the button disabled even if the other six fields are filled.
     */
    private fun checkButton() {
        val doneButton = binding.btnSubmit
        doneButton.isEnabled =
            !binding.etWeight.text.isBlank() && !binding.etHeartRate.text.isBlank() && !binding.etDiastolicBloodPressure.text.isBlank()
                    && !binding.etSystolicBloodPressure.text.isBlank() && !binding.etOxygenLevel.text.isBlank() && !binding.etWaterIntake.text.isBlank()
                    && !binding.etSodiumIntake.text.isBlank()
    }

    companion object{
        /**
         * Intent extra key that readExtras requires.
         */
        const val EXTRA_HEALTH_INFO_CHAT_ID = "EXTRA_HEALTH_INFO_CHAT_ID"
    }
}
