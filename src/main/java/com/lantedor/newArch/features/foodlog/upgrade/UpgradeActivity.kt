/*
 * Shows a two-option premium upgrade screen, a three-month package and a trial, backed by one
 * FoodLogViewModel. The base class uses that view model as both its join-programme state holder
 * and its payment view model. Tapping an option restyles both option cards, logs an analytics
 * event and tells the view model which package is selected, and the selectedPackage flow then
 * rewrites the upgrade button text. Loaded premium data fills in the three-month price and may
 * hide the trial option. Confirming opens the identification screen with the current membership
 * and the selected package.
 */
package com.lantedor.newArch.features.foodlog.upgrade

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.databinding.ActivityNewFoodlogUpgradeBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.PremiumPlus
import com.lantedor.newArch.features.foodlog.FoodLogViewModel
import com.lantedor.newArch.features.settings.upgrade.BaseUpgradeActivity
import com.lantedor.newArch.features.settings.upgrade.JoinProgrammeStateHolder
import com.lantedor.newArch.models.userinfo.PackageType
import com.lantedor.newArch.utils.RazorPayViewModel
import com.lantedor.newArch.utils.getViewModelWithParams
import com.lantedor.newArch.utils.toCurrencyFormat
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import kotlinx.coroutines.launch

class UpgradeActivity : BaseUpgradeActivity() {

    /**
     * Created lazily on first access, so stateHolder and paymentViewModel both return this same
     * instance rather than separate ones.
     */
    private val mainViewModel: FoodLogViewModel by lazy {
        getViewModelWithParams(
            this,
            FoodLogViewModel::class.java
        )
    }

    override val stateHolder: JoinProgrammeStateHolder
        get() = mainViewModel

    override val paymentViewModel: RazorPayViewModel
        get() = mainViewModel

    lateinit var binding: ActivityNewFoodlogUpgradeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate so content draws behind the system bars;
        // the insets listener below compensates for that.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityNewFoodlogUpgradeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Top and bottom padding follow the system bar insets while left and right padding are
        // kept. The insets are read ignoring visibility, so the padding stays even if the bars are
        // hidden.
        ViewCompat.setOnApplyWindowInsetsListener(binding.clContainer) { v, insets ->
            val systemBarInsets = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, systemBarInsets.top, v.paddingRight, systemBarInsets.bottom)
            insets
        }

        changeStatusBarTextColor()

        viewModels.add(mainViewModel)

        binding.ivClose.setOnClickListener {
            finish()
        }
        initUpgradeSelection()
        initButtonUpgrade()

        initObservers()
    }

    private fun initObservers() {
        lifecycleScope.launch {
            // flowWithLifecycle collects only while the activity is at least started and restarts
            // collection when it returns, so values are not applied to the views while it is
            // stopped.
            mainViewModel.getPremiumPlusSuccess.flowWithLifecycle(lifecycle).collect {
                var package3 = 0.0f
                // The price label changes only if a three-month package is present, and a package
                // with a null cost shows as 0. package3 is used only for that label.
                it.packages.firstOrNull{ it.name == PackageType.PREMIUM_PLUS_THREE_MONTHS_PACKAGE }?.let {
                    package3 = it.cost ?: 0F
                    binding.tvOptions1Desc2.text = package3.toCurrencyFormat()
                }

                // The trial option is hidden once the trial was used or a membership is active
                if(it.membership.trialUsed == true || it.membership.status == "active") {
                    binding.grpOption2.visibility = View.GONE
                }
            }
        }

        lifecycleScope.launch {
            mainViewModel.selectedPackage.flowWithLifecycle(lifecycle).collect {
               // A null selected package falls to the else branch, which passes a null title and
               // cost to the string format.
               if(it?.name == PackageType.PREMIUM_PLUS_TRIAL) {
                   binding.btnUpgradeAccount.text = "Start your 7 days free trial"
               } else {
                   binding.btnUpgradeAccount.text = getString(R.string.upgrade_btn_text, it?.title, it?.cost?.toCurrencyFormat())
               }
            }
        }
    }

    override fun onTrackPaymentSuccess() {

    }

    private fun initButtonUpgrade() {
        binding.btnUpgradeAccount.setOnClickListener {
            // A tap does nothing if no package has been selected yet.
            mainViewModel.selectedPackage.value?.let {
                FirebaseAnalyticsUtils.getInstance()
                    .sendFirebaseEvent("custom__flp_package_popup_confirm", bundleOf(
                        "package" to it.name
                    ))
                startActivity(
                    UpgradeIdentificationActivity.getUpgradeIdentificationActivityIntent(
                        this,
                        (mainViewModel.getPremiumPlus.value as? Resource.Success<PremiumPlus?>)?.data?.membership,
                        it
                    )
                )
                // This event is sent as soon as the identification screen is started, not after
                // any payment result.
                FirebaseAnalyticsUtils.getInstance()
                    .sendFirebaseEvent("custom__flp_package_popup_success")
            }
        }
    }


    private fun initUpgradeSelection() {
        binding.ivOption1.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance()
                .sendFirebaseEvent("custom__flp_package_popup_select", bundleOf(
                    "package" to PackageType.PREMIUM_PLUS_THREE_MONTHS_PACKAGE.value
                ))
            binding.ivOption1.setImageResource(R.drawable.bg_upgrade_option_placeholder_selected)
            binding.ivOption2.setImageResource(R.drawable.bg_upgrade_option_placeholder)

            // The chosen option's labels get one color and the other option's labels get the
            // second color, so only the chosen card is highlighted.
            binding.tvOptions2Months.setTextColor(Color.parseColor("#4A83D7"))
            binding.tvOptions2Desc.setTextColor(Color.parseColor("#4A83D7"))

            binding.tvOptions1Months.setTextColor(Color.parseColor("#FF725E"))
            binding.tvOptions1Desc1.setTextColor(Color.parseColor("#FF725E"))

            // The first option passes true and the second passes false. The view model works out
            // the package from that flag, and selectedPackage then updates the button text.
            mainViewModel.updateSelectedPackage(true)
        }

        binding.ivOption2.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance()
                .sendFirebaseEvent("custom__flp_package_popup_select", bundleOf(
                    "package" to PackageType.PREMIUM_PLUS_TRIAL.value
                ))
            binding.ivOption2.setImageResource(R.drawable.bg_upgrade_option_placeholder_selected)
            binding.ivOption1.setImageResource(R.drawable.ic_new_foodlog_upgrade_button_placeholder)

            binding.tvOptions1Months.setTextColor(Color.parseColor("#4A83D7"))
            binding.tvOptions1Desc1.setTextColor(Color.parseColor("#4A83D7"))

            binding.tvOptions2Months.setTextColor(Color.parseColor("#FF725E"))
            binding.tvOptions2Desc.setTextColor(Color.parseColor("#FF725E"))
            mainViewModel.updateSelectedPackage(false)
        }
    }

}
