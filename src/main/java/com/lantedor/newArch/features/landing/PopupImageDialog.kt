/*
 * Shows an image popup that the user cannot close until a forced display time has counted down.
 * newInstance packs the popup id, image URL, link URL and duration into the arguments, and the
 * getters below read them back. onViewCreated logs an impression, loads the image and makes it
 * clickable when a link is given. It then either shows the close button at once or starts the
 * countdown timer, whose onFinish enables closing. Cancel and dismiss both report the popup id to
 * the activity-scoped LandingViewModel through setPopupsShown.
 */
package com.lantedor.newArch.features.landing

import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.lantedor.R
import com.lantedor.databinding.DialogPopupImageBinding
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.utils.Logger
import com.bumptech.glide.Glide
import kotlin.math.ceil
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class PopupImageDialog: BaseDialogFragmentWithDagger() {

    /**
     * Scoped to the host activity, so the popup-shown state goes to the same LandingViewModel that
     * the activity holds.
     */
    private val viewModel: LandingViewModel by activityViewModels { viewModelFactory }

    override fun getDialogTag() = TAG

    private val popupId get() = arguments?.getInt(EXTRA_POPUP_ID) ?: 0
    private val imageUrl get() = arguments?.getString(EXTRA_IMAGE_URL)
    private val linkUrl get() = arguments?.getString(EXTRA_LINK_URL)
    /**
     * Bundle.getInt returns 0 for a missing or null entry, so a null duration passed to
     * newInstance means there is no forced wait.
     */
    private val forceDisplayDuration get() = arguments?.getInt(EXTRA_FORCE_DISPLAY_DURATION) ?: 0

    private var _binding: DialogPopupImageBinding? = null
    internal val binding get() = _binding!!

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    /**
     * Converts the seconds from the arguments into a Duration; for example, 5 gives the timer 5000
     * ms.
     */
    private val initialDuration get() = forceDisplayDuration.toDuration(DurationUnit.SECONDS)

    // Counts down the forced display time, ticking every 100 ms, then lets the user close the popup
    private val timer by lazy {
        object : CountDownTimer(initialDuration.inWholeMilliseconds, 100) {

            override fun onTick(millisUntilFinished: Long) {
                // Rounds the remaining seconds up: with 5000 ms in total, 4900 ms shows 5, 4000 ms
                // shows 4 and 100 ms shows 1, so 0 appears only in onFinish.
                binding.tvCloseTimer.text = ceil(millisUntilFinished / 1000.0).toInt().toString()
            }

            override fun onFinish() {
                binding.tvCloseTimer.text = "0"
                binding.tvCloseTimer.isVisible = false
                binding.btnClose.isVisible = true
                // Allows the dialog to be cancelled again now that the countdown has ended.
                isCancelable = true
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogPopupImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Stops the timer so that no tick or finish callback touches the binding after the view is
        // gone.
        timer.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_rect_16dp_inset)
        }
        // Blocks cancelling until the timer ends or the zero-duration branch below allows it
        // again.
        isCancelable = false

        // Sent on every onViewCreated and tagged with popupId.
        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__lp_image_popup_impression", bundleOf("image_id" to popupId))

        imageUrl?.let {
            Glide.with(this)
                .load(it)
                .into(binding.ivImage)
        }

        // Without a link URL, the image gets no click listener and sends no click event.
        linkUrl?.let { linkUrl ->
            binding.ivImage.setOnClickListener {
                FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__lp_image_popup_clicks", bundleOf("image_id" to popupId))
                NavigationUtils.navigateToExternalWeb(requireContext(), linkUrl)
            }
        }

        if (forceDisplayDuration == 0) {
            binding.btnClose.isVisible = true
            isCancelable = true
        } else {
            // Shows the full number of seconds before the first tick, for example 5 for a 5-second
            // duration.
            binding.tvCloseTimer.text = initialDuration.inWholeSeconds.toString()
            binding.tvCloseTimer.isVisible = true
            timer.start()
        }

        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onCancel(dialog: DialogInterface) {
        Logger.d(TAG, "popup onCancel")
        // Records this popup id as shown; onDismiss does the same, so the id is recorded however
        // the dialog closes.
        viewModel.setPopupsShown(popupId)
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        Logger.d(TAG, "popup onDismiss")
        // Also reached through dismiss() when the close button is tapped.
        viewModel.setPopupsShown(popupId)
        super.onDismiss(dialog)
    }

    companion object {
        private const val TAG = "PopupImageDialog"

        private const val EXTRA_POPUP_ID = "EXTRA_POPUP_ID"
        private const val EXTRA_IMAGE_URL = "EXTRA_IMAGE_URL"
        private const val EXTRA_LINK_URL = "EXTRA_LINK_URL"
        private const val EXTRA_FORCE_DISPLAY_DURATION = "EXTRA_FORCE_DISPLAY_DURATION"

        /**
         * Nullable inputs are stored as given; the getters turn a null id or duration into 0 and
         * leave null URLs as null.
         */
        fun newInstance(popupId: Int?, imageUrl: String?, linkUrl: String?, forceDisplayDuration: Int?): PopupImageDialog {
            return PopupImageDialog().apply {
                arguments = bundleOf(
                    EXTRA_POPUP_ID to popupId,
                    EXTRA_IMAGE_URL to imageUrl,
                    EXTRA_LINK_URL to linkUrl,
                    EXTRA_FORCE_DISPLAY_DURATION to forceDisplayDuration,
                )
            }
        }
    }
}
