/*
 * Shows the delete-account screen. It loads deletion reasons into a radio group, each button's
 * view id being the reason id. After the user confirms a prompt, it sends the checked id to
 * DeleteAccountViewModel. Loading, failure and success events from the view model's two streams
 * drive a progress dialog, an inline progress bar and a final dialog. From that dialog the user
 * goes to sign-in and this activity closes. `onCreate` creates the progress dialog before the init
 * methods, because their observers use it.
 */
package com.lantedor.newArch.features.settings.deleteAccount

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.lantedor.R
import com.lantedor.databinding.ActivityDeleteAccountBinding
import com.lantedor.databinding.ItemDeleteReasonBinding
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.newArch.utils.getViewModelWithParams
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.oldArch.common.utils.ViewUtils

class DeleteAccountActivity : BaseNavActivityWithDagger() {
    /**
     * With PUBLICATION mode the initializer may run more than once on concurrent first access, but
     * every caller gets the first stored value.
     */
    private val viewModelDelegate = lazy(LazyThreadSafetyMode.PUBLICATION) {
        getViewModelWithParams(DeleteAccountViewModel::class.java)
    }
    private val viewModel by viewModelDelegate
    private lateinit var binding: ActivityDeleteAccountBinding
    private lateinit var progressbar: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeleteAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModels += viewModel

        // `progressbar` is lateinit and must exist before `initBtnConfirm` attaches observers that
        // show or dismiss it.
        progressbar = createProgressBar()
        initToolbar()
        initReasonsList()
        initBtnConfirm()
    }

    private fun initBtnConfirm() {
        binding.btnConfirm.setOnClickListener {
            // The id passed on "yes" is the checked button's id, which `initReasonsList` set to
            // the reason id.
            ViewUtils.showPrompt(
                this,
                null,
                getString(R.string.delete_account_confirmation),
                R.string.btn_cancel,
                R.string.btn_yes
            ) { _: DialogInterface, _: Int ->
                viewModel.deleteAccount(binding.rgDeleteReasonsGroup.checkedRadioButtonId)
            }
        }
        viewModel.deleteAccount.getLoadingEvent().nonNullObserve(this) {
            // `peekContent` reads the flag without marking it handled, and the dialog is shown
            // only when it is true.
            if (it.peekContent()) progressbar.show()
        }
        viewModel.deleteAccount.getFailureEvent().nonNullObserve(this) {
            progressbar.dismiss()
        }
        viewModel.deleteAccount.getSuccessEvent().nonNullObserve(this) { data ->
            progressbar.dismiss()
            // Unlike the loading observer, this takes the content through `contentIfNotHandled`,
            // so the success dialog is built only when the event was not already handled.
            data.contentIfNotHandled?.let {
                ViewUtils.showPremiumProgrammeActivatedDialog(
                    this,
                    getString(R.string.delete_account_success_title),
                    getString(R.string.delete_account_success_message_pending),
                    R.drawable.ic_delete_account_success,
                    { _: DialogInterface, _: Int ->
                        NavigationUtils.navigateToSignIn(this, true)
                        // Finishing after navigating removes this screen, so going back does not
                        // return to a deleted account's form.
                        finish()
                    })
            }
        }
    }

    private fun initReasonsList() {
        // Any check enables confirm; the group's id and the checked id are ignored.
        binding.rgDeleteReasonsGroup.setOnCheckedChangeListener { group, checkedId ->
            binding.btnConfirm.isEnabled = true
        }
        viewModel.getDeleteReasons()
        viewModel.getDeleteReasons.getFailureEvent().nonNullObserve(this) {
            binding.pbReasons.visibility = View.GONE
        }

        viewModel.getDeleteReasons.getLoadingEvent().nonNullObserve(this) {
            if (it.peekContent()) binding.pbReasons.visibility = View.VISIBLE
        }

        viewModel.getDeleteReasons.getSuccessEvent().nonNullObserve(this) {
            binding.pbReasons.visibility = View.GONE
            it.contentIfNotHandled?.forEach {
                val rbBinding = ItemDeleteReasonBinding.inflate(LayoutInflater.from(this))
                // A reason without an id gets -1, the same value RadioGroup reports when nothing
                // is checked.
                rbBinding.root.id = it.id ?: -1

                rbBinding.root.text = it.value
                // Buttons are added in the order the list arrives, so that order is the on-screen
                // order.
                binding.rgDeleteReasonsGroup.addView(rbBinding.root)


                // The leading minus negates the attribute, so the first row matches unchecked
                // buttons and the second matches checked ones.
                val states = arrayOf(
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_checked)
                )

                // Colors pair with `states` by index: the first applies when unchecked and the
                // second when checked.
                val colors = intArrayOf(
                    Color.parseColor("#A9A9A9"),
                    Color.parseColor("#FF725E")
                )

                val myList = ColorStateList(states, colors)

                // A new ColorStateList is built for every reason because it sits inside the loop.
                rbBinding.root.buttonTintList = myList
            }
        }
    }

    private fun initToolbar() {
        // The toolbar's back arrow simply closes the activity and sends nothing.
        binding.inclToolbar.toolbar.setNavigationOnClickListener { finish() }
        binding.inclToolbar.toolbar.title = getString(R.string.delete_account_title)
    }

}
