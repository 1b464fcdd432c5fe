package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.upgrade

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivityNewFoodlogUpgradeBinding
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.NewFoodLogViewModel
import com.lantedor.bookdoc.newArch.features.settings.upgrade.BaseUpgradeActivity
import com.lantedor.bookdoc.newArch.features.settings.upgrade.JoinProgrammeStateHolder
import com.lantedor.bookdoc.newArch.models.userinfo.Membership
import com.lantedor.bookdoc.newArch.models.userinfo.PackageType
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.toCurrencyFormat
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils

/**
 * Screen where the user picks a Premium+ plan, sees its price on the button and continues to the
 * identification step with the chosen package.
 */
class UpgradeActivity : BaseUpgradeActivity() {

    /**
     * Created lazily on first use; the same instance serves as the base class's state holder and
     * is added to viewModels in onCreate.
     */
    private val mainViewModel: NewFoodLogViewModel by lazy { getViewModelWithParams(NewFoodLogViewModel::class.java) }

    private lateinit var binding: ActivityNewFoodlogUpgradeBinding
    /**
     * Stays null until the packages response arrives, so a button tap before then passes a null
     * membership to the next screen.
     */
    private var membership: Membership? = null

    override fun getStateHolder(): JoinProgrammeStateHolder {
        return mainViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewFoodlogUpgradeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registers the view model in the base activity's viewModels list.
        viewModels.add(mainViewModel)

        binding.ivClose.setOnClickListener { finish() }
        initUpgradeSelection()
        initButtonUpgrade()
        initObservers()

        // Issued after initObservers so the observer is already attached when the packages result
        // is posted.
        mainViewModel.getPremiumPlusPackages()
    }

    private fun initObservers() {
        mainViewModel.getPremiumPlusSuccess.nonNullObserveEventIfNotHandled(this) {
            // Only the package named PREMIUM_PLUS_THREE_MONTHS_PACKAGE sets the option-1 price; if
            // none matches, the label keeps its layout text, and a null cost is shown as 0.
            val packageTemp = it.packages.firstOrNull { it.name == PackageType.PREMIUM_PLUS_THREE_MONTHS_PACKAGE }
            packageTemp?.let {
                binding.tvOptions1Desc2.text = (it.cost ?: 0f).toCurrencyFormat()
            }
            membership = it.membership
            // Option 2 is hidden once the trial has been used or the membership status is
            // "active"; it is never shown again here once hidden.
            if (membership?.trialUsed == true || membership?.status == "active") {
                binding.grpOption2.visibility = View.GONE
            }
        }

        mainViewModel.selectedPackage.nonNullObserve(this) {
            // The trial package gets a fixed label; any other package fills the upgrade_btn_text
            // format with its title and formatted cost, passing null for either when missing.
            if (it?.name == PackageType.PREMIUM_PLUS_TRIAL)
                binding.btnUpgradeAccount.text = "Start your 7 days free trial"
            else
                binding.btnUpgradeAccount.text = getString(R.string.upgrade_btn_text, it?.title, it?.cost?.toCurrencyFormat())
        }
    }

    private fun initButtonUpgrade() {
        binding.btnUpgradeAccount.setOnClickListener {
            // Does nothing while no package is selected, so the button is inert until a selection
            // exists.
            mainViewModel.selectedPackage.value?.let {
                val intent = UpgradeIdentificationActivity.getUpgradeIdentificationActivityIntent(this, membership, it)
                startActivity(intent)
            }
        }
    }

    /**
     * The two handlers mirror each other: the tapped card gets the selected background and accent
     * text colour, the other card reverts, and the view model is told which option was picked
     * (true for option 1, false for option 2), which drives the button label through
     * selectedPackage.
     */
    private fun initUpgradeSelection() {
        binding.ivOption1.setOnClickListener {
            binding.ivOption1.setImageResource(R.drawable.bg_upgrade_option_placeholder_selected)
            binding.ivOption2.setImageResource(R.drawable.bg_upgrade_option_placeholder)

            binding.tvOptions2Months.setTextColor(Color.parseColor("#4A83D7"))
            binding.tvOptions2Desc.setTextColor(Color.parseColor("#4A83D7"))

            binding.tvOptions1Months.setTextColor(Color.parseColor("#FF725E"))
            binding.tvOptions1Desc1.setTextColor(Color.parseColor("#FF725E"))
            mainViewModel.updateSelectedPackage(true)
        }

        binding.ivOption2.setOnClickListener {
            binding.ivOption2.setImageResource(R.drawable.bg_upgrade_option_placeholder_selected)
            binding.ivOption1.setImageResource(R.drawable.ic_new_foodlog_upgrade_button_placeholder)

            binding.tvOptions1Months.setTextColor(Color.parseColor("#4A83D7"))
            binding.tvOptions1Desc1.setTextColor(Color.parseColor("#4A83D7"))

            binding.tvOptions2Months.setTextColor(Color.parseColor("#FF725E"))
            binding.tvOptions2Desc.setTextColor(Color.parseColor("#FF725E"))
            mainViewModel.updateSelectedPackage(false)
        }
    }

    /**
     * Pressing OK on the dialog leads to navigateToHome.
     */
    private fun showActivatedDialog() {
        ViewUtils.showPremiumProgrammeActivatedDialog(this,
            getString(R.string.premium_payment_received),
            "Welcome to your trial of BookDoc Premium+ Programme - Your Ultimate Wellness Companion! We are thrilled to support you in achieving your health goals. Log in your meals to get started!",
            R.drawable.ic_premium_payment_received, { _, _ -> navigateToHome() },
            getString(R.string.btn_ok))
            .show()
    }

    private fun navigateToHome() {
        NavigationUtils.navigateToHome(this)
        // Closes this screen after starting navigation home, so it leaves the back stack.
        finish()
    }
}
