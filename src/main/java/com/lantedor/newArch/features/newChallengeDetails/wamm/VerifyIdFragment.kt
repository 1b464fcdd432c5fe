/*
 * Collects an identification type and number inside a challenge flow, checks the number as it is
 * typed, and submits it through VerifyIdViewModel. Picking a type from the dropdown clears the
 * field and sets its input mode and length limit. Each text change stores the value in the view
 * model, restyles the Next button and sets an error hint. Next calls updateId only for a valid
 * value. The success event copies the number into the activity-scoped challenge view model's
 * contact info and then navigates on, while the loading and failure events show and hide progress.
 */
package com.lantedor.newArch.features.newChallengeDetails.wamm

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.lantedor.R
import com.lantedor.databinding.FragmentVerifyIdChallengeBinding
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.teleconsult.eprescription.models.IdentificationType
import com.lantedor.newArch.features.teleconsult.verifyId.VerifyIdViewModel
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.newArch.utils.onTextUpdated
import com.lantedor.oldArch.common.CommonRegex
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtils

class VerifyIdFragment : BaseChallengeDetailsFragment() {

    override val isColoredToolbar = true
    override val isToolbarActivityHandled = true
    /**
     * Scoped to the activity, so the contact info written here is shared with the other fragments
     * of the same activity.
     */
    private val viewModelChallenge: NewChallengeDetailsViewModel by activityViewModels()
    private val viewModel: VerifyIdViewModel by viewModels()

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    private var _binding: FragmentVerifyIdChallengeBinding? = null
    /**
     * Only usable between onCreateView and onDestroyView; any access outside that window throws on
     * the null binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVerifyIdChallengeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold a destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bottom padding follows the keyboard height so the form stays above it, and the insets
        // are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, imeInsets.bottom)
            insets
        }

        binding.tvIdType.onItemClickListener = onIdTypeSelected
        initBtnVerify()
        initObservers()
    }

    private fun initObservers() {
        viewModel.nricUpdateSuccess.observeEventIfNotHandled(viewLifecycleOwner) {
            hideProgress()
            viewModelChallenge.updateContactInfo {
                // The number is read from the view model when the event arrives, not captured when
                // the request was sent.
                it.copy(icNo = viewModel.idInfo.value.idValue)
            }
            proceedToNextPage()
        }

        viewModel.nricUpdateLoading.nonNullObserve(viewLifecycleOwner) {
            // Only a true value shows progress; false is ignored and hiding is left to the success
            // and failure observers.
            if (it.peekContent()) showProgress()
        }

        viewModel.nricUpdateFailure.nonNullObserve(viewLifecycleOwner) {
            hideProgress()
        }
    }

    private fun proceedToNextPage() {
        // A missing or zero destination falls back to the contact info screen
        val navigateTo = arguments?.getInt("EXTRA_NAVIGATE_TO")?.takeIf { it != 0 } ?: R.id.action_verifyIdFragment_to_contact_info
        navController?.navigate(navigateTo)
    }

    private fun initBtnVerify() {
        binding.etIdNo.onTextUpdated { idNo ->
            val idValue = idNo?.toString().orEmpty()
            Logger.d("VerifyIdFragment", "onTextChanged, idNo = $idValue")
            viewModel.setIdValue(idValue)
            setButtonEnabled(isValidId(idValue = idValue))
            // A dash takes precedence over other errors. The invalid hint appears only once the
            // length reaches counterMaxLength, e.g. 12 NRIC digits that fail nricRegex; shorter
            // input shows no error.
            binding.tilIdNo.error = when {
                idNo?.contains("-") == true -> "No dashes allowed"
                isValidId(idValue = idNo?.toString().orEmpty()).not() && idNo?.length == binding.tilIdNo.counterMaxLength -> "Please enter a valid ID number"
                else -> null
            }
        }

        binding.btnNext.setOnClickListener {
            // The defaults read the type and value from the view model, which the text listener
            // keeps in step with the field.
            if (isValidId()) {
                viewModel.updateId()
            } else {
                ViewUtils.showAlert(requireActivity(), "Please type a valid id")
            }
        }
    }

    private fun setButtonEnabled(isEnabled: Boolean = true) {
        binding.btnNext.run {
            // A null tint falls back to the button's themed background, while the other colour
            // gives the greyed look.
            backgroundTintList = if (isEnabled) null else ColorStateList.valueOf(Color.parseColor("#264E4E4E"))
            setTextColor(if (isEnabled) Color.WHITE else Color.parseColor("#994E4E4E"))
        }
    }

    /**
     * With no type chosen yet, the result is false, so Next shows the alert until a dropdown item
     * is picked.
     */
    private fun isValidId(
        idType: IdentificationType? = viewModel.idInfo.value.idType,
        idValue: String = viewModel.idInfo.value.idValue,
    ): Boolean = when (idType) {
        IdentificationType.PASSPORT -> idValue.isNotBlank()
        IdentificationType.NRIC -> CommonRegex.nricRegex.matches(idValue)
        null -> false
    }

    /**
     * Position 0 maps to NRIC and every other position to PASSPORT. The field is cleared because a
     * value typed for one type may not fit the other type's input mode or length.
     */
    private val onIdTypeSelected = AdapterView.OnItemClickListener { parent, view, position, id ->
        if (position == 0) {
            viewModel.setIdType(IdentificationType.NRIC)
            binding.etIdNo.run {
                setText("")
                inputType = InputType.TYPE_CLASS_NUMBER
                filters = arrayOf(InputFilter.LengthFilter(12))
            }
            binding.tilIdNo.counterMaxLength = 12
        } else {
            viewModel.setIdType(IdentificationType.PASSPORT)
            binding.etIdNo.run {
                setText("")
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                filters = arrayOf(InputFilter.LengthFilter(20))
            }
            binding.tilIdNo.counterMaxLength = 20
        }
    }
}
