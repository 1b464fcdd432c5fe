/*
 * Shows the prize-picking step of a challenge with the t-shirt title, HTML description, cover
 * image, size chart and a list of size options. All of this comes from the payment option on the
 * contact information held by the activity-scoped challenge view model. fillView builds the screen
 * once the view exists. Tapping a description link either opens a terms dialog or an external
 * page. Selecting an option enables the join button, which records an analytics event and moves on
 * to the delivery address screen.
 */
package com.lantedor.newArch.features.newChallengeDetails.wamm.prizePicker

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.text.method.LinkMovementMethodCompat
import androidx.fragment.app.activityViewModels
import com.lantedor.R
import com.lantedor.databinding.FragmentTshirtPickerWammBinding
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.adapter.PrizeOptionsAdapter
import com.lantedor.newArch.features.newChallengeDetails.common.BottomSheetSizeChart
import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.Util
import com.lantedor.newArch.features.newChallengeDetails.wamm.WammViewModel
import com.lantedor.newArch.ui.clickableSpan
import com.lantedor.newArch.ui.spannablelist.ListSpanUtils
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.utils.Logger
import com.bumptech.glide.Glide

class TshirtPickerFragment : BaseChallengeDetailsFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so reading binding outside that window
     * throws.
     */
    private var _binding: FragmentTshirtPickerWammBinding? = null
    private val binding: FragmentTshirtPickerWammBinding
        get() = _binding!!

    /**
     * Both view models are scoped to the activity, so this fragment shares their state with the
     * other challenge screens of the same activity.
     */
    private val viewModel: WammViewModel by activityViewModels()
    private val viewModelChallenge: NewChallengeDetailsViewModel by activityViewModels()

    override val isColoredToolbar: Boolean get() = true

    override fun getBottomView() = binding.container

    /**
     * Only the WAMM view model is handed to the base fragment, even though viewModelChallenge is
     * read here too.
     */
    override val viewModels: List<BaseViewModel> get() {
        return listOf(
            viewModel
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTshirtPickerWammBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the view tree be released while the fragment instance
        // lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

       fillView()

        // The bundle carries the next navigation action, so the delivery address screen knows to
        // continue to the confirmation screen.
        binding.btnJoinPaidEntry.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__challenge_prize_confirm")
            navController?.navigateSafe(
                R.id.action_wammTshirtPickerFragment_to_deliveryAddressFragment,
                bundleOf("EXTRA_NAVIGATE_TO" to R.id.action_deliveryAddressFragment_to_wammConfirmationFragment)
            )
        }
    }

    /**
     * A null contact info or payment option leaves the title and description empty, shows the
     * placeholder image and gives the adapter an empty list.
     */
    private fun fillView() = binding.apply {
        val contactInfo = viewModelChallenge.wammContactInformation
        val paymentOption = contactInfo?.paymentOption
        Logger.d(TAG, "paymentOption = $paymentOption")

        tvPrizeTitle.text = paymentOption?.prizeTitle

        // Wrapping the text in a SpannableString makes its spans editable, so the URL spans can be
        // swapped below.
        val content = SpannableString.valueOf(
            ListSpanUtils.fromHtml(paymentOption?.prizeContent, HtmlCompat.FROM_HTML_MODE_COMPACT).trimEnd()
        )
        tvDescription.apply {
            text = content.apply {
                // Each URLSpan is replaced by a clickable span with the same start, end and flags,
                // then removed. Taps therefore reach this handler and not the default browser
                // handling.
                getSpans(0, length, URLSpan::class.java)
                    .forEach { urlSpan ->
                        setSpan(clickableSpan {
                            val link = urlSpan.url
                            Logger.d(TAG, "clicked link = $link")

                            // check if clicked span is a "tncs" link
                            viewModelChallenge.challengeLiveData.value?.challenge?.wamm?.tncs?.let { tncs ->

                                // quick check for tnc popup url
                                if (link.contains("partner.example/sponsor/tnc_popup") && tncs.isNotEmpty()) {
                                    // show tncs in dialog
                                    Util.showTncDialog(requireContext(), tncs)

                                } else {
                                    // load externally
                                    NavigationUtils.navigateToExternalWeb(requireContext(), link)
                                }
                            } ?: run {
                                // load externally
                                NavigationUtils.navigateToExternalWeb(requireContext(), link)
                            }

                        }, getSpanStart(urlSpan), getSpanEnd(urlSpan), getSpanFlags(urlSpan))
                        removeSpan(urlSpan)
                    }
            }
            // Without a movement method the TextView would not pass touches to the clickable
            // spans.
            movementMethod = LinkMovementMethodCompat.getInstance()
        }

        // A null or empty cover skips the image loader and sets the placeholder directly. The
        // placeholder also stands in while loading and on a load error.
        if (paymentOption?.prizeCover.isNullOrEmpty()) {
            ivShirt.setImageResource(R.drawable.placeholder_loading)
        } else {
            Glide.with(this@TshirtPickerFragment)
                .load(paymentOption?.prizeCover)
                .placeholder(R.drawable.placeholder_loading)
                .error(R.drawable.placeholder_loading)
                .into(ivShirt)
        }

        tvSizeChart.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__challenge_prize_reference")

            // A missing chart is passed as an empty string, not null.
            showTshirtBottomDialog(paymentOption?.prizeChart ?: "")
        }


        // The selection callback only ever enables the join button, and nothing in this code
        // disables it again.
        rvPrizeOptions.adapter =
            PrizeOptionsAdapter(
                paymentOption?.prizeOptions ?: listOf(),
                Color.parseColor("#FF725E"),
                -1,
                {
                    FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__challenge_prize_select")
                    binding.btnJoinPaidEntry.isEnabled = true
                }
            )
    }

    private fun showTshirtBottomDialog(prizeChart: String) {
        // If the fragment has no activity, the safe call skips the sheet and nothing is shown. The
        // chart is passed in the arguments under the "chart" key.
        this@TshirtPickerFragment.activity?.supportFragmentManager?.let {
            BottomSheetSizeChart().apply {
                val bundle = Bundle()
                bundle.putString("chart", prizeChart)
                arguments = bundle
            }.show(it, "BOTTOM_SHEET_TAG")
        }
    }

    companion object {
        private const val TAG = "TshirtPickerFragment"
    }
}
