/*
 * Shows the 30-day challenge's test screen from the challenge details held in the shared
 * NewChallengeDetailsViewModel. The view binding is created in onCreateView and cleared in
 * onDestroyView, and every UI step between them goes through it. onViewCreated sets up the
 * toolbar, starts observing challengeLiveData and bolds one phrase in the empty-state text. Each
 * emission updates the share button, then either stops at the redemption-limit branch or fills the
 * roadmap list, the voucher card and the empty-state group. Voucher redemption goes back to the
 * shared view model through redeemVoucher.
 */
package com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.DialogNop30TestRedemptionFullBinding
import com.lantedor.databinding.FragmentNop30ChallengeMyTestBinding
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.newArch.data.remote.models.response.CholesterolLevelType
import com.lantedor.newArch.data.remote.models.response.NopVoucher
import com.lantedor.newArch.data.remote.models.response.NopVoucherRedemptionType
import com.lantedor.newArch.data.remote.models.response.NopVoucherTestType
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.adapter.RoadmapAdapter
import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.adapter.RoadmapListener
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import com.google.android.material.bottomnavigation.BottomNavigationView

class MyTestResultFragment : BaseNavFragmentWithDagger() {
    override val viewModels: List<BaseViewModel> get() {
        return listOf(
            challengeViewModel
        )
    }
    companion object {
        private const val HTML_NESTLE_SHOPEE_LINK="NESTLÉ® OS on Shopee"
        private const val TAG = "MyTestResultFragment"
        fun newInstance() = MyTestResultFragment()
    }
    /**
     * The lazy PUBLICATION mode lets the initializer run more than once if the first accesses
     * race, but only one returned instance is kept.
     */
    private val challengeViewModel: NewChallengeDetailsViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(NewChallengeDetailsViewModel::class.java)
    }
    private val nop30ChallengeViewModel: Nop30ChallengeViewModel by activityViewModels { viewModelFactory }
    /**
     * This is non-null only between onCreateView and onDestroyView, and reading binding outside
     * that window throws a NullPointerException.
     */
    private var _binding: FragmentNop30ChallengeMyTestBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNop30ChallengeMyTestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment holding the destroyed view hierarchy while
        // the fragment itself lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initObservers()

        val boldText = "within two weeks"
        val spannableString = SpannableString(getString(R.string.nop30_pre_test_confirmation_desc))
        // Apply bold style to the "within two weeks" portion
        val boldSpan = StyleSpan(Typeface.BOLD)

        // The span starts where the phrase starts and ends one past its last character. If the
        // phrase starts at index 40, it covers 40 up to 56, because the phrase is 16 characters
        // long. With EXCLUSIVE_EXCLUSIVE, text inserted at either edge is not bolded.
        spannableString.setSpan(
            boldSpan,
            spannableString.indexOf(boldText),
            spannableString.indexOf(boldText) + boldText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        // Update the TextView
        binding.tvEmptyDescription.text = spannableString
    }



    private fun initObservers() {
        // This runs on every non-null emission, so the click listeners and visibility below are
        // set again each time the challenge data changes.
        challengeViewModel.challengeLiveData.nonNullObserve(viewLifecycleOwner) { it ->

            binding.inclToolbar.ivShare.isVisible = it.challenge?.isShareEnabled != false
            binding.inclToolbar.ivShare.setOnClickListener(
                ViewUtilsKt.shareChallengeOnClick(
                    requireContext(),
                    it.challenge?.id,
                    it.challenge?.name,
                    it.challenge?.activityType
                )
            )

            // Returning here skips the roadmap, voucher and empty-state updates for this emission,
            // so those views keep whatever state they had before.
            if(  isRedemptionLimitReached(it) ) {
                showRedemptionLimitDialog()
                return@nonNullObserve
            }

            initRoadmap(it)

            it.challenge?.nestleOmegaPlus?.voucher?.let { voucher ->
                showVoucher(voucher, it.challenge)
            }
            // The empty state stays visible while either the lipid profile or its resultAt is
            // null. It is hidden once a result timestamp arrives.
            val lipidProfileTestResult = it.challenge?.nestleOmegaPlus?.lipidProfile

            // The empty state is shown until a test result is available
            binding.grpEmptyState.isVisible = lipidProfileTestResult?.resultAt == null
        }
    }

    /**
     * Only an explicit false counts as reached. A null challenge, null nestleOmegaPlus or null
     * allowRedeem all give false.
     */
    private fun isRedemptionLimitReached(it: ChallengeDetailsResponse) : Boolean {
        return ( it.challenge?.nestleOmegaPlus?.allowRedeem == false )
    }

    private fun showRedemptionLimitDialog() {
        val dialogBinding = DialogNop30TestRedemptionFullBinding.inflate(layoutInflater)
        val dialog = ViewUtils.createBaseDialog(requireContext(), dialogBinding.root)


        // On dismiss, the parent fragment's bottom navigation is switched to the home item. If the
        // parent, its view or the navigation view is missing, the chain stops and nothing changes.
        dialog.setOnDismissListener {
            ( parentFragment )
                ?.view
                ?.findViewById<BottomNavigationView>(R.id.bottomNavigation)
                ?.selectedItemId = R.id.action_home
        }

        dialogBinding.ivClose.setOnClickListener {
            dialog.dismiss()
        }
        dialogBinding.tvPositive.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * The challenge argument may be null. In that case only the roadmap part is skipped, and the
     * link listeners below are still attached.
     */
    private fun initRoadmap(challenge : ChallengeDetailsResponse?) {

        // With no roadmap, grpRoadmap keeps its current visibility and the list gets no adapter.
        challenge?.challenge?.nestleOmegaPlus?.roadmap?.let {
            val adapter = RoadmapAdapter(it)
            adapter.listener = (object : RoadmapListener {
                override fun onFirstTestClicked() {
                    // This goes to the same destination as the tvTestConfirmation link below.
                    navController?.navigateSafe(
                        R.id.action_nop30ChallengeDetailsFragment_to_nop30ShowTestCodeFragment
                    )
                }

                override fun onSecondTestClicked() {

                }

            })

            binding.grpRoadmap.visibility = View.VISIBLE
            binding.rvRoadmap.adapter = adapter
            binding.rvRoadmap.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
        // Assigning paintFlags replaces every existing flag on the view with the underline flag
        // alone.
        binding.tvTestConfirmation.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvTestConfirmation.setOnClickListener {
            navController?.navigateSafe(
                R.id.action_nop30ChallengeDetailsFragment_to_nop30ShowTestCodeFragment
            )
        }
        binding.vLocation.setOnClickListener {
            // A missing store list URL is passed on as an empty string rather than null.
            NavigationUtils.navigateToExternalWeb(requireContext(), challenge?.challenge?.nestleOmegaPlus?.storeListUrl ?: "")
        }
    }

    private fun showVoucher( voucher: NopVoucher, challenge: ChallengeResponse) {
        // Only an explicit true hides the voucher. Returning here also leaves the layout's
        // visibility and redeem listener untouched.
        if (challenge.nestleOmegaPlus?.hideVoucher == true) return
        binding.layoutVoucher.root.visibility = View.VISIBLE
        // If the fragment is detached, the text population is skipped even though the voucher
        // layout was already made visible above.
        context?.let { context ->

            binding.layoutVoucher.run {
                val voucherBinding = this
                // with(Util) puts Util's members in scope so populateVoucherTextFromHtml can be
                // called with the context as its receiver.
                with(Util) {
                    context.populateVoucherTextFromHtml(
                        voucherBinding = voucherBinding,
                        voucher = voucher,
                        tncs = Nop30TermsAndConditions(
                            list = challenge.tnc.orEmpty(),
                            fallbackEn = challenge.tncEn,
                        ),
                        storeListUrl = challenge.nestleOmegaPlus?.storeListUrl.orEmpty()
                    )
                }
            }
        }

        // The redeem listener is attached only for a barcode voucher that is neither redeemed nor
        // expired. For any other voucher, the button keeps whatever listener it already had.
        if (voucher.type != NopVoucherRedemptionType.BARCODE || voucher.isRedeemed() || voucher.isExpired()) {
            return
        }

        binding.layoutVoucher.btnRedeem.setOnClickListener {
            // Redemption always passes the cholesterol test type, whichever voucher is shown.
            challengeViewModel.redeemVoucher(NopVoucherTestType.CHOLESTEROL)
        }

    }

    private fun mapCholesterolLevel(map: CholesterolLevelType, tvOptimalResult: TextView, tvValue: TextView) {
        when (map) {
            CholesterolLevelType.DESIRABLE -> {
                tvOptimalResult.text = "Optimal results"
                tvOptimalResult.setBackgroundResource(R.drawable.bg_nop30_test_result_optimal_result)
                tvOptimalResult.setTextColor(Color.parseColor("#659F00"))
                tvValue.setTextColor(Color.parseColor("#339900"))
            }
            CholesterolLevelType.BORDERLINE_HIGH -> {
                tvOptimalResult.text = "Moderate results"
                tvOptimalResult.setTextColor(Color.parseColor("#E89A00"))
                tvOptimalResult.setBackgroundResource(R.drawable.bg_nop30_test_result_moderate)
                tvValue.setTextColor(Color.parseColor("#F2B130"))
            }
            CholesterolLevelType.HIGH -> {
                tvOptimalResult.text = "High results"
                tvOptimalResult.setTextColor(Color.parseColor("#FF725E"))
                tvOptimalResult.setBackgroundResource(R.drawable.bg_nop30_test_result_high)
                tvValue.setTextColor(Color.parseColor("#EB2726"))
            }
        }
    }

    private fun initToolbar() {
        // The back arrow goes through the activity's back dispatcher, so nothing happens if the
        // fragment has no activity.
        binding.inclToolbar.toolbar.title = "My Test"
        binding.inclToolbar.toolbar.setNavigationOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
    }
}
