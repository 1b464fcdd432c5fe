/*
 * Presents a confirm-or-cancel dialog for leaving a challenge. Tapping the confirm button calls
 * leaveChallenge on the AtwContainerViewModel obtained through getSharedViewModel, and the dialog
 * stays open until that view model's leaveChallengeSuccess delivers content. When it does, the
 * observer shows a success toast and navigates to the landing destination. The "not now" button
 * and the dismiss icon both just close the dialog. The binding is created in onCreateView and
 * cleared in onDestroyView, and onViewCreated wires the click listeners before the observer.
 */
package com.lantedor.bookdoc.newArch.features.atw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.NavHostFragment
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentAtwLeaveBinding
import com.lantedor.bookdoc.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.bookdoc.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModel
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve

class AtwLeaveFragment :
    BaseDialogFragmentWithDagger(layoutRes = R.layout.fragment_atw_leave) {
    private var _binding: FragmentAtwLeaveBinding? = null


    /**
     * Throws if read before onCreateView or after onDestroyView, so it must only be used while the
     * view exists.
     */
    private val binding get() = _binding!!

    /**
     * Resolved on first access rather than when the fragment is constructed.
     */
    private val atwContainerViewModel by lazy {
        getSharedViewModel(AtwContainerViewModel::class.java)
    }
    override val viewModels: List<BaseViewModel>
        get() = listOf(atwContainerViewModel)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAtwLeaveBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not held; any later binding
        // access throws.
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Safe calls are needed because dialog is null when the fragment is not shown as a dialog;
        // the transparent background lets only the layout's own shape show.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        super.onViewCreated(view, savedInstanceState)

        initLayout()

        initObservers()
    }

    /**
     * run makes the view model the receiver, so this@AtwLeaveFragment is needed to pass the
     * fragment as the lifecycle owner.
     */
    private fun initObservers() = atwContainerViewModel.run {
        leaveChallengeSuccess.nonNullObserve(this@AtwLeaveFragment) { response ->
            response.contentIfNotHandled?.let {
                Toast.makeText(
                    context,
                    getString(R.string.left_challenge_success),
                    Toast.LENGTH_LONG
                ).show()
                NavHostFragment.findNavController(this@AtwLeaveFragment)
                    .navigateSafe(R.id.action_atw_leave_to_atw_landing)
            }
        }
    }

    private fun initLayout() {
        binding.btnSure.setOnClickListener {
            // Does not dismiss here; leaving the dialog happens only through the success observer.
            atwContainerViewModel.leaveChallenge()
        }
        binding.btnNotNow.setOnClickListener {
            dismiss()
        }

        binding.dialogLayout.ivDismiss.setOnClickListener {
            dismiss()
        }
    }

}
