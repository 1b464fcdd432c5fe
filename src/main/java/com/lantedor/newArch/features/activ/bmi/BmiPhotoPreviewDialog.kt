/*
 * Shows one saved or staged photo enlarged in a centered dialog that reuses the grid item layout.
 * newInstance stores the photo in the arguments bundle, so it survives recreation of the fragment.
 * onViewCreated reads the photo back and loads it with Glide, and the layout's remove button
 * closes the dialog instead of deleting anything. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.lantedor.newArch.features.activ.bmi

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.lantedor.R
import com.lantedor.databinding.GridItemBmiPhotoBinding
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class BmiPhotoPreviewDialog : DialogFragment() {
    private var _binding: GridItemBmiPhotoBinding? = null
    /**
     * This throws if used outside the view's lifetime, when _binding is null.
     */
    private val binding: GridItemBmiPhotoBinding get() = _binding!!

    /**
     * The photo is read fresh from the arguments on each access, and is null when the dialog was
     * not created through newInstance.
     */
    private val photo get() = arguments?.getParcelable<BmiPhoto>(EXTRA_PHOTO)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = GridItemBmiPhotoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnRemove.setOnClickListener {
            dismiss()
        }
        // An upload slot or a missing photo leaves the image unloaded, so the view shows whatever
        // the layout already holds.
        val url = when (val it = photo) {
            is BmiPhoto.Saved -> it.url
            is BmiPhoto.Staged -> it.photo
            is BmiPhoto.UploadPlaceholder, null -> null
        }
        if (url != null) {
            Glide.with(binding.root)
                .load(url)
                .placeholder(R.drawable.ic_placeholder_photo)
                .centerCrop()
                .transform(RoundedCorners(ViewUtils.convertDpToPx(20)))
                .into(binding.ivItem)
        }
    }

    fun show(fm: FragmentManager) {
        super.show(fm, TAG)
    }

    override fun onStart() {
        super.onStart()
        // These settings are applied each time the dialog starts: centered, full width and content
        // height, over the inset background drawable.
        dialog?.let { dialog ->
            val window = dialog.window ?: return
            window.setGravity(Gravity.CENTER)
            window.setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }
    }

    companion object {
        private const val TAG = "BmiPhotoPreviewDialog"
        private const val EXTRA_PHOTO = "EXTRA_PHOTO"
        fun newInstance(photo: BmiPhoto): BmiPhotoPreviewDialog =
            BmiPhotoPreviewDialog().apply {
                arguments = bundleOf(EXTRA_PHOTO to photo)
            }
    }
}
