/*
 * Lets the user pick a reason for deactivating premium and, after a yes/no prompt, asks
 * DeactivatePremiumViewModel to deactivate it. The reasons are fetched on start and each becomes a
 * radio button whose id is its index in the list. The confirm button is enabled once any reason is
 * checked, and the checked button id is what gets sent. For both requests, loading, failure and
 * success events drive a progress indicator. On a successful deactivation, a dialog is shown whose
 * button navigates to home.
 */
package com.lantedor.newArch.features.settings.deactivatePremium

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.lantedor.R
import com.lantedor.databinding.ActivityDeactivatePremiumBinding
import com.lantedor.databinding.ItemDeleteReasonBinding
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.oldArch.common.utils.ViewUtils

class DeactivatePremiumActivity : BaseNavActivityWithDagger() {
    private lateinit var binding: ActivityDeactivatePremiumBinding
    private val viewModel by viewModels<DeactivatePremiumViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeactivatePremiumBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModels.add(viewModel)

        initToolbar()
        initReasonsList()
        initBtnConfirm()

    }


    private fun initBtnConfirm() {
        binding.btnConfirm.setOnClickListener {
            ViewUtils.showPrompt(this@DeactivatePremiumActivity,
                getString(R.string.alert_are_you_sure),
                getString(R.string.premium_deactivate_confirmmation),
                R.string.btn_no,
                R.string.btn_yes,
                { _, _ ->
                    viewModel.deactivatePremium(binding.rgDeleteReasonsGroup.checkedRadioButtonId)
                })
        }

        // Only a true loading value shows the dialog; dismissal is left to the failure and success
        // observers below. peekContent reads the value without consuming the event.
        viewModel.deactivatePremium.getLoadingEvent().nonNullObserve(this@DeactivatePremiumActivity){ event ->
            if(event.peekContent()){
                progressDialog.show()
            }
        }
        viewModel.deactivatePremium.getFailureEvent().nonNullObserve(this@DeactivatePremiumActivity) {
            progressDialog.dismiss()
        }
        viewModel.deactivatePremium.getSuccessEvent().nonNullObserve(this@DeactivatePremiumActivity) { event ->
            progressDialog.dismiss()

            // The activated-style dialog appears only when this yields a non-null user; the
            // progress dialog is dismissed in either case.
            val user = event.getContentIfNotHandled()

            if(user != null){
                ViewUtils.showPremiumProgrammeActivatedDialog(
                    this@DeactivatePremiumActivity,
                    getString(R.string.premium_deactivated_popup_title),
                    getString(R.string.premium_deactivated_popup_message),
                    R.drawable.ic_premium_deactivated_popup,
                ) { _, _ ->
                    NavigationUtils.navigateToHome(this@DeactivatePremiumActivity)
                }
            }
        }
    }

    private fun initReasonsList() {
        // Any check enables confirm, and nothing here disables it again, so once a reason is
        // picked the button stays enabled.
        binding.rgDeleteReasonsGroup.setOnCheckedChangeListener { _, _ ->
            binding.btnConfirm.isEnabled = true
        }
        // The request is started here, before its observers are registered in the lines below.
        viewModel.getDeactivateReasons()
        viewModel.getDeactivateReasons.getFailureEvent().nonNullObserve(this@DeactivatePremiumActivity) {
            binding.pbReasons.visibility = View.GONE
        }
        viewModel.getDeactivateReasons.getLoadingEvent().nonNullObserve(this@DeactivatePremiumActivity) {
            if(it.peekContent()){
                binding.pbReasons.visibility = View.VISIBLE
            }
        }
        viewModel.getDeactivateReasons.getSuccessEvent().nonNullObserve(this@DeactivatePremiumActivity) {
            binding.pbReasons.visibility = View.GONE

            // A null value stops the loop, so no radio buttons are added for that event.
            val reasons = it.getContentIfNotHandled() ?: return@nonNullObserve

            for ((index, reasonText) in reasons.reasons.withIndex()) {
                val reasonItemBinding = ItemDeleteReasonBinding.inflate(LayoutInflater.from(this@DeactivatePremiumActivity))
                val radioButton = reasonItemBinding.root

                // Using the index as the view id means checkedRadioButtonId in initBtnConfirm is
                // the reason's position. For example, checking the third reason sends 2 to
                // deactivatePremium.
                radioButton.id = index

                radioButton.text = reasonText

                binding.rgDeleteReasonsGroup.addView(radioButton)

                // Two states: the first colour applies when the button is unchecked, the second
                // when it is checked.
                val colorStateList = ColorStateList(
                    arrayOf(
                        intArrayOf(-android.R.attr.state_checked),
                        intArrayOf(android.R.attr.state_checked)
                    ),
                    intArrayOf(
                        Color.parseColor("#A9A9A9"),
                        Color.parseColor("#FF725E")
                    )
                )

                radioButton.buttonTintList = colorStateList
            }
        }
    }

    private fun initToolbar() {
        binding.inclToolbar.toolbar.setNavigationOnClickListener {
            // Up navigation is tried first, and the activity is closed only when
            // onSupportNavigateUp reports it did not handle the press.
            if(!this@DeactivatePremiumActivity.onSupportNavigateUp()){ finish() }
        }
        binding.inclToolbar.toolbar.title = getString(R.string.premium_deactivate_reasons)
    }
}
