/*
 * Shows one pager page: an image loaded by Glide, centre-cropped, with its top corners rounded by
 * 16 dp, and a placeholder shown while it loads. The URL travels in the arguments bundle, so a
 * fragment the pager recreates from saved state still loads the same image.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.region

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.lantedor.R
import com.lantedor.databinding.FragmentCheckpointInfoImageBinding
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class CheckpointInfoImageFragment : Fragment() {

    companion object {
        private const val TAG = "CheckpointInfoImageFragment"
        private const val EXTRA_IMAGE_URL = "EXTRA_IMAGE_URL"

        /**
         * A null URL is stored as null; imageUrl later reads it as the empty-string fallback.
         */
        fun newInstance(imageUrl: String?) = CheckpointInfoImageFragment().apply {
            arguments = bundleOf(EXTRA_IMAGE_URL to imageUrl)
        }
    }

    private var _binding: FragmentCheckpointInfoImageBinding? = null
    private val binding: FragmentCheckpointInfoImageBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentCheckpointInfoImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // MultiTransformation applies its steps in order, so the crop happens first and the 16 dp
        // rounding, with a margin of 0, is cut from the cropped bitmap's top edge.
        Glide.with(view.context)
            .load(imageUrl)
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCornersTransformation(
                        ViewUtils.convertDpToPx(16),
                        0, RoundedCornersTransformation.CornerType.TOP
                    )
                )
            )
            .placeholder(R.drawable.ic_placeholder_photo_fill)
            .into(binding.ivImage)
    }

    /**
     * Read from the arguments on every access; missing arguments or a missing key fall back to an
     * empty string.
     */
    val imageUrl: String
        get() = arguments?.getString(EXTRA_IMAGE_URL) ?: ""

}
