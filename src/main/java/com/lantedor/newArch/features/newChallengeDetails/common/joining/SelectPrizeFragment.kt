/*
 * Shows a paid-entry prize picker in the challenge join flow. It reads the challenge and the
 * selected payment option from an activity-scoped view model, then fills a title, a cover image,
 * an option list and a size chart sheet. Picking an option stores it in the shared view model and
 * enables the join button. The join button passes the view model's pending destination to the
 * hosting join activity. Backing out clears the stored prize before popping.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.joining

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.lantedor.R
import com.lantedor.databinding.FragmentTshirtPickerNewBinding
import com.lantedor.databinding.ToolbarChallengeBinding
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.adapter.PrizeOptionsAdapter
import com.lantedor.newArch.features.newChallengeDetails.common.BottomSheetSizeChart
import com.lantedor.newArch.utils.loadImageUsingGlide
import com.lantedor.newArch.utils.strongPopBack
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils

class SelectPrizeFragment : BaseChallengeDetailsFragment() {

    private var _binding: FragmentTshirtPickerNewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so a prize set here outlives this fragment and is seen by the
     * activity and any fragment using the same scope.
     */
    private val viewModel: NewChallengeDetailsViewModel by activityViewModels { viewModelFactory }

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    override fun getTopView(): View = binding.appBar.root

    override fun getBottomView(): View = binding.container

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTshirtPickerNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference because the fragment instance can outlive its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        fillView()
        binding.btnJoinPaidEntry.setOnClickListener {
            // The event is sent first; if the host is not a ChallengeJoinActivity the as? cast
            // gives null and the tap only logs.
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__challenge_prize_confirm")
            (activity as? ChallengeJoinActivity)?.handleDestination(viewModel.pendingDestination)
        }
    }

    private fun initToolbar() {
        ToolbarChallengeBinding.bind(binding.appBar.root).toolbar.apply {
            // Formats challenge_confirmation_t_shirt_entry with the txt_paid string as its
            // argument.
            title = getString(R.string.challenge_confirmation_t_shirt_entry, getString(R.string.txt_paid))
            setNavigationOnClickListener {
                // Clears the selection so a prize chosen here does not stay in the shared view
                // model after leaving.
                viewModel.setSelectedPrize(null)
                navController?.strongPopBack(activity)
            }
        }
    }

    private fun fillView(): FragmentTshirtPickerNewBinding {
        // Read once per view creation; if the live data has no value yet, nothing is filled and no
        // adapter is set, so the list stays empty.
        viewModel.challengeLiveData.value?.challenge?.let { challenge ->
            // Prize data of the selected payment option takes precedence over the challenge's own
            val selectedPaymentOption = viewModel.getSelectedPaymentOption()
            val prizeName = selectedPaymentOption?.prizeName ?: challenge.prizeName
            val prizeCover = selectedPaymentOption?.prizeCover ?: challenge.prizeCover
            // Example: a payment option without a chart falls back to the challenge chart, and a
            // null challenge chart becomes an empty string for the sheet.
            val prizeChart = selectedPaymentOption?.prizeChart ?: challenge.prizeChart.orEmpty()
            val options = (selectedPaymentOption?.prizeOptions ?: challenge.prizeOptions).orEmpty()

            binding.tvTitle.text = prizeName
            binding.ivShirt.loadImageUsingGlide(prizeCover, R.drawable.ic_placeholder_photo)

            binding.tvSizeChart.setOnClickListener {
                FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__challenge_prize_reference")
                showTshirtBottomDialog(prizeChart)
            }

            // Each tap overwrites the stored prize.
            binding.rvPrizeOptions.adapter =
                PrizeOptionsAdapter(options, onSelected = {
                    FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__challenge_prize_select")
                    viewModel.setSelectedPrize(it)
                    binding.btnJoinPaidEntry.isEnabled = true
                })
        }
        return binding
    }

    private fun showTshirtBottomDialog(prizeChart: String) {
        // With no attached activity the sheet is not shown.
        activity?.supportFragmentManager?.let {
            val bottomSheetFragment = BottomSheetSizeChart().apply {
                arguments = bundleOf("chart" to prizeChart)
            }
            bottomSheetFragment.show(it, "BOTTOM_SHEET_TAG")
        }
    }
}
