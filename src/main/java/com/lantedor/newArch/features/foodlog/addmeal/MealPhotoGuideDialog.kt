/*
 * Shows a full-screen dialog that steps the user through four meal-photo guide pages in a
 * ViewPager2 and reports the result through two callbacks. Swiping is turned off, so Prev and Next
 * only move the pager. The pager's page callback then writes currentStep, and its setter redraws
 * the title, the Prev visibility, the checkbox row and the Next button style. On the last page,
 * Next reads the checkbox, dismisses the dialog and then calls onCompleted. Callers use the
 * companion show, which sets both callbacks before showing.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.lantedor.R
import com.lantedor.databinding.DialogMealPhotoGuideBinding

class MealPhotoGuideDialog : DialogFragment() {

    private var _binding: DialogMealPhotoGuideBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, because _binding is null
     * there.
     */
    private val binding get() = _binding!!

    private val pagerAdapter = MealPhotoGuidePagerAdapter()

    /**
     * The setter touches binding through updateStepUi, so this must only be assigned while the
     * view exists; the pager's page callback is what sets it.
     */
    private var currentStep = 0
        set(value) {
            field = value
            updateStepUi(value)
        }

    /**
     * Called only after dismiss() when Next is pressed on the last step.
     */
    var onCompleted: (() -> Unit)? = null
    /**
     * Optional; called before dismissal and only when the checkbox is ticked at the final step.
     */
    var onDoNotShowAgainChecked: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogMealPhotoGuideBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not keep the destroyed view hierarchy
        // alive.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window is set up by then; both dimensions fill the
        // screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_food_log_guide_inset)
        }

        binding.vpGuide.apply {
            adapter = pagerAdapter
            // With swiping disabled, the step changes only through the buttons, which keep it
            // between 0 and TOTAL_STEPS - 1.
            isUserInputEnabled = false
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Setting currentItem from either button ends up here, so the UI refresh
                    // happens once, through the setter, rather than in the click listeners.
                    currentStep = position
                }
            })
        }

        binding.btnPrev.setOnClickListener {
            val stepIndex = currentStep
            if (stepIndex > 0) {
                binding.vpGuide.currentItem = stepIndex - 1
            }
        }

        binding.btnNext.setOnClickListener {
            // With TOTAL_STEPS at 4, steps 0 to 2 advance; step 3 takes the else branch and
            // finishes the guide.
            if (currentStep < TOTAL_STEPS - 1) {
                binding.vpGuide.currentItem = currentStep + 1
            } else {
                if (binding.cbDoNotShow.isChecked) {
                    onDoNotShowAgainChecked?.invoke()
                }
                // The dialog is dismissed before onCompleted runs, so the caller's callback comes
                // after the dismissal has been requested.
                dismiss()
                onCompleted?.invoke()
            }
        }

        // Draws step 0 directly, so the UI is set without waiting for a page callback.
        updateStepUi(0)
    }

    /**
     * Example: step 3 gives the title argument "(4/4)", a visible Prev, a visible checkbox row and
     * the pink-gradient Next with the okay text; step 0 gives "(1/4)", a hidden Prev and no
     * checkbox row.
     */
    private fun updateStepUi(step: Int) {
        val isLastStep = step == TOTAL_STEPS - 1
        binding.tvGuideTitle.text = getString(R.string.label_food_log_guide_guide, "(${step + 1}/$TOTAL_STEPS)")
        // INVISIBLE rather than GONE keeps Prev's space in the layout, so the other views do not
        // shift on step 0.
        binding.btnPrev.visibility = if (step > 0) View.VISIBLE else View.INVISIBLE
        binding.llCheckbox.visibility = if (isLastStep) View.VISIBLE else View.GONE

        if (isLastStep) {
            binding.btnNext.apply {
                background = ResourcesCompat.getDrawable(
                    requireContext().resources, R.drawable.bg_btn_peachy_pink_gradient, null
                )
                text = getString(R.string.btn_okay)
            }
        } else {
            binding.btnNext.apply {
                background = ResourcesCompat.getDrawable(
                    requireContext().resources, R.drawable.bg_btn_rose_bud, null
                )

                text = getString(R.string.btn_next)
            }
        }
    }

    companion object {
        private const val TAG = "MealPhotoGuideDialog"
        /**
         * Must agree with the adapter's item count, which is the size of its own four-entry lists.
         */
        private const val TOTAL_STEPS = 4

        /**
         * Builds a new dialog on every call; onCompleted is required and the do-not-show callback
         * may be omitted.
         */
        fun show(
            fm: FragmentManager,
            onCompleted: () -> Unit,
            onDoNotShowAgainChecked: (() -> Unit)? = null
        ) {
            MealPhotoGuideDialog().apply {
                this.onCompleted = onCompleted
                this.onDoNotShowAgainChecked = onDoNotShowAgainChecked
            }.show(fm, TAG)
        }
    }
}
