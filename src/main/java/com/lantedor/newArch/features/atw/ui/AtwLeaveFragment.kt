/*
 * Shows a confirmation dialog for leaving a challenge, backed by the activity-scoped
 * AtwContainerViewModel. onViewCreated makes the window background transparent, wires the buttons,
 * then observes the leave result. The sure button calls leaveChallenge with no arguments. When the
 * view model posts a leaveChallengeSuccess event, the dialog shows a toast and navigates to the
 * landing screen; the other two buttons only dismiss.
 */
package com.lantedor.newArch.features.atw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import com.lantedor.R
import com.lantedor.databinding.FragmentAtwLeaveBinding
import com.lantedor.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve

class AtwLeaveFragment : BaseDialogFragmentWithDagger(R.layout.fragment_atw_leave) {

    private var _binding: FragmentAtwLeaveBinding? = null
    /**
     * Throws if read outside the view's lifetime, because _binding is cleared in onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Shared across the activity, so AtwLeaveBattleRoyaleFragment observes this same
     * leaveChallengeSuccess stream when hosted by the same activity.
     */
    private val atwContainerViewModel by activityViewModels<AtwContainerViewModel>()

    override fun getDialogTag(): String {
        // canonicalName is null for anonymous and local classes, in which case the tag falls back
        // to an empty string.
        return javaClass.canonicalName ?: ""
    }

    override val viewModels: List<BaseViewModel>
        get() = listOf(atwContainerViewModel)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentAtwLeaveBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding once the view is destroyed, so the dialog does not hold the old view
        // tree.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        super.onViewCreated(view, savedInstanceState)

        initLayout()
        initObservers()
    }

    private fun initObservers() {
        atwContainerViewModel.leaveChallengeSuccess.nonNullObserve(this) {
            // Acts only when contentIfNotHandled yields content, then shows a toast and navigates
            // to landing.
            it.contentIfNotHandled?.let { _ ->
                Toast.makeText(context, getString(R.string.left_challenge_success), Toast.LENGTH_LONG).show()
                NavHostFragment.findNavController(this).navigateSafe(R.id.action_atw_leave_to_atw_landing)
            }
        }
    }

    private fun initLayout() {
        binding.btnSure.setOnClickListener {
            // Only starts the request; the dialog closes on success through the observer, not
            // here.
            atwContainerViewModel.leaveChallenge()
        }

        // This button and the close icon both dismiss without touching the view model.
        binding.btnNotNow.setOnClickListener {
            dismiss()
        }

        binding.dialogLayout.ivDismiss.setOnClickListener {
            dismiss()
        }
    }

}
