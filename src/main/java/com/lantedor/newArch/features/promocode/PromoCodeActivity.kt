/*
 * Screen where the user types and submits a promo code. Edits enable the submit button and hide
 * the previous error. Submitting sends the text to PromoCodeViewModel, whose events drive a
 * progress dialog, a success alert leading to the history screen, or an inline error. At startup
 * it also requests the user's codes and reveals the history link only if that list is non-empty.
 */
package com.lantedor.newArch.features.promocode

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.lantedor.databinding.ActivityPromocodeBinding
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.oldArch.common.utils.ViewUtils

class PromoCodeActivity : BaseNavActivityWithDagger() {
    private lateinit var binding: ActivityPromocodeBinding
    private val viewModel by viewModels<PromoCodeViewModel>()
    private lateinit var progressBar: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window draws behind the system bars. This is why the
        // two insets listeners below add bottom padding by hand.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityPromocodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The root is padded by the keyboard height, so content stays above the keyboard.
        // Returning the insets unconsumed lets clContent receive them as well.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val bottomInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomInsets.bottom)
            insets
        }

        // clContent separately adds the system-bar bottom inset, independent of the keyboard
        // padding set on the root.
        ViewCompat.setOnApplyWindowInsetsListener(binding.clContent) { v, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                systemBarsInsets.bottom
            )
            insets
        }

        // Must exist before initObservers, because the loading observer shows and dismisses this
        // dialog.
        progressBar = createProgressBar()
        initToolbar()

        binding.tvExpiredPromoCode.setOnClickListener {
            startActivity(Intent(this, PromoCodeHistoryActivity::class.java))
        }

        binding.etPromoCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Whitespace counts as text, so a single space enables submit.
                binding.btnSubmit.isEnabled = binding.etPromoCode.text.toString().isNotEmpty()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.btnSubmit.setOnClickListener {
            // The previous error is cleared before the new request. The text is sent exactly as
            // typed, without trimming.
            binding.tvErrorMessage.visibility = View.GONE
            viewModel.validatePromoCode(binding.etPromoCode.text.toString())
        }

        initObservers()

        // Called after initObservers, so the result of this request has an observer to reach.
        viewModel.getUserPromoCodes()
    }

    private fun initObservers() {
        // This activity is not finished, so going back from the history screen returns here.
        viewModel.validatePromoCodeSuccess.observeEventIfNotHandled(this) {
            ViewUtils.showAlert(this, "The promo code is activated successfully.") { _, _ ->
                startActivity(Intent(this, PromoCodeHistoryActivity::class.java))
            }
        }

        // Runs alongside the watcher registered in onCreate, so every edit both updates the button
        // and hides the error.
        binding.etPromoCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tvErrorMessage.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        viewModel.validatePromoCodeFailure.observeEventIfNotHandled(this) { networkError ->
            val message = runCatching {
                networkError?.errorBody?.getString(
                    "message"
                )
            }.getOrElse {
                networkError?.errorMessageString
            }.takeUnless { it.isNullOrBlank() } ?: "You’ve entered an invalid promo code. Please check the spelling or enter different promo code."

            binding.tvErrorMessage.visibility = View.VISIBLE
            binding.tvErrorMessage.text = message
        }

        // true shows the progress dialog and false dismisses it.
        viewModel.validatePromoCodeLoading.observeEventIfNotHandled(this) {
            if (it) {
                progressBar.show()
            } else {
                progressBar.dismiss()
            }
        }

        // This only reveals the link. An empty list leaves its visibility as it already was.
        viewModel.getUserPromoCodesSuccess.observeEventIfNotHandled(this) {
            if (!it.userPromoCodes.isNullOrEmpty()) {
                binding.tvExpiredPromoCode.visibility = View.VISIBLE
            }
        }
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            // Tries up-navigation first and finishes only when that is not handled.
            if (!onSupportNavigateUp()) {
                finish()
            }
        }
    }
}
