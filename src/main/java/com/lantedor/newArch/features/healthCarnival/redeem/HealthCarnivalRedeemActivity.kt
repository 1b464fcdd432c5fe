/*
 * Screen where the user types a code to redeem a carnival gift. The slug from the launching intent
 * is stored on the ViewModel. The Next button sends the typed code through the ViewModel.
 * Observers on redeemGift show a progress dialog while loading, hide it on success or failure, and
 * on success close the screen with RESULT_OK.
 */
package com.lantedor.newArch.features.healthCarnival.redeem

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import com.lantedor.R
import com.lantedor.databinding.ActivityCarnivalRedeemBinding
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.utils.getViewModelWithParams
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.handleHintPosition

class HealthCarnivalRedeemActivity : BaseNavActivityWithDagger() {

    companion object {
        /**
         * Callers should put the slug under this key as a String extra; the ViewModel's redeem
         * call relies on slug being set.
         */
        const val EXTRA_REDEEM_SLUG = "EXTRA_REDEEM_SLUG"
    }

    private lateinit var binding: ActivityCarnivalRedeemBinding
    private lateinit var progressBar: Dialog
    /**
     * Resolved on first access, which happens at the viewModels.add call in onCreate.
     */
    protected val viewModel: HealthCarnivalRedeemViewModel by lazy {
        getViewModelWithParams(HealthCarnivalRedeemViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCarnivalRedeemBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModels.add(viewModel)
        progressBar = createProgressBar()
        // Extras are read before the views and observers are set up, so the slug is already in
        // place before any redeem can start.
        readExtras()
        initToolbar()
        initViews()
        initObservers()
    }

    private fun initToolbar() {
        binding.includedTb.toolbar.setTitle(R.string.txt_scan_qr_redeem)
        binding.includedTb.toolbar.setNavigationOnClickListener { finish() }
    }

    private fun readExtras() {
        intent.extras?.also {
            it.getString(EXTRA_REDEEM_SLUG)?.apply {
                viewModel.slug = this
            }

        }
    }

    private fun initObservers() {
        viewModel.redeemGift.getSuccessEvent().nonNullObserve(this) {
            progressBar.dismiss()
            // The dialog is dismissed on every success, but the result is set and the screen
            // finished only when contentIfNotHandled returns a value.
            it.contentIfNotHandled?.apply {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        viewModel.redeemGift.getFailureEvent().nonNullObserve(this) {
            progressBar.dismiss()
        }
        viewModel.redeemGift.getLoadingEvent().nonNullObserve(this) {
            // Only a true loading flag shows the dialog; hiding it is left to the success and
            // failure observers.
            it.peekContent().apply {
                if (this) progressBar.show()
            }
        }
    }

    private fun initViews() {
        binding.apply {
            tilCodeNumber.handleHintPosition(
                onTextChanged = {
                        binding.btnNext.isEnabled = it.isNotEmpty()
            })
            btnNext.setOnClickListener {
                // The text is sent as typed, with no trimming; each click starts a new request in
                // the ViewModel.
                viewModel.redeemGift(binding.etCodeNumber.text.toString())
            }

        }
    }
}
