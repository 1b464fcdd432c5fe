/*
 * Shows a small dialog titled "Day N Streak", where N is read from the fragment arguments under
 * EXTRA_DAY_COUNT. The view binding exists only between onCreateView and onDestroyView. Once the
 * dialog is running, onStart makes its window background transparent and fixes the window width to
 * 160 dp.
 */
package com.lantedor.newArch.features.newChallengeDetails.geofence

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lantedor.databinding.DialogStreakAchievedBinding
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.oldArch.common.utils.ViewUtils

class StreakAchievedDialog : BaseDialogFragmentWithDagger() {
    private var _binding: DialogStreakAchievedBinding? = null
    override val isFullScreenDialog: Boolean = false

    override fun getDialogTag(): String = TAG

    override val viewModels: List<BaseViewModel> get() = emptyList()
    /**
     * Null arguments give 0 through the elvis operator, and Bundle.getInt also returns 0 for a
     * missing key.
     */
    private val streakDay: Int
        get() = arguments?.getInt(EXTRA_DAY_COUNT) ?: 0

    /**
     * Throws IllegalStateException if it is read before onCreateView or after onDestroyView.
     */
    private val binding: DialogStreakAchievedBinding get() = checkNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogStreakAchievedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be collected while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // maxOf turns a missing or zero day into "Day 1 Streak"; for example, no arguments give
        // streakDay 0, which becomes 1.
        binding.tvTitle.text = "Day ${maxOf(streakDay, 1)} Streak"

    }

    override fun onStart() {
        super.onStart()
        // The window is sized here because the dialog exists by onStart; sizing it earlier would
        // find dialog or window null.
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(
                ViewUtils.convertDpToPx(160),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    companion object {
        private const val TAG = "StreakAchievedDialog"
        /**
         * Callers put the streak day into the arguments Bundle as an Int under this key.
         */
        const val EXTRA_DAY_COUNT = "day"
    }
}
