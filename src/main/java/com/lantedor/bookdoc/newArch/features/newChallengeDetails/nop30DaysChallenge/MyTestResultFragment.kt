/*
 * Shows the test-result screen of a 30-day challenge, built from the challenge details held in the
 * shared NewChallengeDetailsViewModel. onViewCreated sets up the toolbar, starts the observers and
 * puts a partly bold text in the empty-state description. Each challenge-details emission either
 * opens the redemption-limit dialog or fills the roadmap list, the voucher card and the empty
 * state. When that dialog is dismissed, the parent's bottom navigation switches to the home tab. A
 * separate loading flow shows and hides the progress indicator, and the view binding exists only
 * between onCreateView and onDestroyView.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.nop30DaysChallenge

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
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.DialogNop30TestRedemptionFullBinding
import com.lantedor.bookdoc.databinding.FragmentNop30ChallengeMyTestBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.CholesterolLevelType
import com.lantedor.bookdoc.newArch.data.remote.models.response.NopVoucher
import com.lantedor.bookdoc.newArch.data.remote.models.response.NopVoucherRedemptionType
import com.lantedor.bookdoc.newArch.data.remote.models.response.NopVoucherTestType
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.nop30DaysChallenge.adapter.RoadmapAdapter
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.nop30DaysChallenge.adapter.RoadmapListener
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.launch

class MyTestResultFragment : BaseNavFragmentWithDagger() {

    companion object {
        private const val TAG = "MyTestResultFragment"

        private const val HTML_NESTLE_SHOPEE_LINK = "NESTLÉ® OS on Shopee"

        fun newInstance(): MyTestResultFragment {
            return MyTestResultFragment()
        }
    }

    private var _binding: FragmentNop30ChallengeMyTestBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only view-lifecycle callbacks
     * and click listeners should use it.
     */
    private val binding get() = _binding!!

    /**
     * Only the challenge view model is handed to the base fragment here; nop30ChallengeViewModel
     * is not in this list.
     */
    override fun getViewModels(): List<BaseViewModel> {
        return listOf(challengeViewModel)
    }

    /**
     * PUBLICATION mode lets concurrent first reads each run the initializer, but all of them see
     * the same first stored instance.
     */
    private val challengeViewModel: NewChallengeDetailsViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(
            NewChallengeDetailsViewModel::class.java
        )
    }

    /**
     * Scoped to the host activity and built by the injected viewModelFactory, so fragments in that
     * activity get the same instance.
     */
    private val nop30ChallengeViewModel: Nop30ChallengeViewModel by activityViewModels {
        viewModelFactory
    }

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
        // Drops the binding so the destroyed view hierarchy is not kept alive while the fragment
        // instance survives.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initObservers()
        val string =
            SpannableString(getString(com.lantedor.bookdoc.R.string.nop30_pre_test_confirmation_desc))
        val boldSpan = StyleSpan(Typeface.BOLD)
        // The string resource must contain "within two weeks"; otherwise indexOf returns -1 and
        // setSpan rejects the range. With the phrase at index 40, the bold span covers 40 to 56,
        // because the phrase is 16 characters long.
        string.setSpan(
            boldSpan,
            string.indexOf("within two weeks"),
            string.indexOf("within two weeks") + "within two weeks".length, // Length of bold
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvEmptyDescription.text = string
    }

    private fun initObservers() {
        // Observed with viewLifecycleOwner, so the callback stops once the view is destroyed and
        // never reaches a null binding.
        challengeViewModel.challengeLiveData.nonNullObserve(viewLifecycleOwner) { challengeDetail ->
            binding.inclToolbar.ivShare.isVisible =
                challengeDetail.challenge?.isShareEnabled() ?: true
            binding.inclToolbar.ivShare.setOnClickListener {

                // Builds the deep link by putting the challenge id in place of the "{id}"
                // placeholder.
                val shareUrl = "https://deeplink.healthapp.example/" + "challenges/{id}".replace(
                    "{id}",
                    challengeDetail.challenge?.id.toString()
                )

                ViewUtils.shareChallenge(
                    requireActivity(),
                    challengeDetail.challenge?.name,
                    shareUrl,
                    challengeDetail.challenge?.activityType
                )
            }

            // A blocked redemption skips all content setup below, so the roadmap, voucher and
            // empty state are not filled on that emission.
            if(isRedemptionLimitReached(challengeDetail)) {
                showRedemptionLimitDialog()
            } else {
                initRoadmap(challengeDetail)
                val challenge = challengeDetail.challenge
                val voucher = challenge?.nestleOmegaPlus?.voucher
                if (challenge != null && voucher != null) {
                    showVoucher(voucher, challenge)
                }

                // The empty state is shown while no lipid-profile result time exists, and also
                // when any object on that chain is null.
                binding.grpEmptyState.isVisible =
                    challengeDetail.challenge?.nestleOmegaPlus?.lipidProfile?.resultAt == null
            }
        }

        // flowWithLifecycle collects only while the fragment is at least STARTED, and it resumes
        // collecting when the fragment is started again.
        lifecycleScope.launch {
            challengeViewModel.displayLoadingUi.flowWithLifecycle(
                lifecycle
            ).collect { showLoading ->
                if (!showLoading) {
                    hideProgress()
                } else if (showLoading) {
                    showProgress()
                }
            }
        }
    }

    private fun showRedemptionLimitDialog() {
        val binding = DialogNop30TestRedemptionFullBinding.inflate(layoutInflater)
        // The dialog uses its own local binding, which shadows the fragment's binding inside this
        // method.
        val alertDialog = ViewUtils.createBaseDialog(requireContext(), binding.root)
        // Dismissing by any route, including the close and positive buttons below, selects the
        // home item in the parent fragment's bottom navigation. Nothing happens if that view
        // cannot be found.
        alertDialog.setOnDismissListener {
            val bottomNavigationView = parentFragment?.view?.findViewById<BottomNavigationView>(R.id.bottomNavigation)
            bottomNavigationView?.selectedItemId = R.id.action_home
        }

        binding.ivClose.setOnClickListener {
            alertDialog.dismiss()
        }
        binding.tvPositive.setOnClickListener {
            alertDialog.dismiss()
        }
    }

    private fun isRedemptionLimitReached(details: ChallengeDetailsResponse) : Boolean {
        // Uses a strict comparison with false, so a null allowRedeem or a missing nestleOmegaPlus
        // counts as not reached.
        return details.challenge?.nestleOmegaPlus?.allowRedeem == false
    }

    private fun initRoadmap(challenge: ChallengeDetailsResponse?) {
        val roadmap = challenge?.challenge?.nestleOmegaPlus?.roadmap
        // Without a roadmap, grpRoadmap and the RecyclerView are not touched. The confirmation
        // link and location listeners below are still attached.
        if(roadmap != null) {
            val adapter = RoadmapAdapter(roadmap)
            adapter.setListener(object : RoadmapListener {
                // Same destination as the confirmation link below, reached from the first roadmap
                // test item.
                override fun onFirstTestClicked() {
                    navController?.navigateSafe(R.id.action_nop30ChallengeDetailsFragment_to_nop30ShowTestCodeFragment)
                }

                override fun onSecondTestClicked() {

                }

            })
            binding.grpRoadmap.visibility = View.VISIBLE
            binding.rvRoadmap.adapter = adapter
            binding.rvRoadmap.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
        }

        // Setting paintFlags this way replaces all other paint flags on the view with the
        // underline flag alone.
        binding.tvTestConfirmation.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvTestConfirmation.setOnClickListener {
            navController?.navigateSafe(R.id.action_nop30ChallengeDetailsFragment_to_nop30ShowTestCodeFragment)
        }

        binding.vLocation.setOnClickListener {
            // The URL is read when the view is clicked, from the details captured on the last
            // initRoadmap call.
            val storeListUrl = challenge?.challenge?.nestleOmegaPlus?.storeListUrl ?: ""
            NavigationUtils.navigateToExternalWeb(
                requireContext(),
                storeListUrl
            )
        }
    }

    private fun showVoucher(
        voucher: NopVoucher,
        challenge: ChallengeResponse
    ) {
        val nestleOmegaPlus = challenge.nestleOmegaPlus

        // A hidden voucher returns before the voucher layout is made visible, so the card keeps
        // whatever visibility it had before.
        if(nestleOmegaPlus?.hideVoucher == true) return

        binding.layoutVoucher.root.isVisible = true
        // If the fragment is detached, the layout is shown but its texts are not filled.
        context?.let { context ->
            Util.populateVoucherTextFromHtml(
                context,
                binding.layoutVoucher,
                voucher,
                Nop30TermsAndConditions(
                    challenge.tnc ?: listOf(),
                    challenge.tncEn
                ),
                challenge.nestleOmegaPlus?.storeListUrl ?: "",
            )

        }
        // Only a barcode voucher that is neither redeemed nor expired gets a redeem click handler.
        // In every other case this method leaves the button's listener as it was.
        if (voucher.type == NopVoucherRedemptionType.BARCODE && !voucher.isRedeemed() && !voucher.isExpired()) {
            binding.layoutVoucher.btnRedeem.setOnClickListener {
                challengeViewModel.redeemVoucher(NopVoucherTestType.CHOLESTEROL)
            }
        }
    }

    private fun mapCholesterolLevel(
        map: CholesterolLevelType,
        tvOptimalResult: TextView,
        tvValue: TextView
    ) {
        // Each known level sets the label text, the badge background, the label colour and the
        // value colour together. Any other level leaves both views unchanged.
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

            else -> {

            }
        }

    }

    private fun initToolbar() {
        binding.inclToolbar.toolbar.title = "My Test"
        // The toolbar's navigation icon hands off to the activity's back handling instead of using
        // the nav controller.
        binding.inclToolbar.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }
}
