/*
 * Runs the account-deletion screen: it loads deletion reasons from the view model, shows each one
 * as a radio button in a group, and lets the user confirm deletion once a reason is checked.
 * onCreate builds the progress dialog before the observers that show and dismiss it. The checked
 * button's view id goes straight to the view model as the reason id. A successful deletion shows a
 * result dialog whose button opens sign-in and closes this screen.
 */
package com.lantedor.bookdoc.newArch.features.settings.deleteAccount

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivityDeleteAccountBinding
import com.lantedor.bookdoc.databinding.ItemDeleteReasonBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils

class DeleteAccountActivity : BaseNavActivityWithDagger() {
    private val viewModel: DeleteAccountViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getViewModelWithParams(
            this,
            DeleteAccountViewModel::class.java,
        )
    }
    private lateinit var binding: ActivityDeleteAccountBinding
    private lateinit var progressbar: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeleteAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModels.add(viewModel)
        progressbar = createProgressBar()
        initToolbar()
        initReasonsList()
        initBtnConfirm()
    }

    private fun initBtnConfirm() {
        binding.btnConfirm.setOnClickListener {
            ViewUtils.showPrompt(
                this,
                null,
                getString(R.string.delete_account_confirmation),
                R.string.btn_cancel,
                R.string.btn_yes,
            ) { _, _ ->
                val reasonId = binding.rgDeleteReasonsGroup.checkedRadioButtonId
                // The reason id is the checked radio button's view id, set from the reason in
                // initReasonsList; with nothing checked, RadioGroup reports -1.
                viewModel.deleteAccount(reasonId)
            }
        }
        viewModel.deleteAccount.getLoadingEvent()
            .nonNullObserve(this) {
                // peekContent reads the flag without marking the event handled, and a false value
                // leaves the dialog alone; the success and failure observers dismiss it.
                if (it.peekContent()) {
                    progressbar.show()
                }
            }
        viewModel.deleteAccount.getFailureEvent()
            .nonNullObserve(this) {
                progressbar.dismiss()
            }
        viewModel.deleteAccount.getSuccessEvent()
            .nonNullObserve(this) {
                progressbar.dismiss()
                // getContentIfNotHandled returns the payload only the first time, so a
                // re-delivered success event dismisses the dialog without showing the result
                // dialog again.
                if (it?.getContentIfNotHandled() != null) {
                    ViewUtils.showPremiumProgrammeActivatedDialog(
                        this,
                        getString(R.string.delete_account_success_title),
                        getString(R.string.delete_account_success_message_pending),
                        R.drawable.ic_delete_account_success,
                    ) { _, _ ->
                        NavigationUtils.navigateToSignIn(this, true)
                        // Finishing after opening sign-in keeps the user from going back to this
                        // screen.
                        finish()
                    }
                }
            }
    }

    private fun initReasonsList() {
        // The first check change enables the confirm button, so a reason has to be picked before
        // deletion can start.
        binding.rgDeleteReasonsGroup.setOnCheckedChangeListener { _, _ ->
            binding.btnConfirm.isEnabled = true
        }
        viewModel.getDeleteReasons()
        viewModel.getDeleteReasons.getFailureEvent()
            .nonNullObserve(this) {
                binding.pbReasons.visibility = View.GONE
            }
        viewModel.getDeleteReasons.getLoadingEvent()
            .nonNullObserve(this) {
                if (it.peekContent()) {
                    binding.pbReasons.visibility = View.VISIBLE
                }
            }
        viewModel.getDeleteReasons.getSuccessEvent()
            .nonNullObserve(this) {
                binding.pbReasons.visibility = View.GONE
                it?.getContentIfNotHandled()?.forEach { item ->
                    val itemBinding = ItemDeleteReasonBinding.inflate(LayoutInflater.from(this))
                    // Using the reason id as the view id lets checkedRadioButtonId return the
                    // reason id directly; a missing id becomes -1, the same value RadioGroup
                    // reports for no selection.
                    itemBinding.root.id = item.id ?: -1
                    itemBinding.root.text = item.value
                    binding.rgDeleteReasonsGroup.addView(itemBinding.root)
                    // The negated attribute matches an unchecked button and the plain one a
                    // checked button, and each state set takes the color at the same index.
                    val colorState = ColorStateList(
                        arrayOf(
                            intArrayOf(-android.R.attr.state_checked),
                            intArrayOf(android.R.attr.state_checked),
                        ),
                        intArrayOf(Color.parseColor("#A9A9A9"), Color.parseColor("#FF725E")),
                    )

                    itemBinding.root.buttonTintList = colorState
                }
            }
    }

    private fun initToolbar() {
        // The toolbar's navigation button only closes the screen.
        binding.inclToolbar.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.inclToolbar.toolbar.title = getString(R.string.delete_account_title)
    }
}
