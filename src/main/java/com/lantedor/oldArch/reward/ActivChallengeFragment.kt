/*
 * Shows one challenge card built from resource ids that newInstance stores in the arguments, and
 * reports taps on the card to the parent fragment when the parent implements
 * ChallengeOnClickListener. The view binding is valid only between onCreateView and onDestroyView.
 * Background and image are always applied, while the title and description are skipped when their
 * id reads back as 0.
 */
package com.lantedor.oldArch.reward

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.lantedor.databinding.FragmentActivChallengeBinding

class ActivChallengeFragment : androidx.fragment.app.Fragment() {

    private var _binding: FragmentActivChallengeBinding? = null

    /**
     * Throws if read outside the view lifecycle, such as after onDestroyView has cleared _binding.
     */
    private val binding: FragmentActivChallengeBinding
        get() { return _binding!! }

    @SuppressLint("NewApi")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentActivChallengeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bundle.getInt returns 0 for an absent key, and newInstance always supplies both
        // background and image.
        arguments?.getInt(INTENT_BACKGROUND)?.let {
            binding.root.background = requireContext().getDrawable(it)
        }
        arguments?.getInt(INTENT_IMAGE)?.let {
            binding.imageView.setImageResource(it)
        }
        // Title and description are optional; a missing id reads back as 0
        arguments?.getInt(INTENT_TITLE)?.takeIf { it != 0 }?.let {
            binding.tvTitle.setText(it)
        }
        arguments?.getInt(INTENT_DESC)?.takeIf { it != 0 }?.let {
            binding.tvDesc.setText(it)
        }
        // Without a type, no click listener is set; with one, a parent that does not implement
        // ChallengeOnClickListener makes the tap do nothing.
        val parcelable: ActivChallengeType? = arguments?.getParcelable(INTENT_TYPE)
        parcelable?.let {
            binding.root.setOnClickListener {
                (parentFragment as? ChallengeOnClickListener)?.onClick(parcelable)
            }
        }
    }

    companion object {

        const val INTENT_TYPE = "INTENT_TYPE"
        const val INTENT_BACKGROUND = "INTENT_BACKGROUND"
        const val INTENT_IMAGE = "INTENT_IMAGE"
        const val INTENT_TITLE = "INTENT_TITLE"
        const val INTENT_DESC = "INTENT_DESC"

        /**
         * A null title or desc is stored as a null value, which getInt reads back as 0 in
         * onViewCreated.
         */
        fun newInstance(type: ActivChallengeType, background: Int, image: Int, title: Int?, desc: Int?): ActivChallengeFragment {
            val args = bundleOf(
                INTENT_TYPE to type,
                INTENT_BACKGROUND to background,
                INTENT_IMAGE to image,
                INTENT_TITLE to title,
                INTENT_DESC to desc
            )
            val fragment = ActivChallengeFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
