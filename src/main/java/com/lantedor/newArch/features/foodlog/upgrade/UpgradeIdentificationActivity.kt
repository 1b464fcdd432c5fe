/*
 * Collects an identification number before an upgrade purchase and sends the user to the next
 * step. It reads the chosen package and any existing membership from the launching intent and
 * pushes the package into a FoodLogViewModel. That one view model also serves as the base class's
 * state holder and payment view model. The proceed button is enabled or disabled on each text
 * change. Tapping it stores the text, then finishes free packages directly, opens the promo-code
 * screen for promo packages, or launches payment options. An observer alerts when the view model
 * reports an invalid identification.
 */
package com.lantedor.newArch.features.foodlog.upgrade

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.lantedor.R
import com.lantedor.databinding.ActivityUpgradeIdentificationBinding
import com.lantedor.newArch.features.foodlog.FoodLogViewModel
import com.lantedor.newArch.features.settings.upgrade.BaseUpgradeActivity
import com.lantedor.newArch.features.settings.upgrade.JoinProgrammeStateHolder
import com.lantedor.newArch.features.settings.upgrade.UpgradePromoCodeActivity
import com.lantedor.newArch.models.userinfo.Membership
import com.lantedor.newArch.models.userinfo.Package
import com.lantedor.newArch.utils.RazorPayViewModel
import com.lantedor.newArch.utils.getViewModelWithParams
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.utils.ViewUtils

class UpgradeIdentificationActivity: BaseUpgradeActivity() {
    private lateinit var binding: ActivityUpgradeIdentificationBinding

    /**
     * One lazily created instance backs both overridden properties below, so join-programme state
     * and payment state live in the same object.
     */
    private val mainViewModel: FoodLogViewModel by lazy {
        getViewModelWithParams(this, FoodLogViewModel::class.java)
    }

    override val stateHolder: JoinProgrammeStateHolder
        get() = mainViewModel

    override val paymentViewModel: RazorPayViewModel
        get() = mainViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        binding = ActivityUpgradeIdentificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Pads the root's bottom by the keyboard height so the input and buttons stay above the
        // soft keyboard.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, imeInsets.bottom)
            insets
        }


        // Pads the content's bottom separately by the navigation bar height, which edge-to-edge
        // drawing would otherwise cover.
        ViewCompat.setOnApplyWindowInsetsListener(binding.clContent) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, systemBars.bottom)
            insets
        }

        binding.toolbar.setNavigationOnClickListener {
            // Falls back to finishing when up navigation is not handled.
            if (!onSupportNavigateUp()) finish()
        }

        initButtons()
        initObservers()
        // Runs after initButtons, so a prefilled identification from the membership fires the text
        // watcher and enables proceed.
        readExtras()
    }

    private fun readExtras() {
        intent.getParcelableExtra<Package>(EXTRA_PACKAGE)?.let {
            mainViewModel.setInputPackage(it)
        }

        intent.getParcelableExtra<Membership>(EXTRA_MEMBERSHIP)?.let {
            // Prefills the field only when the membership carries a non-null nric; with no
            // membership extra the field stays as laid out.
            it.nric?.let {identification -> binding.etIdentification.setText(identification) }
        }
    }


    private fun initObservers() {
        mainViewModel.invalidIdentification.nonNullObserve(this) {
            ViewUtils.showAlert(this, getString(R.string.err_passport_id_empty))
        }
    }

    private fun initButtons() {
        binding.etIdentification.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Checks the editor's current text rather than s; whitespace-only input still
                // counts as non-empty.
                binding.btnProceed.isEnabled = binding.etIdentification.text.isNotEmpty()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        binding.tvCancel.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__flp_package_ic_popup_close")
            finish()
        }

        binding.btnProceed.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__flp_package_ic_popup_confirm")
            val identification = binding.etIdentification.text.toString()
            // Kept on the inherited property so the base class's payment flow can use it.
            this.identification = identification

            // Free packages skip the payment options
            if ((mainViewModel.selectedPackage.value?.cost ?: 0f) <= 0f ) {
                observeAndProceedPayment()
            } else {
               // A null hasPromo counts as false and goes to payment options.
               if (mainViewModel.selectedPackage.value?.hasPromo == true) {
                   UpgradePromoCodeActivity.startUpgradePromoCodeActivity(
                       this,
                       mainViewModel.selectedPackage.value,
                       identification,
                       true
                   )
               } else {
                   launchPaymentOptionsActivity()
               }

            }
        }
    }

    override fun onTrackPaymentSuccess() {
        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__flp_package_ic_popup_success")
    }

    companion object {
        const val EXTRA_RESULT_IDENTIFICATION = "EXTRA_RESULT_IDENTIFICATION"
        const val TAG = "UpgradeIdentificationActivity"
        const val EXTRA_PACKAGE = "EXTRA_PACKAGE"
        const val EXTRA_MEMBERSHIP = "EXTRA_MEMBERSHIP"

        /**
         * A null membership is still put as an extra, and readExtras then skips the prefill.
         */
        fun getUpgradeIdentificationActivityIntent(context: Context, membership: Membership?, userInfoPackage: Package) =
            Intent(context, UpgradeIdentificationActivity::class.java).apply {
                putExtra(EXTRA_PACKAGE, userInfoPackage)
                putExtra(EXTRA_MEMBERSHIP, membership)
            }
    }
}
