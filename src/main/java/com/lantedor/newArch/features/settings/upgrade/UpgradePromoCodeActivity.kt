/*
 * Lets the user enter a promo code before upgrading, validates it through UpgradeViewModel, and
 * shows the cost, discount and total it returns. The one view model also serves as the base
 * activity's state holder and payment view model. onCreate reads the intent extras before wiring
 * buttons and observers, so the selected package and identification are set before any validation.
 * The validation result sets promoCode or promoCodeId, which proceedPayment later sends. Proceed
 * either pays at once or opens payment options, depending on the discounted price.
 */
package com.lantedor.newArch.features.settings.upgrade

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.lantedor.R
import com.lantedor.databinding.ActivityUpgradePromocodeBinding
import com.lantedor.newArch.models.userinfo.Package
import com.lantedor.newArch.models.userinfo.PublicPremium
import com.lantedor.newArch.utils.RazorPayViewModel
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.toCurrencyFormat
import com.lantedor.oldArch.common.analytics.AnalyticsConstants
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils

class UpgradePromoCodeActivity : BaseUpgradeActivity() {

    override val stateHolder: JoinProgrammeStateHolder
        get() = upgradeViewModel

    override val paymentViewModel: RazorPayViewModel
        get() = upgradeViewModel

    private val upgradeViewModel by viewModels<UpgradeViewModel> { viewModelFactory }

    private lateinit var binding: ActivityUpgradePromocodeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpgradePromocodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registering the view model in the base activity's list lets the base class handle it
        // along with any others.
        viewModels.add(upgradeViewModel)

        initExtras()
        initToolbar()
        initButtons()
        initObservers()
    }

    private fun initObservers() {
        upgradeViewModel.apply {
            // peekContent reads the loading flag without consuming the event, so every emission
            // toggles the progress bar.
            validatePromocodeLoading.nonNullObserve(this@UpgradePromoCodeActivity) {
                if (it.peekContent()) {
                    progressBar.show()
                } else {
                    progressBar.dismiss()
                }
            }
        }

        upgradeViewModel.validatePromocodeSuccess.nonNullObserve(this) {
            // contentIfNotHandled yields each validation result once, so a result is not applied a
            // second time after it has been handled.
            it.contentIfNotHandled?.also { res ->
                fillPaymentDetails(res)
            }
        }
    }

    /**
     * Premium+ keeps the discount code and the normal programme keeps the discount id, matching
     * the arguments each payment call in proceedPayment takes.
     */
    private fun fillPaymentDetails(publicPremium: PublicPremium) = with(publicPremium) {
        if (isPremiumPlus) {
            promoCode = discount?.code
        } else {
            promoCodeId = discount?.id
        }

        // Fall back to the package matching the currently selected one
        val selected = `package` ?: packages?.find { it.name == upgradeViewModel.selectedPackage.value?.name }

        binding.grpFeeDetails.visibility = View.VISIBLE
        // Only the package cost is a raw number here. The discount and total are converted with
        // toFloat before formatting.
        binding.tvCost.text = selected?.cost?.toCurrencyFormat("MYR ")
        binding.tvPromocode.text = discount?.discountValue?.toFloat()?.toCurrencyFormat("-MYR ")
        binding.tvGrandTotal.text = discount?.priceAfterDiscount?.toFloat()?.toCurrencyFormat("MYR ")
        // With no matching package the title starts with "null", because selected is null inside
        // the template.
        binding.tvCostTitle.text = "${selected?.title}${if (isPremiumPlus) " Premium+ programme" else " premium programme"}"

        binding.etPromoCode.run {
            // The check icon marks a validated code. It is cleared again in onTextChanged as soon
            // as the text is edited.
            setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this@UpgradePromoCodeActivity, R.drawable.ic_check_all), null)
        }
    }

    private fun initExtras() {
        (intent.extras?.getParcelable<Package>(EXTRA_PACKAGE))?.also {
            upgradeViewModel.selectedPackage.value = it
        }

        (intent.extras?.getString(EXTRA_IDENTIFICATION))?.also {
            identification = it
        }
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun initButtons() {
        binding.etPromoCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit clears the check icon and re-enables Apply only when text is present,
                // so an empty code can't be submitted.
                binding.etPromoCode.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                binding.btnApply.isEnabled = binding.etPromoCode.length() > 0
            }
        })

        binding.btnApply.setOnClickListener {
            upgradeViewModel.validatePromoCode(binding.etPromoCode.text.toString(), isPremiumPlus)
        }

        binding.btnProceed.setOnClickListener {
            // A price at or below zero, for example a full discount leaving 0.0, goes straight to
            // proceedPayment and skips payment options.
            if (upgradeViewModel.priceAfterDiscount.value!! <= 0.0) {
                proceedPayment()
            } else {
                launchPaymentOptionsActivity()
            }
        }

        binding.tvCancel.setOnClickListener {
            finish()
        }
    }

    override fun onTrackPaymentSuccess() {
        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(AnalyticsConstants.CUSTOM_PUBLIC_PREMIUM_PROMO_SUCCESS)
    }

    override fun proceedPayment() {
        if (isPremiumPlus) {
            upgradeViewModel.proceedPremiumPlusPayment(
                identification,
                if (upgradeViewModel.stateHolderPaymentMethod?.cardNo?.isNotBlank() == true) upgradeViewModel.stateHolderPaymentMethod?.id else null,
                promoCode
            )
        } else {
            upgradeViewModel.proceedPayment(
                identification,
                if (upgradeViewModel.stateHolderPaymentMethod?.cardNo?.isNotBlank() == true) upgradeViewModel.stateHolderPaymentMethod?.id else null,
                promoCodeId,
                promoCode
            )
        }
    }

    /**
     * Read from the intent on each access. It defaults to false when the extra is missing.
     */
    private val isPremiumPlus get() = intent.extras?.getBoolean(EXTRA_IS_PREMIUM_PLUS) ?: false

    companion object {
        const val EXTRA_PACKAGE = "EXTRA_PACKAGE"
        const val EXTRA_IDENTIFICATION = "EXTRA_IDENTIFICATION"
        const val EXTRA_IS_PREMIUM_PLUS = "EXTRA_IS_PREMIUM_PLUS"

        @JvmStatic
        fun startUpgradePromoCodeActivity(context: Context, userInfoPackage: Package?, identification: String, isPremiumPlus: Boolean = false) {
            context.startActivity(Intent(context, UpgradePromoCodeActivity::class.java).apply {
                putExtra(EXTRA_PACKAGE, userInfoPackage)
                putExtra(EXTRA_IDENTIFICATION, identification)
                putExtra(EXTRA_IS_PREMIUM_PLUS, isPremiumPlus)
            })
        }
    }
}
