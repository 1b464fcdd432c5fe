/*
 * newInstance stores the photo as a Parcelable argument, and the photo getter reads it back from
 * the arguments on every access. The view binding lives from onCreateView to onDestroyView.
 * onViewCreated fills every view from the photo, and onResume widens the window to full width. The
 * dialog has no view models; it only displays its argument.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.lantedor.R
import com.lantedor.databinding.DialogPrivatePhotoPreviewBinding
import com.lantedor.newArch.data.remote.models.response.ChallengePrivatePhotoResponse
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.getLocale
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * Preview of one of the user's own (private) challenge photos: the photo, the points it earned,
 * its remarks and the date it was submitted.
 */
class PrivatePhotoPreviewDialog : BaseDialogFragmentWithDagger() {
    companion object {
        private const val EXTRA_PHOTO = "EXTRA_PHOTO"
        private const val TAG = "PrivatePhotoPreviewDialog"

        /**
         * The photo travels in arguments so it survives fragment recreation.
         */
        fun newInstance(photo: ChallengePrivatePhotoResponse): PrivatePhotoPreviewDialog {
            val dialog = PrivatePhotoPreviewDialog()
            dialog.arguments = bundleOf(
                EXTRA_PHOTO to photo
            )
            return dialog
        }
    }

    /**
     * Returns the same constant for every instance.
     */
    override fun getDialogTag(): String = TAG

    /**
     * Read afresh from the arguments on each access. It is null when the arguments or the entry
     * are missing, and every use below handles that with safe calls.
     */
    private val photo get() = arguments?.getParcelable<ChallengePrivatePhotoResponse>(EXTRA_PHOTO)

    private var _binding: DialogPrivatePhotoPreviewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Empty, since the dialog loads nothing and only shows the photo passed in.
     */
    override val viewModels: List<BaseViewModel> get() {
        return emptyList()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogPrivatePhotoPreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed view hierarchy be released, even though the
        // fragment object may outlive it.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Centres the window and swaps in the 16dp inset background drawable. Nothing happens when
        // there is no dialog.
        dialog?.window?.run {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }

        with(binding) {
            btnDialogClose.setOnClickListener { dismiss() }

            // Glide ties the request to this fragment's lifecycle, and the placeholder shows until
            // the image arrives. The transformation rounds only the top corners, by 16dp converted
            // to pixels, with a zero margin.
            Glide.with(this@PrivatePhotoPreviewDialog)
                .load(photo?.photoUrl)
                .placeholder(R.drawable.ic_placeholder_photo)
                .centerCrop()
                .transform(
                    RoundedCornersTransformation(
                        ViewUtils.convertDpToPx(16),
                        0,
                        RoundedCornersTransformation.CornerType.TOP)
                )
                .into(ivPreview)

            // Points are shown only once the photo has earned some.
            val points = photo?.points
            // Only null hides the line, so a value of 0 is still shown, formatted through the
            // points string.
            tvPoints.isVisible = points != null
            points?.let { tvPoints.text = getString(R.string.challenge_photo_points, it) }

            // Remarks that are null, empty or only whitespace hide the line. The text is set
            // either way, so a hidden view may still hold blank text.
            tvRemarks.isVisible = !photo?.remarks.isNullOrBlank()
            tvRemarks.text = photo?.remarks

            // The date is formatted in the medium localized style for the locale from getLocale.
            // With no date, the line is set to GONE, so it takes no space.
            photo?.date?.let { date ->
                tvDescription.text = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(getLocale()).format(date)
            } ?: run { tvDescription.visibility = View.GONE }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, after the window is showing, so the full width and
        // content-wrapping height are applied each time the dialog returns to the front.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
