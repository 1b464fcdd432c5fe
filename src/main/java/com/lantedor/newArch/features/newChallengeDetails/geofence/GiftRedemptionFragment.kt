/*
 * Shows a gift-redemption screen where the user enters a code from counter staff and submits it,
 * then displays the stored code and redemption time once a redemption exists. One coroutine merges
 * the gift from the dashboard flow with the latest successful redemption result and redraws the
 * input, apply button and timestamp from that merged value. A second coroutine reacts to each
 * redemption request state by showing progress, opening a success dialog and refreshing the
 * dashboard, or reporting the error. Both view models are activity-scoped, so their state is
 * shared with other fragments in the same activity.
 */
package com.lantedor.newArch.features.newChallengeDetails.geofence

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.databinding.FragmentGiftRedemptionBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.ui.spannablelist.ListSpanUtils
import com.lantedor.newArch.utils.getLocale
import com.lantedor.oldArch.common.utils.ViewUtils
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class GiftRedemptionFragment : BaseChallengeDetailsFragment() {
    override val isColoredToolbar: Boolean
        get() = true

    override val isToolbarActivityHandled: Boolean
        get() = true

    /**
     * Holds the view binding only between onCreateView and onDestroyView; reading binding outside
     * that window throws.
     */
    private var _binding: FragmentGiftRedemptionBinding? = null
    private val binding get() = _binding!!
    internal val viewModel: GeofenceChallengeViewModel by activityViewModels()
    private val challengeViewModel: NewChallengeDetailsViewModel by activityViewModels()

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel, challengeViewModel)

    /**
     * Resolved once on first use, so both formatters share the same locale for the fragment's
     * lifetime.
     */
    private val locale: Locale by lazy {
        getLocale()
    }

    internal val dateFormatter: DateTimeFormatter by lazy {
        DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG).withLocale(locale)
    }

    internal val timeFormatter: DateTimeFormatter by lazy {
        // A 12-hour pattern whose am/pm marker text depends on the locale; the collector below
        // upper-cases lowercase markers.
        DateTimeFormatter.ofPattern("hh:mm a").withLocale(locale)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGiftRedemptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getBottomView(): View {
        return binding.scrollView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Handle system insets for proper spacing
        ViewCompat.setOnApplyWindowInsetsListener(binding.clContent) { v, insets ->
            // Add bottom padding for the system bars
            val navBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val bottomMargin = navBarInsets.bottom + ViewUtils.convertDpToPx(16)
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomMargin)
            insets
        }

        // The root receives only keyboard padding; it returns the insets unchanged, so the content
        // listener above still receives them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())

            val bottom = imeInsets.bottom

            // Keep the content above the keyboard
            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                bottom
            )

            insets
        }

        // HTML list with the redemption steps
        binding.tvInstructionsDesc.text = ListSpanUtils.fromHtml(REDEMPTION_DESC.trimIndent())

        viewLifecycleOwner.lifecycleScope.launch {
            val aeonGiftsFlow = viewModel.aeonDashboard.map {
                if (it is Resource.Success) it.data?.gifts else null
            }

            // Failed or loading redemption states map to null, so they clear any override instead
            // of blanking the screen.
            val redemptionFlow = viewModel.redeemGift.map {
                if (it is Resource.Success) it.data else null
            }.onStart {
                // Without this seed, combine would wait for a first redemption state and the
                // screen would stay unfilled until the user submitted a code.
                emit(null) // initial state when no redemption result yet
            }

            // Redemption values win over the dashboard gift where present, e.g. gift code null
            // plus redemption code "X1" gives code "X1" with the redemption's redeemed_at. A null
            // gift stays null.
            combine(
                aeonGiftsFlow,
                redemptionFlow
            ) { gift, redemption ->
                gift?.copy(
                    code = redemption?.code ?: gift.code,
                    redeemed_at = redemption?.redeemed_at ?: gift.redeemed_at
                )
            }.collect { redemption ->
                val isRedeemed = redemption?.code?.isNotEmpty() == true && redemption?.redeemed_at != null

                // --- UI updates ---
                binding.etPromoCode.isEnabled = !isRedeemed
                binding.tvRedemption.isVisible = isRedeemed
                binding.tvPromoCodeApply.text = getString(
                    if (isRedeemed) R.string.btn_applied else R.string.challenge_apply
                )
                binding.tvPromoCodeApply.setTextColor(
                    if (isRedeemed) Color.parseColor("#994E4E4E") else Color.WHITE
                )
                binding.tvPromoCodeApply.backgroundTintList =
                    if (isRedeemed) ColorStateList.valueOf(Color.parseColor("#F2F2F7")) else null

                // --- Set click listener appropriately ---
                if (isRedeemed) {
                    binding.tvPromoCodeApply.setOnClickListener(null)
                } else {
                    binding.tvPromoCodeApply.setOnClickListener {
                        // A null editor text is sent as an empty string; any check of the code is
                        // left to the view model.
                        viewModel.redeemGift(binding.etPromoCode.text?.toString().orEmpty())
                    }
                }

                // --- Redemption info display ---
                if (isRedeemed && redemption != null) {
                    binding.etPromoCode.setTextColor(Color.parseColor("#994E4E4E"))
                    binding.etPromoCode.setText(redemption.code)

                    binding.tvRedemption.text = getString(
                        R.string.aeon_gift_redeemed_at,
                        dateFormatter.format(redemption.redeemed_at),
                        timeFormatter.format(redemption.redeemed_at)
                            ?.replace("am", "AM")
                            ?.replace("pm", "PM")
                    )
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collects from CREATED onward, so results are still handled while the view is stopped
            // but not yet destroyed.
            viewModel.redeemGift
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .collect { resource ->
                    when (resource) {
                        is Resource.Loading -> {
                            showProgress()
                        }

                        is Resource.Success -> {
                            hideProgress()
                            // Navigate to success dialog
                            navController?.navigate(
                                R.id.geofence_gift_redemption_success_dialog
                            )
                            // Refreshing the dashboard lets the first collector pick up the stored
                            // code and time from the server data as well.
                            viewModel.refreshAeonDashboard()
                        }

                        is Resource.Failure -> {
                            hideProgress()

                            // Handle specific 422 API error message
                            val errorRes = resource.error
                            val apiMsg = errorRes?.errorMessageString

                            // Only a 422 response with a non-blank message is shown directly as a
                            // toast; every other failure goes to the shared error handling.
                            if (errorRes?.responseCode == 422 && !apiMsg.isNullOrBlank()) {
                                Toast.makeText(
                                    requireContext(),
                                    apiMsg,
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                // A failure without an error object is dropped after the progress
                                // indicator is hidden.
                                errorRes?.let { viewModel.passThroughError(it) }
                            }
                        }
                    }
                }
        }
    }

    companion object {
        private const val TAG = "GiftRedemptionFragment"
        private const val REDEMPTION_DESC = """
            <ol>
                <li>Go to the Customer Service counter at the participating AEON MALL.</li>
                <li>Show this page to the staff.</li>
                <li>Receive a redemption code from them.</li>
                <li>Enter the code above to complete your redemption.</li>
            </ol>
        """
    }
}
