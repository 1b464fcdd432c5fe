/*
 * Collects a staff ID before joining a challenge, hosted by ChallengeJoinActivity. The view model
 * is scoped to the activity, so other fragments in that activity share it. When challenge data
 * arrives, the field is filled from the challenge's employee code and locked, or else filled from
 * the view model's staffId. Next is enabled only while the field has text. Pressing it stores the
 * text in the view model and passes the view model's pendingDestination to the activity.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.joining

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import com.lantedor.R
import com.lantedor.databinding.FragmentChallengeStaffIdBinding
import com.lantedor.databinding.ToolbarChallengeBinding
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.strongPopBack

class ChallengeStaffIdFragment : BaseChallengeDetailsFragment() {

    companion object {
        const val NAVIGATE_TO_POP = 1
        const val EXTRA_NAVIGATE_TO = "EXTRA_NAVIGATE_TO"
    }

    /**
     * Obtained from the activity, so any fragment there that uses the same factory gets this same
     * instance.
     */
    private val viewModel: NewChallengeDetailsViewModel by activityViewModels { viewModelFactory }

    override val viewModels: List<BaseViewModel> get() {
        return listOf(viewModel)
    }

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentChallengeStaffIdBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChallengeStaffIdBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getTopView(): View {
        return binding.appBar.root
    }

    override fun getBottomView(): View? {
        return binding.container
    }

    private fun initToolbar() {
        val toolbarBinding = ToolbarChallengeBinding.bind(binding.appBar.root)
        toolbarBinding.toolbar.let { toolbar ->
            toolbar.title = getString(R.string.verification_title)
            toolbar.setNavigationOnClickListener {
                navController?.strongPopBack(activity)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()

        // Keep the content above the keyboard
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
            // Bottom padding tracks the keyboard height and is 0 when the keyboard is hidden. The
            // insets are returned unconsumed so child views still get them.
            view.updatePadding(bottom = insets.bottom)
            windowInsets
        }

        binding.etStaffId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty or null text disables Next, and one character enables it. This fires on
                // setText too, so the prefill in initObservers sets the button state.
                binding.btnNext.isEnabled = !s.isNullOrEmpty()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        initObservers()
    }

    private fun initObservers() {
        // Runs on every non-null emission, so the text is reset and the click listener
        // re-registered each time.
        viewModel.challengeLiveData.nonNullObserve(viewLifecycleOwner) { content ->
            if (content.challenge?.employeeCode.isNullOrEmpty().not()) {
                binding.etStaffId.setText(content.challenge?.employeeCode)
                // The challenge's employee code is fixed, so the layout is disabled to block
                // edits. Next stays enabled because setText made the field non-empty.
                binding.tilStaffId.isEnabled = false
            } else {
                // A null staffId leaves the field empty, which disables Next.
                binding.etStaffId.setText(viewModel.staffId.value)
            }

            binding.btnNext.setOnClickListener {
                // The ID is stored before handing off. If the host is not ChallengeJoinActivity,
                // the safe cast gives null and no navigation happens.
                viewModel.setStaffId(binding.etStaffId.text.toString())
                (activity as? ChallengeJoinActivity)?.handleDestination(viewModel.pendingDestination)
            }
        }
    }
}
