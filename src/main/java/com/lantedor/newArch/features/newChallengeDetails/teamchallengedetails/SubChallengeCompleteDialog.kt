/*
 * Shows a centered dialog telling the user that a team challenge round is complete, with the
 * team's rank in its text. newInstance stores the rank in the arguments bundle, so it is read from
 * there rather than from a field. onStart sizes the window to 320dp wide with a transparent
 * background. The view binding lives only between onCreateView and onDestroyView. Both buttons
 * simply dismiss the dialog.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.lantedor.R
import com.lantedor.databinding.DialogSubChallengeCompleteBinding
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.oldArch.common.utils.ViewUtils

class SubChallengeCompleteDialog : BaseDialogFragmentWithDagger() {

    companion object {
        private const val TAG = "SubChallengeCompleteDialog"
        private const val EXTRA_TEAM_RANK = "team_rank"

        fun newInstance(rank: Int): SubChallengeCompleteDialog {
            return SubChallengeCompleteDialog().apply {
                arguments = bundleOf(EXTRA_TEAM_RANK to rank)
            }
        }
    }

    override fun getDialogTag(): String {
        return TAG
    }

    private var _binding: DialogSubChallengeCompleteBinding? = null
    /**
     * Throws if used outside the window between onCreateView and onDestroyView, because _binding
     * is null there.
     */
    private val binding get() = _binding!!

    /**
     * Falls back to 0 when arguments are absent; getInt also returns 0 when the key is missing.
     */
    private val teamRank: Int get() = arguments?.getInt(EXTRA_TEAM_RANK) ?: 0

    /**
     * Supplies no view models to the base class, since the dialog only displays a value passed in.
     */
    override val viewModels: List<BaseViewModel> get() = emptyList()

    override val isFullScreenDialog: Boolean get() = false

    /**
     * Window settings go here because the dialog's window exists by onStart; the transparent
     * background leaves only the inflated layout visible.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewUtils.convertDpToPx(320), ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogSubChallengeCompleteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy once it is destroyed while the fragment
        // itself may live on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnOkay.setOnClickListener {
            dismiss()
        }

        binding.btnDialogClose.setOnClickListener {
            dismiss()
        }

        // The rank fills the placeholder in the round-complete string.
        binding.tvDesc.text = getString(R.string.team_challenge_round_complete_desc, teamRank)
    }
}
