/*
 * Shows an event RSVP QR code in one of two modes, check-in or redemption, which is picked by an
 * int argument. newInstance stores the mode, and onViewCreated sets the toolbar title.
 * onViewCreated also watches the activity-scoped WammViewModel's challenge data. From the RSVP
 * stage it sets the title, description and a faded "scanned" state. The QR drawable is built on a
 * background dispatcher, then set on the main thread. The view binding is only used between
 * onCreateView and onDestroyView.
 */
package com.lantedor.newArch.features.newChallengeDetails.wamm.rsvp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.lantedor.databinding.FragmentWammRsvpRedemptionBinding
import com.lantedor.newArch.data.remote.models.response.RsvpStatus
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.wamm.QrDrawableFactory
import com.lantedor.newArch.features.newChallengeDetails.wamm.WammViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * UI type
 * [UI_TYPE_REDEMPTION]
 * [UI_TYPE_CHECK_IN]
 *
 *
 */
class RsvpQrFragment : BaseChallengeDetailsFragment(){
    companion object {
        const val EXTRA_UI_TYPE = "EXTRA_CHECK_IN"
        const val UI_TYPE_CHECK_IN = 1
        const val UI_TYPE_REDEMPTION = 2
        private const val TAG = "RsvpQrFragment"
        /**
         * Pass UI_TYPE_CHECK_IN or UI_TYPE_REDEMPTION; the value is read back through uiType.
         */
        fun newInstance(
            type: Int
        ) = RsvpQrFragment().apply {
            arguments = bundleOf(EXTRA_UI_TYPE to type)
        }
    }

    /**
     * Both view models are scoped to the activity, so fragments of the same activity share their
     * state.
     */
    private val viewModel: WammViewModel by activityViewModels()
    private val viewModelChallenge: NewChallengeDetailsViewModel by activityViewModels()

    /**
     * Without arguments this is 0, which matches neither mode. The texts below then become empty,
     * and the toolbar falls back to "Entitlement Redemption".
     */
    private val uiType: Int
        get() = arguments?.getInt(EXTRA_UI_TYPE) ?: 0

    // This property is only valid between onCreateView and onDestroyView.
    private var _binding: FragmentWammRsvpRedemptionBinding? = null
    private val binding get() = _binding!!

    /**
     * Both view models are given to the base fragment through this list.
     */
    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel, viewModelChallenge)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWammRsvpRedemptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override val isToolbarActivityHandled: Boolean =  true

    override var isColoredToolbar: Boolean = false

    override fun getBottomView(): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            title = if (uiType == UI_TYPE_CHECK_IN) "Event Check-In" else "Entitlement Redemption"

        }

        viewModel.challengeLiveData.observe(viewLifecycleOwner) { data ->
            data.challenge?.wamm?.rsvp?.let {rsvp ->
                qrDrawable(rsvp.qrCode)

                // Stages compare as numbers, so any status at or past REGISTERED counts. A missing
                // status counts as stage 0.
                val isRegistered = (rsvp.rsvpStatus?.stage ?: 0) >= RsvpStatus.REGISTERED.stage
                val isRedeemed = (rsvp.rsvpStatus?.stage ?: 0) >= RsvpStatus.REDEEMED.stage
                binding.tvQrCodeTitle.text = when{
                    uiType == UI_TYPE_CHECK_IN && isRegistered -> "You're Checked In!"
                    uiType == UI_TYPE_CHECK_IN -> "Ready to Check In?"
                    uiType == UI_TYPE_REDEMPTION && isRedeemed -> "Goodies Redeemed!"
                    uiType == UI_TYPE_REDEMPTION -> "Time for Your Goodies!"
                    else -> ""
                }

                // True once the stage needed by the current mode has been reached. It then shows
                // the scanned label and dims the QR.
                val isAlphaOn = (uiType == UI_TYPE_CHECK_IN && isRegistered) || (uiType == UI_TYPE_REDEMPTION && isRedeemed)
                binding.tvQrRedeemed.visibility = if (isAlphaOn) View.VISIBLE else View.GONE
                if (isAlphaOn)
                    binding.ivQr.alpha = 0.08F

                binding.tvQrDesc.text = when {
                    uiType == UI_TYPE_CHECK_IN && isRegistered -> "Your entry QR code has been scanned. Welcome to the event and enjoy your time!"
                    uiType == UI_TYPE_CHECK_IN -> "Show this QR code to check in at the event. This is a one-time code, so present it only when you're ready to enter."
                    uiType == UI_TYPE_REDEMPTION && isRedeemed -> "Your goodies QR code has been scanned. Enjoy your goodies and have a great day!"
                    uiType == UI_TYPE_REDEMPTION -> "Show this QR code to claim your goodies. This is a one-time code, so present it only when you're ready to redeem. "
                    else -> ""
                }
            }
        }
    }

    private fun qrDrawable(qrCode: String?) {
        val factory = QrDrawableFactory()
        // The coroutine runs in the view lifecycle scope, so it is cancelled along with the view.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default){
            // A non-empty code gets the fixed prefix before encoding. A null or empty code encodes
            // a fixed placeholder string instead.
            val drawable = factory.getDrawable(if (!qrCode.isNullOrEmpty()) "dpkg"+qrCode else "test string :)")
            // Views may only be touched on the main thread, so the result is switched back there.
            withContext(Dispatchers.Main) {
                binding.ivQr.setImageDrawable(drawable)
            }
        }
    }
}
