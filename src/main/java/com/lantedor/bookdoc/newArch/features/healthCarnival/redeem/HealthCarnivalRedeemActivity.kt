/*
 * Lets the user enter a redeem code and submit it through the view model's redeemGift, together
 * with a slug taken from the launching intent. The next button is enabled only while the value
 * passed to the input's callback is non-empty. One redeemGift LiveData drives the screen. A
 * loading event shows the progress dialog and a failure dismisses it. A success dismisses it and,
 * when the event carries content, returns RESULT_OK to the caller and closes.
 */
package com.lantedor.bookdoc.newArch.features.healthCarnival.redeem

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivityCarnivalRedeemBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.handleHintPosition

class HealthCarnivalRedeemActivity : BaseNavActivityWithDagger() {
    private lateinit var binding: ActivityCarnivalRedeemBinding
    private lateinit var progressBar: Dialog

    protected val viewModel: HealthCarnivalRedeemViewModel by lazy {
        getViewModelWithParams(this, HealthCarnivalRedeemViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCarnivalRedeemBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModels.add(viewModel)

        progressBar = createProgressBar()
        // The slug must be set before any redeem, because the view model dereferences it with !!.
        // Without the extra it stays null, and tapping next then throws.
        readExtras()
        initToolbar()
        initViews()
        initObservers()
    }

    private fun initToolbar() {
        binding.includedTb.toolbar.setTitle(R.string.txt_scan_qr_redeem)
        binding.includedTb.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun readExtras() {
        intent.extras?.let {
            it.getString(EXTRA_REDEEM_SLUG)?.let { slug -> viewModel.slug = slug }
        }
    }

    private fun initObservers() {
        viewModel.redeemGift.getSuccessEvent().nonNullObserve(this) {
            progressBar.dismiss()
            // Finishes only when getContentIfNotHandled returns non-null content; the dialog is
            // dismissed either way.
            if (it != null && it.getContentIfNotHandled() != null) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        viewModel.redeemGift.getFailureEvent().nonNullObserve(this) {
            progressBar.dismiss()
        }
        viewModel.redeemGift.getLoadingEvent().nonNullObserve(this) {
            // A false loading value does nothing here; hiding the dialog is left to the success
            // and failure observers.
            if (it.peekContent()) progressBar.show()
        }
    }

    private fun initViews() {
        binding.tilCodeNumber.handleHintPosition {
            binding.btnNext.isEnabled = it.isNotEmpty()
        }
        binding.btnNext.setOnClickListener {
            viewModel.redeemGift(binding.etCodeNumber.text.toString())
        }
    }

    companion object {
        const val EXTRA_REDEEM_SLUG = "EXTRA_REDEEM_SLUG"
    }
}
