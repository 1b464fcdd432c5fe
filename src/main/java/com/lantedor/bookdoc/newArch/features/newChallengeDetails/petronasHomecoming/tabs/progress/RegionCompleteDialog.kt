/*
 * Shows the region-completed dialog in two ways: as a DialogFragment made by newInstance and shown
 * with show(fm), or as a plain dialog built at once by createDialog. Both routes inflate the same
 * binding and hand it to addBindingLogic with their own dismiss action, so the text and button
 * behaviour match. The fragment route keeps its inputs in the arguments bundle and reads them back
 * in onViewCreated.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.tabs.progress

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.DialogPhChallengeRegionCompleteBinding
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils

class RegionCompleteDialog(): DialogFragment() {
    /**
     * Read from the arguments on every access; with no arguments set, the id is 0 and the name is
     * empty.
     */
    private val challengeId: Int
        get() = this.arguments?.getInt(EXTRA_CHALLENGE_ID) ?: 0
    private val regionName: String
        get() = this.arguments?.getString(EXTRA_REGION_NAME) ?: ""

    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that span throws.
     */
    private var _binding: DialogPhChallengeRegionCompleteBinding? = null
    private val binding get() = _binding!!

    companion object {
        private const val TAG="RegionCompleteDialog"

        private const val EXTRA_CHALLENGE_ID = "EXTRA_CHALLENGE_ID"
        private const val EXTRA_REGION_NAME = "EXTRA_REGION_NAME"

        fun newInstance(
            challengeId: Int?,
            regionName: String?,
            ): RegionCompleteDialog {
            return RegionCompleteDialog().apply {
                // Null inputs are stored as they are and read back as 0 or an empty string by the
                // getters above.
                arguments = bundleOf(
                    EXTRA_CHALLENGE_ID to challengeId,
                    EXTRA_REGION_NAME to regionName,
                )
            }
        }

        fun createDialog(
            context: Context,
            challengeId: Int?,
            regionName: String?,
        ) {
            val binding = DialogPhChallengeRegionCompleteBinding.inflate(LayoutInflater.from(context))
            binding.root.background = ContextCompat.getDrawable(context, R.drawable.bg_dialog_general)
            val dialog = ViewUtils.createBaseDialog(context, binding.root, 320)

            // Here null inputs are replaced before binding, and the lambda closes this plain
            // dialog rather than a fragment.
            addBindingLogic(
                context = context,
                binding = binding,
                regionName = regionName ?: "",
                challengeId = challengeId ?: 0,
            ) { dialog.dismiss() }

            dialog.show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogPhChallengeRegionCompleteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view tree.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }

        addBindingLogic(
            context = requireContext(),
            binding = binding,
            regionName = regionName,
            challengeId = challengeId,
            dismiss = ::dismiss
        )
    }

    /**
     * Runs after DialogFragment has shown its dialog in onStart, and makes the window full width
     * with a height that follows the content.
     */
    override fun onResume() {
        super.onResume()
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    fun show(fm: FragmentManager) {
        show(fm, TAG)
    }
}
