/*
 * The fragment holds no view models of its own and reads everything through the claim container's
 * shared view model: the reference number comes from the success event observed there, and both
 * buttons hand navigation back to that view model. The binding exists only between onCreateView
 * and onDestroyView.
 */
package com.lantedor.newArch.features.eb.claims.submitClaim.submissionComplete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.lantedor.databinding.FragmentSubmitClaimCompleteBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.eb.claims.submitClaim.SubmitClaimContainerViewModel
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.lantedor.newArch.utils.nonNullObserve

/**
 * Last step of claim submission: shows the reference number the server returned, and either closes
 * the flow or opens the submitted claim's details.
 */
class SubmitClaimCompleteFragment : BaseNavFragmentWithDagger() {

    companion object {
        fun getInstance(): Fragment = SubmitClaimCompleteFragment()
    }

    private var _binding: FragmentSubmitClaimCompleteBinding? = null
    /**
     * Throws if used outside the view's lifetime, e.g. from a callback after onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Looked up on first use rather than at construction.
     */
    private val submitClaimContainerViewModel: SubmitClaimContainerViewModel by lazy { getSharedViewModelWithParams(SubmitClaimContainerViewModel::class.java) }

    /**
     * Empty, so the base class receives no view models from this screen.
     */
    override val viewModels: List<BaseViewModel> get() = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSubmitClaimCompleteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the view hierarchy can be released while the fragment itself lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the bottom system-bar inset is applied, as bottom padding, keeping the content
        // clear of the navigation bar; the other paddings stay as laid out.
        ViewCompat.setOnApplyWindowInsetsListener(binding.clContent) { v, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, systemBarsInsets.bottom)

            // Returned unconsumed so child views still receive the insets.
            insets
        }

        initLayout()
        initObservers()
    }

    private fun initLayout() {
        binding.apply {
            btnOk.setOnClickListener {
                submitClaimContainerViewModel.onOkClicked()
            }
            tvViewClaimDetails.setOnClickListener {
                submitClaimContainerViewModel.navigateToClaimDetails()
            }
        }
    }

    private fun initObservers() {
        // The review step consumes the success event, so the body is only peeked here.
        submitClaimContainerViewModel.submitClaimSuccess.nonNullObserve(viewLifecycleOwner) { successfulBody ->
            binding.tvClaimReferenceNoValue.text = successfulBody.peekContent().referenceNo
        }
    }
}
