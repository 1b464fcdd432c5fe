/*
 * Lets the user type and submit a promo code, then reports the outcome. Submit is enabled only
 * while the field holds text; pressing it hides any old error and passes the text to the view
 * model for validation. The observers react to view model events: success shows an alert whose
 * button opens the history screen, failure shows an error message under the field, loading shows
 * or dismisses a progress dialog, and a non-empty list of the user's codes reveals the history
 * link. Observers are registered before the user's codes are requested.
 */
package com.lantedor.bookdoc.newArch.features.promocode

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.lantedor.bookdoc.databinding.ActivityPromocodeBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import org.json.JSONException

class PromoCodeActivity : BaseNavActivityWithDagger() {

    /**
     * Built on first access, which happens in initObservers during onCreate, so the view model
     * exists before any event can arrive.
     */
    private val viewModel: PromoCodeViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getViewModelWithParams(PromoCodeViewModel::class.java)
    }

    private lateinit var binding: ActivityPromocodeBinding

    private lateinit var progressBar: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPromocodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must be assigned before initObservers runs, because the loading observer reads this
        // lateinit field and would throw if it were still unset.
        progressBar = createProgressBar()

        initToolbar()

        binding.tvExpiredPromoCode.setOnClickListener {
            startActivity(Intent(this, PromoCodeHistoryActivity::class.java))
        }

        binding.etPromoCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Any text counts, so a single space enables the button.
                binding.btnSubmit.isEnabled = binding.etPromoCode.text.toString().isNotEmpty()
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })

        binding.btnSubmit.setOnClickListener {
            // Clears the message from the previous attempt so a stale error is not shown while the
            // new code is checked.
            binding.tvErrorMessage.visibility = View.GONE
            viewModel.validatePromoCode(binding.etPromoCode.text.toString())
        }

        initObservers()
        viewModel.getUserPromoCodes()
    }

    private fun initObservers() {
        viewModel.validatePromoCodeSuccess.nonNullObserve(this) {
            it?.contentIfNotHandled?.let {
                ViewUtils.showAlert(this, "The promo code is activated successfully.") { _, _ ->
                    startActivity(Intent(this, PromoCodeHistoryActivity::class.java))
                }
            }
        }

        viewModel.validatePromoCodeFailure.nonNullObserve(this) {
            it.contentIfNotHandled?.let {
                // If the body has no "message" key, getString throws JSONException and the fixed
                // fallback text is used. If errorBody is null, the message is null and the error
                // text is set to null.
                val errorMessage = try {
                    it.errorBody?.getString("message")
                } catch (e: JSONException) {
                    Logger.logException(e)
                    "You’ve entered an invalid promo code. Please check the spelling or enter different promo code."
                }

                binding.tvErrorMessage.visibility = View.VISIBLE
                binding.tvErrorMessage.text = errorMessage
            }
        }

        viewModel.validatePromoCodeLoading.nonNullObserve(this) {
            it.contentIfNotHandled?.let {
                // True shows the blocking progress dialog and false dismisses it, so each
                // request's show is expected to be followed by a dismiss.
                if (it) {
                    progressBar.show()
                } else {
                    progressBar.dismiss()
                }
            }
        }

        viewModel.getUserPromoCodesSuccess.nonNullObserve(this) {
            it?.contentIfNotHandled?.let {
                // A null or empty list leaves the history link's visibility as it already is.
                if (!it.userPromoCodes.isNullOrEmpty()) {
                    binding.tvExpiredPromoCode.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }
}
