/*
 * Shows a "region completed" message for a named region, with a button that closes it and then
 * opens the challenge details screen for challengeId. It can be built in two ways: as a
 * DialogFragment made by newInstance and shown with show(fm), whose arguments survive recreation,
 * or through createDialog, which builds a plain dialog with ViewUtils. Both routes end in
 * addBindingLogic, which fills the same layout and takes a dismiss callback so either kind of
 * dialog can close itself.
 */
package com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.tabs.progress

import android.content.Context
import android.os.Bundle
import android.text.Spannable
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
import com.lantedor.databinding.DialogPhChallengeRegionCompleteBinding
import com.lantedor.newArch.ui.setForegroundColorSpan
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.oldArch.common.utils.ViewUtils

class RegionCompleteDialog : DialogFragment() {

    /**
     * Read from arguments on every access. If newInstance stored null, getInt finds no Int under
     * the key and yields 0.
     */
    private val challengeId: Int
        get() = arguments?.getInt(EXTRA_CHALLENGE_ID) ?: 0

    /**
     * A null stored by newInstance, or missing arguments, falls back to an empty string here.
     */
    private val regionName: String
        get() = arguments?.getString(EXTRA_REGION_NAME) ?: ""

    private var _binding: DialogPhChallengeRegionCompleteBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that span throws.
     */
    private val binding get() = _binding!!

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
        // Clearing the binding lets the view tree be freed while the fragment instance may still
        // live on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }
        // Passes this fragment's dismiss() so both buttons close the DialogFragment.
        addBindingLogic(requireContext(), binding, regionName, challengeId) { dismiss() }
    }

    override fun onResume() {
        super.onResume()
        // Set in onResume because the dialog window exists by then. This makes the dialog span the
        // full width and wrap its content height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun show(fm: FragmentManager) {
        show(fm, TAG)
    }

    companion object {
        fun newInstance(challengeId: Int?, regionName: String?): RegionCompleteDialog {
            val instance = RegionCompleteDialog()
            // The values may be null; the getters above turn null into 0 or an empty string.
            instance.arguments = bundleOf(
                EXTRA_CHALLENGE_ID to challengeId,
                EXTRA_REGION_NAME to regionName,
            )
            return instance
        }

        fun createDialog(context: Context, challengeId: Int?, regionName: String?) {
            val binding = DialogPhChallengeRegionCompleteBinding
                .inflate(LayoutInflater.from(context))
            binding.root.background = ContextCompat.getDrawable(context, R.drawable.bg_dialog_general)
            val dialog = ViewUtils.createBaseDialog(context, binding.root, 320)
            // Nulls fall back to an empty name and id 0, matching the fragment's getters.
            addBindingLogic(context, binding, regionName ?: "", challengeId ?: 0) { dialog.dismiss() }
            dialog.show()
        }

        private const val TAG = "RegionCompleteDialog"
        private const val EXTRA_CHALLENGE_ID = "EXTRA_CHALLENGE_ID"
        private const val EXTRA_REGION_NAME = "EXTRA_REGION_NAME"
    }

}

/**
 * Fills the shared layout: the ribbon title, three filled stars, the region name, and a
 * description with the region name coloured. The positive button closes the dialog and then
 * navigates. The close button only closes.
 */
internal fun addBindingLogic(
    context: Context,
    binding: DialogPhChallengeRegionCompleteBinding,
    regionName: String,
    challengeId: Int,
    dismiss: () -> Unit,
) {
    binding.layoutRibbon.tvRegionTitle.text = "Completed"
    binding.layoutRibbon.ivStar1.setImageResource(R.drawable.ic_region_star_filled)
    binding.layoutRibbon.ivStar2.setImageResource(R.drawable.ic_region_star_filled)
    binding.layoutRibbon.ivStar3.setImageResource(R.drawable.ic_region_star_filled)
    binding.tvRegionName.text = regionName
    val description = SpannableString("You’ve completed all the checkpoints in $regionName region. Keep up the great work on your journey!")
    // The span covers the first occurrence of regionName in the sentence. For example, "North"
    // starts right after "checkpoints in " and the span ends 5 characters later.
    description.setForegroundColorSpan(
        context, R.color.text_color_main,
        description.indexOf(regionName),
        description.indexOf(regionName) + regionName.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    binding.tvDescription.text = description
    binding.btnPositive.setOnClickListener {
        dismiss.invoke()
        // Navigation uses the captured context, which is still usable after the dialog has been
        // dismissed.
        NavigationUtils.navigateToNewChallengeDetails(context, challengeId)
    }
    binding.btnDialogClose.setOnClickListener { dismiss.invoke() }
}
