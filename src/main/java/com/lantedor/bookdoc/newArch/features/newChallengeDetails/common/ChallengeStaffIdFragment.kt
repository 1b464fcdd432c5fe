/*
 * Collects a staff ID for a challenge, working with NewChallengeDetailsViewModel from
 * getSharedViewModelWithParams. The field starts with the view model's saved staffId. If the
 * loaded challenge has an employeeCode, that code replaces the text and the field is locked. Next
 * is enabled only while the field holds text. Pressing it saves the ID to the view model. It then
 * either writes the ID into the previous back stack entry and pops back, or navigates to the
 * destination named in the arguments.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.common

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentChallengeStaffIdBinding
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve

class ChallengeStaffIdFragment : BaseChallengeDetailsFragment() {

    companion object {
        /**
         * EXTRA_NAVIGATE_TO holds either NAVIGATE_TO_POP or a destination id for navigateSafe.
         * EXTRA_NAVIGATE_TO_EXTRAS is a Parcelable passed on as arguments. EXTRA_RESULT is the
         * savedStateHandle key the ID is returned under.
         */
        const val EXTRA_NAVIGATE_TO = "EXTRA_NAVIGATE_TO"
        const val EXTRA_NAVIGATE_TO_EXTRAS = "EXTRA_NAVIGATE_TO_EXTRAS"
        const val EXTRA_RESULT = "EXTRA_RESULT"

        const val NAVIGATE_TO_POP = 1
    }

    private val viewModel: NewChallengeDetailsViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(NewChallengeDetailsViewModel::class.java)
    }
    private lateinit var binding: FragmentChallengeStaffIdBinding

    override fun getViewModels() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initToolbar reads binding, so it must run after this assignment.
        binding = FragmentChallengeStaffIdBinding.inflate(inflater, container, false)
        initToolbar()
        return binding.root
    }

    override fun getTopView(): View {
        return binding.includedToolbar.appBar
    }

    override fun getBottomView(): View {
        return binding.container
    }

    private fun initToolbar() {
        binding.includedToolbar.toolbar.apply {
            title = getString(R.string.verification_title)
            setNavigationOnClickListener {
                getNavController()?.popBackStack()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The watcher is attached before the setText below, so prefilled text also sets the button
        // state. An empty saved ID leaves Next disabled.
        binding.etStaffId.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.btnNext.isEnabled = !s.isNullOrEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.etStaffId.setText(viewModel.staffId)

        binding.btnNext.setOnClickListener { proceedToNextPage() }

        initObservers()
    }

    private fun initObservers() {
        viewModel.challengeLiveData.nonNullObserve(this) {
            it.challenge?.employeeCode?.let { employeeCode ->
                binding.etStaffId.setText(employeeCode)
                // Disabling the input layout stops the user from editing an employee code that
                // came from the challenge.
                binding.tilStaffId.isEnabled = false
            }
        }
    }

    private fun proceedToNextPage() {
        // Only the value 1 means return a result and pop. Any other value, including the default
        // 0, is used as a destination id.
        val navigateTo = requireArguments().getInt(EXTRA_NAVIGATE_TO, 0)
        // The ID is stored before either branch, so it is kept whichever way the screen is left.
        viewModel.staffId = binding.etStaffId.text.toString()
        if (navigateTo == NAVIGATE_TO_POP) {
            // The result goes into the previous entry's savedStateHandle before popping, so the
            // screen below can read it under EXTRA_RESULT.
            getNavController()?.previousBackStackEntry?.savedStateHandle?.set(
                EXTRA_RESULT, binding.etStaffId.text.toString()
            )
            getNavController()?.popBackStack()
        } else {
            getNavController()?.navigateSafe(
                navigateTo,
                arguments?.getParcelable(EXTRA_NAVIGATE_TO_EXTRAS)
            )
        }
    }
}
