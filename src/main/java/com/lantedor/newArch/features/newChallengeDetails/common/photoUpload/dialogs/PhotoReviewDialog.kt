/*
 * A centred dialog that shows one challenge photo with its remarks. newInstance stores the photo
 * in the arguments. When the view is created, the dialog reads the photo back, loads its image
 * with rounded corners and fills in the remarks text. The view binding exists only between
 * onCreateView and onDestroyView. onResume widens the window to full width each time.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.lantedor.R
import com.lantedor.databinding.DialogPhotoReviewBinding
import com.lantedor.newArch.data.remote.models.response.ChallengePhotoResponse
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class PhotoReviewDialog : BaseDialogFragmentWithDagger() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding does not outlive the view.
     */
    private var _binding: DialogPhotoReviewBinding? = null

    override fun getDialogTag(): String = TAG

    override val viewModels: List<BaseViewModel> get() = listOf()

    /**
     * Read from the arguments on each access. It is null when the dialog was not built through
     * newInstance.
     */
    private val photo: ChallengePhotoResponse?
        get() = arguments?.getParcelable(EXTRA_PHOTO)

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding: DialogPhotoReviewBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogPhotoReviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (dialog?.window != null) {
            dialog?.window?.apply {
                setGravity(Gravity.CENTER)
                setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
            }
        }

        binding.apply {
            btnDialogClose.setOnClickListener { dismiss() }

            // These four views are made visible in code, whatever visibility the layout gives
            // them.
            arrayOf(
                tvPreviewTitle,
                cvPreview,
                tvRemarksTitle,
                tvRemarks
            ).forEach {
                it.visibility = View.VISIBLE
            }

            // When the photo or its URL is null, no load starts and ivPreview keeps what the
            // layout sets.
            photo?.photoUrl?.let {
                Glide.with(this@PhotoReviewDialog)
                    .load(it)
                    .placeholder(R.drawable.ic_placeholder_photo)
                    .centerCrop()
                    .transform(RoundedCorners(ViewUtils.convertDpToPx(8)))
                    .into(ivPreview)
            }

            // Null, empty or blank remarks, such as "  ", all show "(No remarks)".
            tvRemarks.text = photo?.remarks?.takeIf { it.isNotBlank() } ?: "(No remarks)"
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.apply {
            // Full screen width, with height wrapping the content.
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    companion object {
        private const val TAG = "PhotoReviewDialog"
        private const val EXTRA_PHOTO = "EXTRA_PHOTO"

        /**
         * Puts the photo into the arguments so it can be read back after the fragment is
         * recreated.
         */
        fun newInstance(photo: ChallengePhotoResponse): PhotoReviewDialog = PhotoReviewDialog().apply {
            arguments = bundleOf(
                EXTRA_PHOTO to photo
            )
        }
    }
}
