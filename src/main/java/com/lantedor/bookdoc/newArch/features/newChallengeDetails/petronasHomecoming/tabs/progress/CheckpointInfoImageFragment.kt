/*
 * Shows one center-cropped image, loaded with Glide from the URL that newInstance stores in the
 * fragment's arguments.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.tabs.progress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.lantedor.bookdoc.databinding.FragmentCheckpointInfoImageBinding
import com.bumptech.glide.Glide

class CheckpointInfoImageFragment : Fragment() {

    private var _binding: FragmentCheckpointInfoImageBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * If there are no arguments or no URL was stored, this falls back to an empty string.
     */
    val imageUrl get() = arguments?.getString(EXTRA_IMAGE_URL) ?: ""

    //region Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View= FragmentCheckpointInfoImageBinding.inflate(inflater, container, false).apply {
        _binding = this
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after onCreateView, so the binding is set when Glide targets ivImage.
        Glide.with(view.context)
            .load(imageUrl)
            .centerCrop()
            .into(binding.ivImage)
    }
    //endregion

    companion object {
        private const val TAG = "CheckpointInfoImageFragment"
        private const val EXTRA_IMAGE_URL = "EXTRA_IMAGE_URL"

        /**
         * Keeps the URL in the arguments bundle, which Android restores when the fragment is
         * recreated, rather than in a field.
         */
        fun newInstance(imageUrl: String?) = CheckpointInfoImageFragment().apply {
            arguments = bundleOf(
                EXTRA_IMAGE_URL to imageUrl
            )
        }
    }
}
