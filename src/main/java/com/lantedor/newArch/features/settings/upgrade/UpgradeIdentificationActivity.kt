/*
 * Collects an identification number for a chosen membership package, then sends the user either to
 * a promo code screen or on to payment. Intent extras load the package and any existing membership
 * into UpgradeViewModel. That one view model serves as both the state holder and the payment view
 * model the base activity uses. Both the promo and proceed actions first copy the entered text
 * into the inherited identification property.
 */
package com.lantedor.newArch.features.settings.upgrade

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.lantedor.R
import com.lantedor.databinding.ActivityUpgradeIdentificationBinding
import com.lantedor.newArch.models.userinfo.Membership
import com.lantedor.newArch.models.userinfo.Package
import com.lantedor.newArch.utils.RazorPayViewModel
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.utils.ViewUtils

class UpgradeIdentificationActivity : BaseUpgradeActivity() {

    private val upgradeViewModel: UpgradeViewModel by viewModels { viewModelFactory }
    private lateinit var binding: ActivityUpgradeIdentificationBinding

    /**
     * Both overrides return the same UpgradeViewModel instance, so package state and payment flow
     * share one object.
     */
    override val stateHolder: JoinProgrammeStateHolder get() = upgradeViewModel

    override val paymentViewModel: RazorPayViewModel get() = upgradeViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityUpgradeIdentificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With edge-to-edge drawing, the root is padded at the bottom by the keyboard height,
        // which keeps the field above the IME.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, imeInsets.bottom)
            insets
        }
        // The content area is padded separately for the system navigation bar; the existing top
        // and side padding are kept.
        ViewCompat.setOnApplyWindowInsetsListener(binding.clContent) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, systemBars.bottom)
            insets
        }

        binding.toolbar.setNavigationOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__public_premium_ic_close")
            // If there is no up navigation to handle, the screen simply closes.
            if (!onSupportNavigateUp()) {
                finish()
            }
        }

        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__public_premium_ic_confirm")
        initButtons()
        initObservers()
        // This runs after initButtons, so a prefilled identification from the extras fires the
        // TextWatcher and enables both buttons.
        readExtras()
    }

    private fun readExtras() {
        intent.getParcelableExtra<Package>(EXTRA_PACKAGE)?.let {
            upgradeViewModel.selectedPackage.value = it
        }
        // The promo link is shown only when hasPromo is true; a missing package or a null hasPromo
        // hides it.
        binding.tvCancel.visibility =
            if (upgradeViewModel.selectedPackage.value?.hasPromo != true) {
                View.GONE
            } else {
                View.VISIBLE
            }
        (intent.getParcelableExtra<Membership>(EXTRA_MEMBERSHIP)
            ?.run { nric }
            ?.let {
                binding.etIdentification.setText(it)
            })
    }

    private fun initObservers() {
        upgradeViewModel.invalidIdentification.nonNullObserve(this) {
            if (it) {
                ViewUtils.showAlert(this, getString(R.string.err_passport_id_empty))
            }
        }
    }

    private fun initButtons() {
        binding.etIdentification.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This reads the field's current text instead of the callback argument, and
                // clearing the field disables both actions again.
                val enabled = binding.etIdentification.text.isNotEmpty()
                binding.btnProceed.isEnabled = enabled
                binding.tvCancel.isEnabled = enabled
            }
        })

        binding.tvCancel.setOnClickListener {
            val identification = binding.etIdentification.text.toString()
            // The local value shadows the inherited property, so the explicit this is needed to
            // store it.
            this.identification = identification
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__public_premium_ic_redeem")
            UpgradePromoCodeActivity.startUpgradePromoCodeActivity(
                this,
                upgradeViewModel.selectedPackage.value,
                identification
            )
        }

        binding.btnProceed.setOnClickListener {
            identification = binding.etIdentification.text.toString()
            // A missing package counts as cost 0f, so a null package or a cost of 0f skips the
            // options screen, while a cost of 49.9f opens it.
            val cost = upgradeViewModel.selectedPackage.value?.cost ?: 0f
            if (cost <= 0f) {
                observeAndProceedPayment()
            } else {
                launchPaymentOptionsActivity()
            }
        }
    }

    override fun onTrackPaymentSuccess() {
        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__public_premium_ic_success")
    }

    companion object {
        const val TAG = "UpgradeIdentificationActivity"
        /**
         * These keys must match the extras that readExtras reads.
         */
        const val EXTRA_PACKAGE = "EXTRA_PACKAGE"
        const val EXTRA_MEMBERSHIP = "EXTRA_MEMBERSHIP"
    }
}
