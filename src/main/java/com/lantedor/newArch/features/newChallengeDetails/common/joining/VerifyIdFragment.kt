/*
 * A screen in the challenge-joining flow where the user picks an ID type and enters an ID number.
 * Typing and type selection are pushed into the fragment-scoped VerifyIdViewModel, whose idInfo
 * and isIdInfoValid flows enable the field and restyle the Next button. When the update-success
 * event arrives, the id number and type are copied from idInfo onto the user held by the
 * activity-scoped NewChallengeDetailsViewModel. The host ChallengeJoinActivity is then asked to
 * handle that view model's pending destination. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.joining

import android.graphics.Color
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.graphics.toColorInt
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.databinding.FragmentVerifyIdBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.teleconsult.eprescription.models.IdentificationType
import com.lantedor.newArch.features.teleconsult.verifyId.VerifyIdViewModel
import com.lantedor.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.newArch.utils.onTextUpdated
import com.lantedor.newArch.utils.strongPopBack
import com.lantedor.oldArch.common.utils.ViewUtils
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class VerifyIdFragment : BaseNavFragmentWithDagger() {
    private var _binding: FragmentVerifyIdBinding? = null
    /**
     * Throws IllegalStateException if read outside the view's lifetime, for example from a
     * callback that runs after onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    internal val viewModel: VerifyIdViewModel by viewModels()
    /**
     * Activity-scoped, so the challenge data, user and pendingDestination are shared with the host
     * activity and any other fragment using it.
     */
    private val challengeViewModel: NewChallengeDetailsViewModel by activityViewModels()

    /**
     * Only the fragment-scoped view model is handed to the base class; challengeViewModel is not
     * listed.
     */
    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVerifyIdBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBar) { v, insets ->
            // Keep the app bar below the status bar
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(top = systemBars.top)
            insets
        }
        // While the keyboard is up, the root already gets the IME height as bottom padding, so the
        // button section only needs 16dp; otherwise it clears the navigation bar plus 8dp.
        ViewCompat.setOnApplyWindowInsetsListener(binding.flBtnSection) { v, insets ->
            // Smaller bottom padding while the keyboard is shown, otherwise clear the navigation bar
            if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
                v.updatePadding(bottom = ViewUtils.convertDpToPx(16))
            } else {
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.updatePadding(bottom = systemBars.bottom + ViewUtils.convertDpToPx(8))
            }
            insets
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            // Pad the root by the keyboard height
            val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            v.updatePadding(bottom = imeHeight)
            insets
        }
        initToolbar()
        initIdType()
        initObservers()
    }

    private fun initToolbar() = with(binding) {
        toolbar.setNavigationOnClickListener {
            navController?.strongPopBack(activity)
        }
    }

    private fun initObservers() {
        with(binding) {
            etIdNo.onTextUpdated { viewModel.setIdValue(it?.toString().orEmpty()) }

            challengeViewModel.challengeLiveData.observe(viewLifecycleOwner) { response ->
                grpAeonDisclaimer.isVisible = response.challenge?.activityType == ChallengeActivityType.AEON_CHALLENGE
            }

            viewModel.apply {
                // The user is updated before navigating, so whatever page comes next sees the new
                // idNumber and idType, read from idInfo at the moment the event is handled.
                nricUpdateSuccess.observeEventIfNotHandled(viewLifecycleOwner) {
                    challengeViewModel.updateUser {
                        it?.apply {
                            idNumber = idInfo.value.idValue
                            idType = idInfo.value.idType
                        }
                    }
                    //  redirect to optional pages at pending destination
                    hideProgress()
                    proceedToNextPage()
                }
                nricUpdateLoading.nonNullObserve(viewLifecycleOwner) {
                    // peekContent reads the flag without consuming it; a true value shows
                    // progress, while a false one does nothing here because hiding is done by the
                    // success and failure observers.
                    it.peekContent().takeIf { it }?.run { showProgress() }
                }
                nricUpdateFailure.nonNullObserve(viewLifecycleOwner) {
                    hideProgress()
                }
            }

            // Each emission replaces the click listener, so only a valid state calls updateId and
            // an invalid one shows an alert. A null tint falls back to the button's themed colour.
            lifecycleScope.launch {
                viewModel.isIdInfoValid.flowWithLifecycle(lifecycle).collect { isValid ->
                    btnNext.backgroundTintList = if (isValid) {
                        null
                    } else {
                        ColorStateList.valueOf("#264e4e4e".toColorInt())
                    }
                    btnNext.setTextColor(if (isValid) Color.WHITE else "#994e4e4e".toColorInt())

                    if (isValid) {
                        btnNext.setOnClickListener { viewModel.updateId() }
                    } else {
                        btnNext.setOnClickListener {
                            ViewUtils.showAlert(requireActivity(), "Please type a valid id")
                        }
                    }
                }
            }
            // The ID field stays disabled until a type is chosen, because a null idType means
            // nothing is selected.
            lifecycleScope.launch {
                viewModel.idInfo.map { it.idType }
                    .flowWithLifecycle(lifecycle).collect { idType ->
                        val enabled = idType != null
                        binding.etIdNo.isEnabled = enabled
                        binding.tilIdNo.isEnabled = enabled
                    }
            }
        }
    }

    private fun proceedToNextPage() {
        (activity as? ChallengeJoinActivity)?.handleDestination(challengeViewModel.pendingDestination)
    }

    /**
     * Copies the saved view model state back into the views. It runs before initObservers, so
     * setting etIdNo here happens before the text listener is attached.
     */
    private fun initIdType() = with(binding) {
        tvIdType.setOnItemClickListener(onIdTypeSelected)

        viewModel.idInfo.value.let { state ->
            tvIdType.setText(state.idType?.label)
            etIdNo.setText(state.idValue)
        }
    }

    /**
     * The position maps 0 to NRIC, 1 to PASSPORT and anything else to null, which leaves the field
     * disabled through the idInfo collector.
     */
    private val onIdTypeSelected = AdapterView.OnItemClickListener { parent, view, position, id ->
        val idType = when (position) {
            0 -> IdentificationType.NRIC
            1 -> IdentificationType.PASSPORT
            else -> null
        }

        with(binding) {
            // Clearing the text fires the text listener with an empty value first; setIdInfo then
            // replaces the whole state with the new type and an empty value.
            etIdNo.setText(null)
            viewModel.setIdInfo(VerifyIdViewModel.UiState(idType, ""))

            when (idType) {
                IdentificationType.NRIC -> {
                    // For NRIC the field takes digits only, capped at 12 characters, and the
                    // counter shows progress such as 5/12.
                    etIdNo.inputType = InputType.TYPE_CLASS_NUMBER
                    etIdNo.filters = arrayOf(InputFilter.LengthFilter(12))
                    etIdNo.background = null
                    tilIdNo.isCounterEnabled = true
                    tilIdNo.counterMaxLength = 12
                    tilIdNo.setBoxStrokeColorStateList(tilIdNo.resources.getColorStateList(
                        R.color.m3_text_input_color, null
                    ))
                }

                IdentificationType.PASSPORT -> {
                    // For a passport the field takes plain text without suggestions, capped at 20
                    // characters, with a matching counter.
                    etIdNo.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                    etIdNo.filters = arrayOf(
                        InputFilter.LengthFilter(20)
                    )
                    etIdNo.background = null
                    tilIdNo.isCounterEnabled = true
                    tilIdNo.counterMaxLength = 20
                    tilIdNo.setBoxStrokeColorStateList(tilIdNo.resources.getColorStateList(
                        R.color.m3_text_input_color, null
                    ))
                }

                else -> {}
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Turning off light status bars gives light icons while this screen is visible.
        activity?.window?.let { window ->
            WindowCompat.getInsetsController(
                window,
                window.decorView
            ).isAppearanceLightStatusBars = false
        }
    }

    override fun onStop() {
        super.onStop()
        // Dark status bar icons are restored when the screen stops, so the next screen does not
        // inherit the light ones.
        activity?.window?.let { window ->
            WindowCompat.getInsetsController(
                window,
                window.decorView
            ).isAppearanceLightStatusBars = true
        }
    }
}
