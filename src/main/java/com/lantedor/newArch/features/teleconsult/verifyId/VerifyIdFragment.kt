/*
 * Collects an identification type and number from the user, forwards them to VerifyIdViewModel,
 * and navigates onward once the view model reports a successful update. Choosing a type in the
 * dropdown clears the stored id, sets the input's keyboard and length limit, and, through the
 * idInfo flow, enables the number field. The validity flow restyles the Next button and swaps its
 * click handler between submitting and showing an alert. Loading, success and failure observers
 * show and hide progress, while inset listeners keep the toolbar and bottom button clear of the
 * system bars and keyboard.
 */
package com.lantedor.newArch.features.teleconsult.verifyId

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.databinding.FragmentVerifyIdBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.teleconsult.eprescription.models.IdentificationType
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.newArch.utils.onTextUpdated
import com.lantedor.oldArch.common.utils.ViewUtils
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class VerifyIdFragment : BaseNavFragmentWithDagger() {

    companion object {
        /**
         * Argument key holding a destination or action id as an Int; when it is missing or 0,
         * proceedToNextPage falls back to the confirmation action.
         */
        const val EXTRA_NAVIGATE_TO = "EXTRA_NAVIGATE_TO"
    }

    /**
     * Set only between onCreateView and onDestroyView; the binding getter throws if it is read
     * outside that window.
     */
    private var _binding: FragmentVerifyIdBinding? = null
    private val binding: FragmentVerifyIdBinding
        get() = _binding!!

    private val viewModel: VerifyIdViewModel by viewModels()
    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentVerifyIdBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped because the fragment can outlive its view, and keeping the binding would hold
        // the destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the app bar by the status bar height so the toolbar content sits below it.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBar) { v, insets ->
            v.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
            insets
        }

        // While the keyboard shows, the root listener below already pads by the keyboard height,
        // so only the 16dp margin is kept; otherwise the navigation bar height is added to it.
        ViewCompat.setOnApplyWindowInsetsListener(binding.flBtnSection) { v, insets ->
            if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
                v.updatePadding(
                    bottom = ViewUtils.convertDpToPx(16)
                )
            } else {
                v.updatePadding(
                    bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom + ViewUtils.convertDpToPx(16)
                )
            }
            insets
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            v.updatePadding(
                bottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            )
            insets
        }

        // initIdType runs before initObservers, so the restored id text is set before the text
        // listener that writes back to the view model is attached.
        initToolbar()
        initIdType()
        initObservers()
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            navController?.popBackStack()
        }
    }

    private fun initObservers() {
        binding.etIdNo.onTextUpdated {
            // A null text is sent as an empty string.
            viewModel.setIdValue(it?.toString() ?: "")
        }

        viewModel.nricUpdateSuccess.observeEventIfNotHandled(viewLifecycleOwner){
            hideProgress()
            proceedToNextPage()
        }

        viewModel.nricUpdateLoading.nonNullObserve(viewLifecycleOwner) {
            // Only a true value shows progress; hiding is left to the success and failure
            // observers.
            if (it.peekContent()) {
                showProgress()
            }
        }

        viewModel.nricUpdateFailure.nonNullObserve(viewLifecycleOwner){
            hideProgress()
        }

        viewLifecycleOwner.lifecycleScope.launch {
             // Collects while the view is at least CREATED, so the button state stays current even
             // when the view is stopped.
             viewModel.isIdInfoValid.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED).collect {
                 val colorId = if (it) {
                     // A null tint list removes the disabled tint from the button background.
                     null
                 } else {
                     ColorStateList.valueOf(Color.parseColor("#264E4E4E"))
                 }

                 val colorText = if (it) {
                     Color.WHITE
                 } else {
                     Color.parseColor("#994E4E4E")
                 }
                 binding.btnNext.apply {
                     backgroundTintList = colorId
                     setTextColor(colorText)

                     if (it) {
                         // Each emission replaces the click listener, so the button either submits
                         // or alerts, never both.
                         setOnClickListener {
                             viewModel.updateId()
                         }
                     } else {
                         this.setOnClickListener {
                             ViewUtils.showAlert(requireActivity(), "Please type a valid id")
                         }
                     }
                 }
             }
        }

        lifecycleScope.launch {
            // Tied to the fragment lifecycle rather than the view's; the field stays disabled
            // until a type is chosen.
            viewModel.idInfo.map { it.idType }.flowWithLifecycle(lifecycle).collect {
                binding.etIdNo.isEnabled = it != null
                binding.tilIdNo.isEnabled = it != null
            }
        }
    }

    private fun proceedToNextPage() {
        // getInt returns 0 for a missing key, so 0 is treated as no destination given.
        val navigateTo = arguments?.getInt(EXTRA_NAVIGATE_TO)?.takeIf { it != 0 } ?: R.id.action_idVerificationFragment_to_confirmationFragment
        navController?.navigateSafe(navigateTo)
    }

    private fun initIdType() {
        binding.tvIdType.setOnItemClickListener(onIdTypeSelected)
        // Restores the previous type and number from the view model's current UiState, for example
        // when the view is recreated.
        val (type, id) = viewModel.idInfo.value

        binding.tvIdType.setText(type?.label)
        binding.etIdNo.setText(id)
    }

    // Dropdown position 0 is NRIC, 1 is passport
    private val onIdTypeSelected = object : AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Any position other than 0 or 1 maps to null, which still clears the id but leaves
            // the input settings unchanged.
            val idType = when(position) {
                0 -> IdentificationType.NRIC
                1 -> IdentificationType.PASSPORT
                else -> null
            }

            // The old number is cleared and stored as empty so an id entered for one type is not
            // kept under another.
            binding.etIdNo.text = null
            viewModel.setIdInfo(VerifyIdViewModel.UiState(idType, ""))

            when (idType) {
                IdentificationType.NRIC -> {
                    binding.etIdNo.apply {
                        inputType = EditorInfo.TYPE_CLASS_NUMBER
                        // The filter cuts off typing or pasting beyond 12 characters, and the
                        // counter below shows the count against the same 12.
                        filters = arrayOf(InputFilter.LengthFilter(12))
                        background = null
                    }
                    binding.tilIdNo.apply {
                        isCounterEnabled = true
                        counterMaxLength = 12
                    }
                }
                IdentificationType.PASSPORT -> {
                    binding.etIdNo.apply {
                        // A text keyboard with suggestions turned off, limited to 20 characters.
                        inputType = EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                        filters = arrayOf(InputFilter.LengthFilter(20))
                        background = null
                    }
                    binding.tilIdNo.apply {
                        isCounterEnabled = true
                        counterMaxLength = 20
                    }
                }
                // No type selected, so the previous input settings stay in place.
                null -> {}
            }
        }
    }

}
