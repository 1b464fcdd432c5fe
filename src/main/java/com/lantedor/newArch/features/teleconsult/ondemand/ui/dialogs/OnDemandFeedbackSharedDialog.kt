/*
 * Shows a centered dialog with a doctor's name, specialty and the rating the user gave, then ends
 * the host activity once the dialog is dismissed. The rating, name and specialty come from the
 * argument bundle built by the companion factory. The name and specialty are then replaced by the
 * chat session payee held in the activity-scoped OnDemandViewModel, which also supplies the
 * avatar. The close button and the back key both cancel the dialog, and that leads into onDismiss.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.lantedor.R
import com.lantedor.databinding.DialogOnDemandFeedbackSharedBinding
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.teleconsult.ondemand.ui.OnDemandViewModel
import com.lantedor.newArch.utils.loadImageUsingGlide

class OnDemandFeedbackSharedDialog : BaseDialogFragmentWithDagger() {
    companion object {
        private const val TAG = "OnDemandFeedbackSharedDialog"

        private const val EXTRA_RATING = "EXTRA_RATING"
        private const val EXTRA_NAME = "EXTRA_NAME"
        private const val EXTRA_SPECIALTY = "EXTRA_SPECIALTY"
        fun newInstance(rating: Float, doctorName: String, doctorSpecialty: String? = null) =
            OnDemandFeedbackSharedDialog().apply {
                arguments = getArgs(rating, doctorName, doctorSpecialty)
            }

        /**
         * A null specialty is stored as a null entry, and the doctorSpecialty getter then reads it
         * back as an empty string.
         */
        fun getArgs(rating: Float, doctorName: String, doctorSpecialty: String? = null) = bundleOf(
            EXTRA_RATING to rating,
            EXTRA_NAME to doctorName,
            EXTRA_SPECIALTY to doctorSpecialty
        )
    }

    override fun getDialogTag(): String = TAG

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    private var _binding: DialogOnDemandFeedbackSharedBinding? = null
    /**
     * Only valid once onCreateView has set _binding; reading it earlier throws a
     * NullPointerException.
     */
    private val binding: DialogOnDemandFeedbackSharedBinding get() = _binding!!

    /**
     * Missing arguments fall back to zero or an empty string, so the dialog still renders with
     * blank fields.
     */
    private val rating: Float get() = arguments?.getFloat(EXTRA_RATING) ?: 0f
    private val doctorName: String get() = arguments?.getString(EXTRA_NAME) ?: ""
    private val doctorSpecialty: String get() = arguments?.getString(EXTRA_SPECIALTY) ?: ""

    /**
     * Scoped to the host activity, so this dialog shares state with that activity and its other
     * fragments.
     */
    private val viewModel: OnDemandViewModel by activityViewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogOnDemandFeedbackSharedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.let { window ->
            window.setGravity(Gravity.CENTER)
            window.setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }

        binding.tvDoctorName.text = doctorName
        binding.tvDoctorSpecialty.text = doctorSpecialty
        binding.ratingBar.rating = rating
        // toInt truncates rather than rounds, so a rating of 4.5 shows "Rated 4 stars".
        binding.tvRatingScore.text = "Rated ${String.format("%d", rating.toInt())} stars"

        binding.btnDialogClose.setOnClickListener {
            // Cancelling also dismisses the dialog, so this path reaches onDismiss and finishes
            // the activity.
            dialog?.cancel()
        }

        dialog?.setCancelable(true)

        viewModel.chatSessionSuccess.observe(viewLifecycleOwner) { event ->
            val chatSession = event?.peekContent()?.chatSession
            binding.tvDoctorName.text = chatSession?.payment?.payee?.nameWithTitle
            binding.tvDoctorSpecialty.text = chatSession?.payment?.payee?.specialties?.firstOrNull()?.name
            binding.ivDoctorAvatar.loadImageUsingGlide(
                chatSession?.payment?.payee?.avatar?.fullsize?.url,
                R.drawable.ic_avatar
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Widens the window to full width in onResume; if there is no dialog window, nothing
        // changes.
        val params = dialog?.window?.attributes ?: return
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Skips finishing during a configuration change, so rotation recreates the dialog instead
        // of closing the screen.
        if (activity?.isChangingConfigurations != true) activity?.finish()
        super.onDismiss(dialog)
    }

}
