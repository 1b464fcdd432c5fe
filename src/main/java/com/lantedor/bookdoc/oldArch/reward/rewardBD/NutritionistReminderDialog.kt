/*
 * Shows a reminder dialog with approve and dismiss buttons and a checkbox, and reports the user's
 * pick to the callback passed at construction. The layout is inflated into a view binding in
 * onCreateView, listeners are wired in onViewCreated, and the binding is cleared in onDestroyView.
 * Each button reports one sealed result and then dismisses the dialog. The checkbox only decides
 * which result the dismiss button reports.
 */
package com.lantedor.bookdoc.oldArch.reward.rewardBD

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.DialogBmiReminderBinding
import com.lantedor.oldArch.common.utils.ViewUtils

class NutritionistReminderDialog(private val nutritionistReminderCallback: NutritionistReminderCallback) :
    DialogFragment() {

    /**
     * The framework recreates fragments through a no-argument constructor, and this one supplies a
     * callback that ignores every result.
     */
    constructor() : this(object : NutritionistReminderCallback {
        override fun userHasChosen(result: NutritionistReminderDialogResult) {}
    })

    companion object {

        fun newInstance(
            nutritionistReminderCallback: NutritionistReminderCallback
        ): NutritionistReminderDialog {
            return NutritionistReminderDialog(nutritionistReminderCallback)
        }
    }

    private var _binding: DialogBmiReminderBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var neverShowAgain = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogBmiReminderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_symptomps_dialog)
        dialog?.window?.elevation = ViewUtils.convertDpToPx(6).toFloat()

        initListeners()
    }

    private fun initListeners() {

        binding.showAgainCheckBox.setOnCheckedChangeListener { _, isChecked ->
            neverShowAgain = isChecked
        }

        binding.approveBtn.setOnClickListener {
            nutritionistReminderCallback.userHasChosen(NutritionistReminderDialogResult.APPROVAL)
            dismiss()
        }

        binding.dismissBtn.setOnClickListener {
            // A checked box gives NEVER_SHOW_AGAIN and an unchecked one gives DISMISS, while the
            // approve button ignores the box.
            if (neverShowAgain ) {
                nutritionistReminderCallback.userHasChosen(NutritionistReminderDialogResult.NEVER_SHOW_AGAIN)
            } else {
                nutritionistReminderCallback.userHasChosen(NutritionistReminderDialogResult.DISMISS)
            }
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Replaces the drawable set in onViewCreated each time the dialog resumes, so after the
        // first resume the window background is transparent.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

    }

    sealed class NutritionistReminderDialogResult {
        object APPROVAL : NutritionistReminderDialogResult()
        object DISMISS : NutritionistReminderDialogResult()
        object NEVER_SHOW_AGAIN : NutritionistReminderDialogResult()
    }

    interface NutritionistReminderCallback {
        fun userHasChosen(result: NutritionistReminderDialogResult)
    }
}
