/*
 * Collects an identity number, either NRIC or passport, checks it, sends it through the view
 * model, and then opens the next screen. The spinner picks the ID type and reconfigures the single
 * text field. Each edit stores the text in the view model and enables or disables the next button.
 * Clicking that button runs the NRIC regex check and then asks the view model to update the id.
 * Observers of the loading, success and failure streams drive a progress dialog and, on success,
 * navigate to a screen chosen from the fragment arguments.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.verifyId

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentVerifyIdBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.IdentificationType
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.bookdoc.oldArch.common.CommonRegex
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils

class VerifyIdFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentVerifyIdBinding? = null
    /**
     * Throws IllegalStateException when read before onCreateView or after onDestroyView, so view
     * access is limited to the view lifecycle.
     */
    private val binding get() = checkNotNull(_binding)

    private val viewModel by viewModels<VerifyIdViewModel> { viewModelFactory }
    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    private lateinit var idTypeSpinnerAdapter: ArrayAdapter<String>

    private lateinit var progressBar: Dialog

    companion object {
        /**
         * Argument keys. EXTRA_NAVIGATE_TO holds a navigation id to go to after a successful
         * update. EXTRA_NAVIGATE_TO_AFTER_DELIVERY_ADDRESS is passed on as EXTRA_NAVIGATE_TO when
         * the delivery address screen comes first.
         */
        const val EXTRA_NEED_DELIVERY_ADDRESS = "EXTRA_NEED_DELIVERY_ADDRESS"
        const val EXTRA_NAVIGATE_TO = "EXTRA_NAVIGATE_TO"
        const val EXTRA_NAVIGATE_TO_AFTER_DELIVERY_ADDRESS =
            "EXTRA_NAVIGATE_TO_AFTER_DELIVERY_ADDRESS"
        const val EXTRA_NRIC_ONLY = "EXTRA_NRIC_ONLY"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVerifyIdBinding.inflate(inflater, container, false)
        // Built here, ahead of onViewCreated, because the observers set up there show and dismiss
        // it.
        progressBar = createProgressBar()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed views be freed while the fragment instance is
        // kept.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initExtras()
        initToolbar()
        // In NRIC-only mode, the spinner setup clears the field before initBtnVerify attaches the
        // text watcher, so that first clear does not pass through checkButtonStatus.
        initIdTypeSpinner()
        initBtnVerify()
        initObservers()
    }

    private fun initExtras() {
        if (arguments?.getBoolean(EXTRA_NRIC_ONLY, false) == true) {
            binding.tvSubtitle.text = getString(R.string.verify_id_description_no_passport)
        }
    }

    private fun initToolbar() {
        binding.includedToolbar.toolbar.title = getString(R.string.verification_title)
        binding.includedToolbar.toolbar.setNavigationOnClickListener {
            // Does nothing when no nav controller is returned.
            getNavController()?.popBackStack()
        }
    }

    private fun initObservers() {
        viewModel.nricUpdateSuccess.nonNullObserveEventIfNotHandled(viewLifecycleOwner) {
            progressBar.dismiss()
            proceedToNextPage()
        }

        viewModel.nricUpdateLoading.nonNullObserve(viewLifecycleOwner) {
            // The dialog is only shown here. A false loading value leaves it as it is, and the
            // success and failure observers are what dismiss it.
            if (it.peekContent()) {
                progressBar.show()
            }
        }

        viewModel.nricUpdateFailure.nonNullObserve(viewLifecycleOwner) {
            progressBar.dismiss()
        }
    }

    private fun proceedToNextPage() {
        // A missing arguments bundle counts as false.
        val needDeliveryAddress = arguments?.getBoolean(EXTRA_NEED_DELIVERY_ADDRESS, false) ?: false
        if (needDeliveryAddress) {
            // The delivery address screen receives the free-text address flag copied from this
            // fragment's arguments, false if absent. Its EXTRA_NAVIGATE_TO is the id found here
            // under EXTRA_NAVIGATE_TO_AFTER_DELIVERY_ADDRESS, which Bundle.getInt reads as 0 when
            // unset.
            getNavController()?.let { navController ->
                val bundle = bundleOf(
                    "EXTRA_USING_FREE_TEXT_ADDRESS" to (arguments?.getBoolean(
                        "EXTRA_USING_FREE_TEXT_ADDRESS",
                        false
                    ) ?: false)
                ).apply {
                    arguments?.let { bundle ->
                        putInt(
                            EXTRA_NAVIGATE_TO,
                            bundle.getInt(EXTRA_NAVIGATE_TO_AFTER_DELIVERY_ADDRESS)
                        )
                    }
                }
                navController.navigateSafe(R.id.action_idVerificationFragment_to_deliveryAddressFragment, bundle)
            }
            // Returning here keeps the fallback navigation below from also running.
            return
        }

        val navigateTo = arguments?.getInt(EXTRA_NAVIGATE_TO)
        // getInt gives 0 for a missing key, and the safe call gives null when there are no
        // arguments. Both fall back to the confirmation action, so an argument of 0 never selects
        // a destination.
        val destinationId = if (navigateTo != null && navigateTo != 0) {
            navigateTo
        } else {
            R.id.action_idVerificationFragment_to_confirmationFragment
        }
        getNavController()?.navigateSafe(destinationId)
    }

    private fun initBtnVerify() {
        binding.etNric.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // NO OP
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Runs on every edit, including the setText("") done when the id type changes,
                    // so each switch resets both the stored value and the button state.
                    checkButtonStatus(charSequence.toString())
                }

                override fun afterTextChanged(editable: Editable?) {
                    // NO OP
                }
            }
        )
        binding.btnNext.setOnClickListener {
            // An enabled button only proves the length, so the NRIC format is checked here before
            // updateId runs.
            if (validateId()) viewModel.updateId()
            else {
                ViewUtils.showAlert(requireActivity(), "Please type a valid id")
            }
        }
    }

    /**
     * Only NRIC values must match CommonRegex.nricRegex; every other type, passport included,
     * passes.
     */
    private fun validateId() = viewModel.idInfo.value.let {
        if (it.idType == IdentificationType.NRIC) {
            return@let CommonRegex.nricRegex.matches(it.value)
        }

        return@let true
    }


    private fun checkButtonStatus(value: String) {
        viewModel.setIdValue(value)
        // Example: an 11-character NRIC leaves the button disabled and a 12th character enables
        // it. A passport needs one non-blank character, so "   " stays disabled. During a type
        // switch this reads the previous type, but the cleared value is empty and fails both
        // rules.
        val isEnable = if (viewModel.idInfo.value.idType == IdentificationType.PASSPORT) {
            value.isNotBlank()
        } else {
            value.length == 12
        }
        binding.btnNext.isEnabled = isEnable
    }

    private fun initIdTypeSpinner() {
        idTypeSpinnerAdapter = IdTypeSpinnerAdapter(
            requireContext(),
            R.layout.spinner_teleconsult_id_type,
            listOf(
                "NRIC",
                "Passport No",
                "NRIC or Passport No"
            )
        )
        binding.spIdType.adapter = idTypeSpinnerAdapter
        binding.spIdType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                p0: AdapterView<*>?,
                p1: View?,
                pos: Int,
                p3: Long
            ) {
                // Position 2, the prompt entry chosen at setup, matches neither branch, so it
                // leaves the field and the stored id type untouched.
                when (pos) {
                    0 -> {
                        onNricSelected()
                    }
                    1 -> {
                        binding.tilNric.visibility = View.VISIBLE
                        binding.tilNric.hint = "Passport No"
                        binding.etNric.setText("")
                        // Passport numbers accept free text up to 20 characters, unlike the
                        // digit-only, 12-character NRIC field.
                        binding.etNric.inputType = android.text.InputType.TYPE_CLASS_TEXT
                        binding.etNric.filters = arrayOf(InputFilter.LengthFilter(20))
                        binding.etNric.hint = getString(R.string.password_hint)
                        viewModel.setIdType(IdentificationType.PASSPORT)
                    }
                }

            }

            override fun onNothingSelected(p0: AdapterView<*>?) {}

        }
        // In NRIC-only mode the type picker is hidden and NRIC is applied directly. Otherwise the
        // spinner starts on the prompt entry, so the user has to choose a type.
        if (arguments?.getBoolean(EXTRA_NRIC_ONLY, false) == true) {
            binding.grpIdType.visibility = View.GONE
            onNricSelected()
        } else {
            binding.spIdType.setSelection(2)
        }
    }

    private fun onNricSelected() {
        binding.tilNric.visibility = View.VISIBLE
        binding.tilNric.hint = "NRIC"
        binding.etNric.setText("")
        binding.etNric.inputType = android.text.InputType.TYPE_CLASS_NUMBER
        // The 12-character limit matches the exact length checkButtonStatus requires for NRIC.
        binding.etNric.filters = arrayOf(InputFilter.LengthFilter(12))
        binding.etNric.hint = getString(R.string.id_hint)
        viewModel.setIdType(IdentificationType.NRIC)
    }

    // The last entry serves as the prompt shown when nothing is chosen, so it is left out of the drop-down
    inner class IdTypeSpinnerAdapter(
        context: Context, resource: Int,
        val objects: List<String>
    ) :
        ArrayAdapter<String>(context, resource, objects) {
        /**
         * With the three entries given, this reports 2, so only NRIC and Passport No appear in the
         * list.
         */
        override fun getCount() = objects.size - 1
        override fun getDropDownView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            // An ArrayAdapter built from a layout id alone needs that layout's root to be a
            // TextView, which the cast below relies on. The colour is set on every call because
            // row views may be reused.
            val view = super.getDropDownView(position, convertView, parent)
            (view as TextView).setTextColor(Color.parseColor("#212529"))
            return view
        }
    }
}
