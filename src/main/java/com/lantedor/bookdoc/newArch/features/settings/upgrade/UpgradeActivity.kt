/*
 * Shows the premium upgrade screen and lets the user choose between two packages before continuing
 * to identification. `onCreate` inflates the binding first, because every helper touches views
 * through it. It then asks the view model for public premium data and attaches observers. The
 * success observer fills the price labels and the saving percentage, and stores the membership.
 * The selected-package observer relabels the upgrade button, whose click passes the current
 * package and the stored membership on to `UpgradeIdentificationActivity`.
 */
package com.lantedor.bookdoc.newArch.features.settings.upgrade

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivityUpgradeBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.bookdoc.newArch.models.userinfo.Membership
import com.lantedor.bookdoc.newArch.models.userinfo.PackageType
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.toCurrencyFormat

class UpgradeActivity: BaseNavActivityWithDagger() {

    companion object {
        const val EXTRA_HIDE_CORPORATE = "EXTRA_HIDE_CORPORATE"
    }

    private val viewModel by lazy { getViewModelWithParams(UpgradeViewModel::class.java) }
    private lateinit var binding: ActivityUpgradeBinding

    private var membership: Membership? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityUpgradeBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root);
        // Runs before the remaining setup; if it calls `finish()`, the rest of this method still
        // executes.
        checkCorporate();
        viewModels.add(viewModel);

        binding.includedTb.toolbar.title = getString(R.string.general_upgrade)
        binding.includedTb.toolbar.setNavigationOnClickListener {
            finish()
        }

        readExtras()

        binding.tvNote1.initBenefitDescription(R.string.upgrade_benefit_1_keyword, R.string.upgrade_benefit_1)
        binding.tvNote2.initBenefitDescription(R.string.upgrade_benefit_2_keyword, R.string.upgrade_benefit_2)
        binding.tvNote3.initBenefitDescription(R.string.upgrade_benefit_3_keyword, R.string.upgrade_benefit_3)
        binding.tvNote4.initBenefitDescription(R.string.upgrade_benefit_4_keyword, R.string.upgrade_benefit_4)

        initUpgradeSelection()
        initButtonUpgrade()
        initCorporateActivationSection()

        viewModel.getPublicPremium()
        setupObservers()

    }

    /**
     * Redirects to the premium programme only when a user has a non-null employer whose `specific`
     * is not "public_program", including a null `specific`. With no user or no employer the screen
     * stays open.
     */
    private fun checkCorporate() {
        if (BookDocApp.user != null) {
            if (BookDocApp.user?.employer != null) {
                var specific:String? = BookDocApp.user?.employer?.specific
                if (specific != "public_program") {
                    NavigationUtils.navigateToPremiumProgramme(this)
                    finish()
                }
            }
        }
    }

    private fun readExtras() {
        // Only an explicit true hides the corporate card; a missing extra defaults to false and
        // keeps it visible.
        intent.getBooleanExtra(EXTRA_HIDE_CORPORATE, false).takeIf { it == true }?.let {
            binding.cvActivateCorporate.visibility = View.GONE
        }
    }

    private fun initCorporateActivationSection() {
        // Set the text for the description
        val corporateDescription2Text = getString(R.string.upgrade_corporate_activation_2, getString(R.string.support_email_address))
        binding.tvCorporateDescription2.text = corporateDescription2Text

        binding.btnCorporateUpgrade.setOnClickListener {
            NavigationUtils.navigateToCorporateActivationFlow(this, true)
        }
    }

    private fun setupObservers() {
        viewModel.getPublicPremium.getSuccessEvent().nonNullObserve(this) {
            it?.getContentIfNotHandled()?.let { data ->
                // Price labels are only updated when the package is present; otherwise fallback prices are used
                val yearlyPackage = data.packages?.firstOrNull { it.name == PackageType.YEARLY_PACKAGE }
                val options1Price = yearlyPackage?.let { it.cost ?: 0f } ?: 80f
                yearlyPackage?.let {
                    binding.tvOptions1Desc.text = getString(R.string.upgrade_months_price, options1Price.toCurrencyFormat())
                }
                val monthlyPackage = data.packages?.firstOrNull { it.name == PackageType.MONTHLY_PACKAGE }
                val options2PriceMonth = monthlyPackage?.let { it.cost ?: 0f } ?: 8f
                monthlyPackage?.let {
                    binding.tvOptions2Desc.text = getString(R.string.upgrade_months_price_option2, options2PriceMonth.toCurrencyFormat())
                }

                // Worked example: monthly 8 gives 96 a year. With yearly at 80, the saving is (96
                // − 80) / 96 × 100 = 16.67, shown as "16" because `toInt` truncates.
                val options2Price = options2PriceMonth * 12
                val savingPercent = ((options2Price - options1Price)/options2Price) * 100
                binding.tvOptions1Saving.text = getString(R.string.upgrade_options_1_saving, savingPercent.toInt().toString())

                // Stays null until this event arrives, so an earlier upgrade tap sends a null
                // membership extra.
                membership = data.membership
            }
        }

        viewModel.selectedPackage.nonNullObserve(this) {
            // Rebuilds the button label from the selected package's title and formatted cost every
            // time the selection changes.
            binding.btnUpgradeAccount.text = getString(R.string.upgrade_btn_text, it?.title, it?.cost?.toCurrencyFormat())
        }
    }

    private fun initButtonUpgrade() {
        binding.btnUpgradeAccount.setOnClickListener {
            // With no package selected yet, the tap does nothing.
            viewModel.selectedPackage.value?.let {
                Intent(this, UpgradeIdentificationActivity::class.java).apply {
                    putExtra("EXTRA_PACKAGE", it)
                    putExtra("EXTRA_MEMBERSHIP", membership)
                }.run {
                    startActivity(this)
                }
            }
        }
    }

    /**
     * Formats the text with the keyword as its argument, then styles the first occurrence of that
     * keyword. For example, keyword "limits" in "Read without limits" is spanned from 13 to 19.
     */
    private fun TextView.initBenefitDescription(keywordResId: Int, textResId: Int) {
        val keyword = getString(keywordResId)
        val text = getString(textResId, keyword)

        val startIndex = text.indexOf(keyword)
        val endIndex = startIndex + keyword.length

        val textAppearanceSpan = TextAppearanceSpan(this@UpgradeActivity, R.style.UpgradeBoldTextStyle)

        val spannable = SpannableString(text)
        spannable.setSpan(textAppearanceSpan, startIndex, endIndex, 0)

        this.text = spannable
    }

    /**
     * Each image swaps both drawables so that exactly one shows as selected. The first option
     * passes true to the view model and the second passes false, which drives the
     * `selectedPackage` observer.
     */
    private fun initUpgradeSelection() {
        binding.ivOption1.setOnClickListener {
            binding.ivOption1.setImageResource(R.drawable.bg_upgrade_option_placeholder_selected)
            binding.ivOption2.setImageResource(R.drawable.bg_upgrade_option_placeholder)

            viewModel.updateSelectedPackage(true)
        }
        binding.ivOption2.setOnClickListener {
            binding.ivOption2.setImageResource(R.drawable.bg_upgrade_option_placeholder_selected)
            binding.ivOption1.setImageResource(R.drawable.bg_upgrade_option_placeholder)

            viewModel.updateSelectedPackage(false)
        }
    }

}
