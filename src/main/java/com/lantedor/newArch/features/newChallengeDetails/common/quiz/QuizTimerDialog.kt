/*
 * Shows a centered quiz timer dialog. Each button dismisses it and posts the choice as a fragment
 * result under RESULT_DIALOG_BTN. The close button and the negative button both report
 * BUTTON_NEGATIVE, and the positive button reports BUTTON_POSITIVE. The view binding is only valid
 * between onCreateView and onDestroyView.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.quiz

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.lantedor.R
import com.lantedor.databinding.DialogQuizTimerBinding
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel

class QuizTimerDialog : BaseDialogFragmentWithDagger() {

  private var _binding: DialogQuizTimerBinding? = null
  /**
   * Throws NullPointerException if read outside the view's lifetime, when _binding is null.
   */
  private val binding get() = _binding!!

  override fun getDialogTag(): String = TAG

  /**
   * An empty list, so no view models are handed to the base class.
   */
  override val viewModels: List<BaseViewModel> get() {
    return listOf()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = DialogQuizTimerBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Cleared so the destroyed view hierarchy is not kept alive by this fragment.
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    dialog?.window?.setGravity(Gravity.CENTER)
    dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)

    // Closing with this button counts as a decline, the same as the negative button.
    binding.btnDialogClose.setOnClickListener {
      dismiss()
      setFragmentResult(
        RESULT_DIALOG_BTN,
        bundleOf(RESULT_DIALOG_BTN to DialogInterface.BUTTON_NEGATIVE)
      )
    }
    binding.btnNegative.setOnClickListener {
      dismiss()
      setFragmentResult(
        RESULT_DIALOG_BTN,
        bundleOf(RESULT_DIALOG_BTN to DialogInterface.BUTTON_NEGATIVE)
      )
    }
    binding.btnPositive.setOnClickListener {
      dismiss()
      setFragmentResult(
        RESULT_DIALOG_BTN,
        bundleOf(RESULT_DIALOG_BTN to DialogInterface.BUTTON_POSITIVE)
      )
    }
  }

  // Cancelling the dialog is reported as the neutral button
  override fun onCancel(dialog: DialogInterface) {
    super.onCancel(dialog)
    setFragmentResult(RESULT_DIALOG_BTN, bundleOf(RESULT_DIALOG_BTN to DialogInterface.BUTTON_NEUTRAL))
  }

  override fun onResume() {
    super.onResume()
    // Applied each time the dialog resumes, so the dialog spans the full screen width and its
    // height wraps its content.
    dialog?.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
  }

  companion object {

    /**
     * Serves as both the request key and the bundle key, so a listener reads the button int under
     * this same string.
     */
    const val RESULT_DIALOG_BTN = "RESULT_DIALOG_BTN"
    private const val TAG = "QuizTimerDialog"
  }
}
