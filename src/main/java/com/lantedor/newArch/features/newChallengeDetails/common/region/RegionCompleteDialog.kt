/*
 * Shows a "region completed" card in one of two ways. It can be a DialogFragment that carries the
 * region name in its arguments bundle, or a plain dialog built by createDialog. Both paths inflate
 * the same binding and pass it to addBindingLogic, which fills the ribbon, stars and text and
 * wires up the buttons. The dismiss action is passed in as a lambda because each path closes a
 * different object. Only createDialog supplies a challenge id, so only that path can navigate from
 * the positive button.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.region

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lantedor.R
import com.lantedor.databinding.DialogRegionCompleteBinding
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.oldArch.common.utils.ViewUtils

class RegionCompleteDialog : DialogFragment() {

    private var _binding: DialogRegionCompleteBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView. Reading it outside that window
     * throws.
     */
    private val binding get() = _binding!!

    /**
     * If the arguments or the key are missing, for example when the constructor is used instead of
     * newInstance, the name is an empty string rather than null.
     */
    private val regionName: String
        get() = arguments?.getString(EXTRA_REGION_NAME) ?: ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogRegionCompleteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not keep a destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }
        addBindingLogic(requireContext(), binding, regionName) { dismiss() }
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, this makes the window full width and only as tall as its
        // content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    fun show(fm: FragmentManager) {
        // Always shows under the fixed TAG, so callers cannot choose a tag.
        super.show(fm, TAG)
    }

    companion object {

        private const val TAG = "RegionCompleteDialog"
        private const val EXTRA_REGION_NAME = "EXTRA_REGION_NAME"

        /**
         * Shows the dialog without a fragment; the positive button opens the challenge details.
         */
        fun createDialog(context: Context, challengeId: Int?, regionName: String?) {
            val binding = DialogRegionCompleteBinding.inflate(LayoutInflater.from(context))
            binding.root.background = ContextCompat.getDrawable(context, R.drawable.bg_dialog_general)
            val dialog = ViewUtils.createBaseDialog(context, binding.root, 320)
            // A null id is passed through, so the positive button then only dismisses, as on the
            // fragment path, which passes no id.
            addBindingLogic(context, binding, regionName.orEmpty(), challengeId) { dialog.dismiss() }
            dialog.show()
        }

        fun newInstance(regionName: String): RegionCompleteDialog {
            return RegionCompleteDialog().apply {
                arguments = bundleOf(EXTRA_REGION_NAME to regionName)
            }
        }
    }
}

/**
 * Shared by both paths. The challenge id defaults to null, which is what the fragment path relies
 * on.
 */
private fun addBindingLogic(
    context: Context,
    binding: DialogRegionCompleteBinding,
    regionName: String,
    challengeId: Int? = null,
    onDismiss: () -> Unit,
) {
    with(binding) {
        layoutRibbon.tvRegionTitle.text = "Completed"
        layoutRibbon.ivStar1.setImageResource(R.drawable.ic_region_star_filled)
        layoutRibbon.ivStar2.setImageResource(R.drawable.ic_region_star_filled)
        layoutRibbon.ivStar3.setImageResource(R.drawable.ic_region_star_filled)

        tvRegionName.text = regionName
        tvDescription.text = SpannableString("You\u2019ve completed all checkpoints in this region. Keep it up!")

        btnPositive.setOnClickListener {
            // Dismisses first, then navigates using the captured context, and only when an id is
            // present.
            onDismiss()
            challengeId?.let { NavigationUtils.navigateToNewChallengeDetails(context, it) }
        }
        // The close button only dismisses and never navigates.
        btnDialogClose.setOnClickListener { onDismiss() }
    }
}
