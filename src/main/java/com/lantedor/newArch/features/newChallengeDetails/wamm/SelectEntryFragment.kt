/*
 * Shows the paid entry options for a challenge and moves to the next step once the user picks one.
 * It watches the challenge details held in the activity-scoped NewChallengeDetailsViewModel and
 * gives the adapter the payment options plus any option already saved in the contact information.
 * On Next, the chosen option is written into the contact information and into the challenge view
 * model. It then goes to the t-shirt picker when the option has prize options, and to entry
 * details otherwise. The view binding is valid only between onCreateView and onDestroyView.
 */
package com.lantedor.newArch.features.newChallengeDetails.wamm

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.lantedor.R
import com.lantedor.databinding.FragmentWammSelectEntryBinding
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.common.ChallengeInfoDialog
import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.Util
import com.lantedor.newArch.ui.clickableSpan
import com.lantedor.newArch.ui.recyclerview.VerticalMarginItemDecorator
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.oldArch.common.utils.Logger

class SelectEntryFragment : BaseChallengeDetailsFragment() {

    private var _binding: FragmentWammSelectEntryBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    override val isColoredToolbar: Boolean = true
    override val isToolbarActivityHandled: Boolean = true

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel, viewModelChallenge)

    /**
     * Both view models are activity-scoped, so every fragment in the same activity sees the same
     * selection and contact state.
     */
    private val viewModel: WammViewModel by activityViewModels()
    private val viewModelChallenge: NewChallengeDetailsViewModel by activityViewModels()

    /**
     * Lazy, so one adapter lives as long as the fragment and is reattached to each new view.
     */
    private val adapter by lazy {
        WammEntryAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentWammSelectEntryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before observers start, so the first delivered challenge fills a
        // RecyclerView that already has its adapter.
        initRvEntry()
        initListener()
        initObservers()
    }

    override fun getBottomView(): View = binding.container

    private fun initObservers() {
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed and _binding is
        // null.
        viewModelChallenge.challengeLiveData.nonNullObserve(viewLifecycleOwner) {
            initChallenge(it)
        }
    }

    private fun initChallenge(challengeDetails: ChallengeDetailsResponse?) {
        val paymentOptions = challengeDetails?.challenge?.premiumData?.paymentOptions
        Logger.d("SelectEntryFragment", "paymentOptions = $paymentOptions")

        // A null challenge or missing premium data gives an empty list, not a crash.
        adapter.updateData(
            data = challengeDetails
                ?.challenge
                ?.premiumData
                ?.paymentOptions
                ?: emptyList(),
            viewModelChallenge.getWammContactInformation()?.paymentOption
        )
    }

    private fun initRvEntry() {
        with(binding.rvEntry) {
            adapter = this@SelectEntryFragment.adapter
            addItemDecoration(VerticalMarginItemDecorator(12))
        }
    }

    private fun initListener() {
        with(binding) {
            btnNext.setOnClickListener {
                // May be null if nothing is selected; the null is stored as is.
                val paymentOption = adapter.selectedOption
                viewModelChallenge.updateContactInfo { contactInformation ->
                    contactInformation.copy(paymentOption = paymentOption)
                }

                viewModelChallenge.setSelectedPaymentOption(paymentOption)
                // Null or empty prizeOptions both go to entry details. For example, an option with
                // two prize options opens the t-shirt picker.
                navController?.navigateSafe(
                    if (paymentOption?.prizeOptions.isNullOrEmpty()
                            .not()
                    ) R.id.action_wammSelectEntryFragment_to_wammTshirtPickerFragment
                    else R.id.action_wammSelectEntryFragment_to_wammEntryDetailsFragment
                )
            }
        }
    }

    /**
     * Builds the entry sentence with combinedKey, "BM | ENG" by default, shown in colour and
     * clickable. A click opens the wamm T&C dialog if that list is non-empty, else the English T&C
     * web page, else the built-in paid entry dialog.
     */
    private fun createTncSpan(
        challenge: ChallengeResponse?,
        bmKey: String = "BM",
        engKey: String = "ENG",
        combinedKey: String = "$bmKey | $engKey",
    ): Spanned {
        val span = SpannableString("Stand a chance to be a winner of the Top 25 Weekly Achievers Prizes or Finisher Lucky Draw Prizes. T&Cs apply  $combinedKey .")
        val clickSpan = clickableSpan {
            if (challenge?.wamm?.tncs.isNullOrEmpty().not()) {
                Util.showTncDialog(requireContext(), challenge?.wamm?.tncs!!)
            } else if (challenge?.tncEn != null) {
                NavigationUtils.navigateToExternalWeb(requireContext(), challenge.tncEn)
            } else {
                ChallengeInfoDialog.newInstance(
                    "Virtual Challenges (Paid Entry)" + "\n" + "Terms & Conditions",
                    stringRes = R.string.challenge_paid_entry_tnc
                ).show(childFragmentManager)
            }
        }
        span.setSpan(
            clickSpan,
            span.indexOf(combinedKey),
            span.indexOf(combinedKey) + combinedKey.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        span.setSpan(
            ForegroundColorSpan(android.graphics.Color.parseColor("#F25C54")),
            span.indexOf(combinedKey),
            span.indexOf(combinedKey) + combinedKey.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Returns a read-only copy, so callers cannot add or remove spans.
        return SpannedString.valueOf(span)
    }

}
