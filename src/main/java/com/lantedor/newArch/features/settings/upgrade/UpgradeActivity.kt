/*
 * Shows the premium upgrade screen: benefit lines with a bold keyword, two package cards whose
 * prices come from UpgradeViewModel, an upgrade button and a corporate activation card. onCreate
 * sets up the views and listeners, asks the view model for prices, then registers observers. The
 * price event fills in the card texts, works out the yearly saving percentage and keeps the
 * membership. selectedPackage drives the button label, and a tap passes that package and the
 * stored membership to UpgradeIdentificationActivity. Users with a non-public-program employer get
 * a dialog that sends them to the premium programme screen.
 */
package com.lantedor.newArch.features.settings.upgrade

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.databinding.ActivityUpgradeBinding
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.models.userinfo.Membership
import com.lantedor.newArch.models.userinfo.PackageType
import com.lantedor.newArch.utils.getViewModelWithParams
import com.lantedor.newArch.utils.toCurrencyFormat
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.utils.ViewUtils

class UpgradeActivity : BaseNavActivityWithDagger() {
    private lateinit var binding: ActivityUpgradeBinding

    private val viewModel: UpgradeViewModel by lazy {
        getViewModelWithParams(this, UpgradeViewModel::class.java)
    }
    /**
     * Set only when the price event arrives, so a tap on upgrade before that forwards null as
     * EXTRA_MEMBERSHIP.
     */
    private var membership: Membership? = null

    companion object {
        /**
         * Intent boolean extra read by readExtras. When true, the corporate activation card is
         * hidden. A missing extra defaults to false, so the card stays visible.
         */
        const val EXTRA_HIDE_CORPORATE = "EXTRA_HIDE_CORPORATE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpgradeBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__public_premium")
        checkCorporate()
        viewModels.add(viewModel)
        binding.includedTb.toolbar.title = getString(R.string.general_upgrade)
        binding.includedTb.toolbar.setNavigationOnClickListener {
            finish()
        }
        // Runs after the binding is inflated because it changes the visibility of binding views.
        readExtras()
        initBenefitDescription(R.string.upgrade_benefit_1_keyword, R.string.upgrade_benefit_1, binding.tvNote1)
        initBenefitDescription(R.string.upgrade_benefit_2_keyword, R.string.upgrade_benefit_2, binding.tvNote2)
        initBenefitDescription(R.string.upgrade_benefit_3_keyword, R.string.upgrade_benefit_3, binding.tvNote3)
        initBenefitDescription(R.string.upgrade_benefit_4_keyword, R.string.upgrade_benefit_4, binding.tvNote4)
        initUpgradeSelection()
        initButtonUpgrade()
        initCorporateActivationSection()
        viewModel.getPublicPremium()
        setupObservers()
    }

    private fun checkCorporate() {
        val user = BookDocApp.user
        // A null user or null employer skips the dialog. An employer whose specific is null or any
        // value other than "public_program" shows it.
        if (user?.employer != null && user.employer?.specific != "public_program") {
            ViewUtils.showPremiumProgrammeActivatedDialog(
                this,
                getString(R.string.notification_reminder_public_premium_notice_title),
                getString(R.string.premium_user_is_already_premium),
                R.drawable.ic_user_already_premium,
            ) { _, _ ->
                NavigationUtils.navigateToPremiumProgramme(this@UpgradeActivity)
                // Closes this screen after the premium programme screen is opened, so back does
                // not return to the upgrade offer.
                finish()
            }
        }
    }

    private fun readExtras() {
        if (intent.getBooleanExtra(EXTRA_HIDE_CORPORATE, false)) {
            binding.cvActivateCorporate.visibility = View.GONE
        }
    }

    private fun initCorporateActivationSection() {
        binding.tvCorporateDescription2.text = getString(R.string.upgrade_corporate_activation_2, getString(R.string.support_email_address))
        binding.btnCorporateUpgrade.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__public_premium_to_corporate")
            NavigationUtils.navigateToCorporateActivationFlow(this, true)
        }
    }

    private fun setupObservers() {
        viewModel.getPublicPremium.getSuccessEvent().observeEventIfNotHandled(this) { data ->
            var monthlyCost = 80.0f
            data.packages?.firstOrNull {
                it.name == PackageType.YEARLY_PACKAGE
            }?.let { pack ->
                monthlyCost = pack.cost ?: 0.0f
                binding.tvOptions1Desc.text = getString(
                    R.string.upgrade_months_price, monthlyCost.toCurrencyFormat()
                )
            }
            // occasionalCost holds the MONTHLY_PACKAGE price, with the same fallback and null-to-0
            // rules as above.
            var occasionalCost = 8.0f
            data.packages?.firstOrNull {
                it.name == PackageType.MONTHLY_PACKAGE
            }?.let { pack ->
                occasionalCost = pack.cost ?: 0.0f
                binding.tvOptions2Desc.text = getString(
                    R.string.upgrade_months_price_option2, occasionalCost.toCurrencyFormat()
                )
            }
            // The saving compares twelve monthly payments with one yearly payment. For example,
            // monthly 8 and yearly 80 give a total of 96 and (96 - 80) / 96 * 100 = 16.67, which
            // toInt truncates to 16.
            val yearlyTotal = occasionalCost * 12
            val savings = ((yearlyTotal - monthlyCost) / yearlyTotal) * 100
            binding.tvOptions1Saving.text = getString(R.string.upgrade_options_1_saving, savings.toInt().toString())

            membership = data.membership
        }
        // Keeps the upgrade button label in step with the package chosen through
        // updateSelectedPackage, showing its title and formatted cost.
        viewModel.selectedPackage.nonNullObserve(this) {
            val name = it?.title
            val cost = it?.cost?.toCurrencyFormat()
            binding.btnUpgradeAccount.text = getString(R.string.upgrade_btn_text, name, cost)
        }
    }

    private fun initButtonUpgrade() {
        binding.btnUpgradeAccount.setOnClickListener {
            // With no package selected yet, the tap does nothing: no analytics event and no
            // navigation.
            val pack = viewModel.selectedPackage.value
            if (pack != null) {
                FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(
                    "custom__public_premium_confirm",
                    bundleOf("package" to pack.name)
                )
                val intent = Intent(this, UpgradeIdentificationActivity::class.java)
                intent.putExtra("EXTRA_PACKAGE", pack)
                intent.putExtra("EXTRA_MEMBERSHIP", membership)
                startActivity(intent)
            }
        }
    }

    /**
     * Highlight keyword inside a string
     *
     * @param keywordId keyword to highlight
     * @param resourseId text string taking the keyword as format argument
     * @param textView place where the highlighted text should be set
     */
    private fun initBenefitDescription(@StringRes keywordId: Int, @StringRes resourseId: Int, textView: TextView) {
        // The keyword is inserted as the format argument and then found again with indexOf, so the
        // span covers its first occurrence. If the formatted text does not contain the keyword,
        // start is -1.
        val keyword = getString(keywordId)
        val text: String = getString(resourseId, keyword)
        val start = text.indexOf(keyword)
        // Example: a five-character keyword found at index 10 gives a span from 10 to 15, end
        // exclusive.
        val end: Int = start + keyword.length
        val tas = TextAppearanceSpan(this, R.style.UpgradeBoldTextStyle)
        val spialTitle = SpannableString(text)
        // Flag 0 sets no span flags.
        spialTitle.setSpan(tas, start, end, 0)
        textView.text = spialTitle
    }

    private fun initUpgradeSelection() {
        binding.ivOption1.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(
                "custom__public_premium_select",
                bundleOf("package" to PackageType.YEARLY_PACKAGE.value)
            )
            binding.ivOption1.setImageResource(R.drawable.bg_upgrade_option_placeholder_selected)
            binding.ivOption2.setImageResource(R.drawable.bg_upgrade_option_placeholder)
            // Option 1 is logged as YEARLY_PACKAGE and passes true. Option 2 is logged as
            // MONTHLY_PACKAGE and passes false. Each handler also swaps the two card backgrounds,
            // so only the tapped card looks selected.
            viewModel.updateSelectedPackage(true)
        }
        binding.ivOption2.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(
                "custom__public_premium_select",
                bundleOf("package" to PackageType.MONTHLY_PACKAGE.value)
            )
            binding.ivOption2.setImageResource(R.drawable.bg_upgrade_option_placeholder_selected)
            binding.ivOption1.setImageResource(R.drawable.bg_upgrade_option_placeholder)
            viewModel.updateSelectedPackage(false)
        }
    }
}
