/*
 * Shows a full-height bottom sheet offering two upgrade options, using the same FoodLogViewModel
 * instance as its host activity. Taps on the option images restyle both cards and pass a boolean
 * to updateSelectedPackage. Two lifecycle-bound collectors fill in the option 1 price, hide option
 * 2 when the membership rules out a trial, and relabel the upgrade button from selectedPackage.
 * The upgrade button starts UpgradeIdentificationActivity with the selected package and the cached
 * membership.
 */
package com.lantedor.newArch.features.foodlog.upgrade

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.databinding.DialogUpgradeBottomSheetBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.PremiumPlus
import com.lantedor.newArch.features.base.BaseBottomSheetDialogWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.foodlog.FoodLogViewModel
import com.lantedor.newArch.models.userinfo.PackageType
import com.lantedor.newArch.utils.toCurrencyFormat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch

class UpgradeBottomSheet : BaseBottomSheetDialogWithDagger() {

    /**
     * Set in onCreateView and nulled in onDestroyView, so binding throws if read outside that
     * window.
     */
    private var _binding: DialogUpgradeBottomSheetBinding? = null
    private val binding: DialogUpgradeBottomSheetBinding
        get() = _binding!!

    /**
     * activityViewModels ties the model to the host activity, so the selection and premium data
     * are shared with that screen.
     */
    private val viewModel by activityViewModels<FoodLogViewModel> {
        viewModelFactory
    }

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogUpgradeBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The sheet container exists only once the dialog is shown, so the behavior is set in the
        // show listener. With skipCollapsed, dragging the sheet down dismisses it instead of
        // stopping at a peek height.
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog

            val behavior = bottomSheetDialog.behavior
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isFitToContents = false
            behavior.skipCollapsed = true

            // MATCH_PARENT on the sheet's frame, together with isFitToContents set to false, makes
            // the sheet fill the screen instead of wrapping its content.
            val container =
                bottomSheetDialog.findViewById<FrameLayout>(com.lantedor.bookdoc.R.id.design_bottom_sheet)
            container?.updateLayoutParams {
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        initUpgradeSelection()

        initButtonUpgrade()

        initObservers()
    }

    private fun initObservers() {
        lifecycleScope.launch {

            // flowWithLifecycle pauses collection below STARTED and restarts it afterwards, so the
            // latest value is applied again.
            viewModel.getPremiumPlusSuccess.flowWithLifecycle(lifecycle).collect {
                // show the three-month package price on option 1
                val price = it.packages.firstOrNull { packageDetail ->
                    packageDetail.name == PackageType.PREMIUM_PLUS_THREE_MONTHS_PACKAGE
                }

                // If no package has the three-month type, the option 1 price text is left
                // unchanged. A matching package with a null cost shows 0f in currency format.
                price?.let { creditDetail ->
                    binding.tvOptions1Desc2.text =
                        (creditDetail.cost ?: 0f).toCurrencyFormat()
                }

                // hide option 2 if the trial was already used or the membership is active
                val membership = it.membership
                // A null trialUsed counts as unused. Option 2 is only hidden here and is not shown
                // again on later emissions.
                if (membership.trialUsed == true || membership.status == "active") {
                    binding.grpOption2.visibility = View.GONE
                }
            }

        }

        lifecycleScope.launch {
            viewModel.selectedPackage.flowWithLifecycle(lifecycle).collect {
                // A null selection takes the else branch and passes a null title and cost into the
                // string.
                if (it?.name == PackageType.PREMIUM_PLUS_TRIAL) {
                    binding.btnUpgradeAccount.text = "Start your 7 days free trial"
                } else {
                    binding.btnUpgradeAccount.text =
                        getString(
                            R.string.upgrade_btn_text,
                            it?.title,
                            it?.cost?.toCurrencyFormat()
                        )
                }
            }
        }

    }

    private fun initButtonUpgrade() {
        binding.btnUpgradeAccount.setOnClickListener {
            // A tap does nothing until a package is selected. The membership is null unless
            // getPremiumPlus holds a Resource.Success whose data is a PremiumPlus.
            val upgradePackage = viewModel.selectedPackage.value
            upgradePackage?.let {
                startActivity(
                    UpgradeIdentificationActivity.getUpgradeIdentificationActivityIntent(
                        requireContext(),
                        (viewModel.getPremiumPlus.value as? Resource.Success<*>)?.data?.let { resultData ->
                            (resultData as? PremiumPlus)?.membership
                        },
                        it
                    )
                )
            }
        }
    }

    private fun initUpgradeSelection() {
        // Each handler marks its own card as selected, resets the other card and swaps the two
        // cards' text colors. It then passes true for option 1 or false for option 2.
        binding.ivOption1.setOnClickListener {
            binding.ivOption1.setImageResource(R.drawable.bg_upgrade_option_placeholder_selected)
            binding.ivOption2.setImageResource(R.drawable.bg_upgrade_option_placeholder)

            binding.tvOptions2Months.setTextColor(Color.parseColor("#4A83D7"))
            binding.tvOptions2Desc.setTextColor(Color.parseColor("#4A83D7"))

            binding.tvOptions1Months.setTextColor(Color.parseColor("#FF725E"))
            binding.tvOptions1Desc1.setTextColor(Color.parseColor("#FF725E"))

            viewModel.updateSelectedPackage(true)
        }
        binding.ivOption2.setOnClickListener {
            binding.ivOption2.setImageResource(R.drawable.bg_upgrade_option_placeholder_selected)
            binding.ivOption1.setImageResource(R.drawable.ic_new_foodlog_upgrade_button_placeholder)

            binding.tvOptions1Months.setTextColor(Color.parseColor("#4A83D7"))
            binding.tvOptions1Desc1.setTextColor(Color.parseColor("#4A83D7"))

            binding.tvOptions2Months.setTextColor(Color.parseColor("#FF725E"))
            binding.tvOptions2Desc.setTextColor(Color.parseColor("#FF725E"))
            viewModel.updateSelectedPackage(false)
        }
    }

}
