/*
 * Shows a form for a weight and a height, prefilled from the shared view model's existing BMI
 * record, and then saves them or moves on to a photo upload step. Edits flow from the two text
 * watchers into the activity-scoped view model, whose combined weight and height flows decide how
 * the save button looks and what its click does. In a photo use case, the selected date is checked
 * against the submission window and can lock both inputs. Intent extras choose the use case, the
 * challenge checkbox, its link and a weight fallback. The binding is valid only between
 * onCreateView and onDestroyView.
 */
package com.lantedor.newArch.features.activ.bmi.update

import android.app.AlertDialog
import android.graphics.Color
import android.icu.text.DecimalFormat
import android.icu.text.DecimalFormatSymbols
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.lantedor.R
import com.lantedor.databinding.FragmentUpdateBmiBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.activ.bmi.ActivBmiDetailsActivity
import com.lantedor.newArch.features.activ.bmi.ActivBmiViewModel
import com.lantedor.newArch.features.activ.bmi.UpdateBmiUseCase
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.ui.createClickableSpanWithColor
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtilsKt.Companion.showAlert

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import java.util.Locale

class UpdateBmiFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentUpdateBmiBinding? = null
    /**
     * Replacing the dialog dismisses the previous one first, so this field never leaves an older
     * dialog showing behind a new one.
     */
    private var _notAllowedDialog: AlertDialog? = null
        set(value) {
            field?.dismiss()
            field = value
        }

    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    private val binding get() = _binding!!

    internal val viewModel by activityViewModels<ActivBmiViewModel>()

    /**
     * Read from the hosting activity's intent on every access, and falls back to Normal(false)
     * when there is no activity or no extra.
     */
    private val useCase
        get() = activity?.intent?.getParcelableExtra<UpdateBmiUseCase>("EXTRA_INPUT_USECASE")
            ?: UpdateBmiUseCase.Normal(false)

    /**
     * -1 means no challenge. Any value above -1 shows the proof checkbox and makes ticking it a
     * condition for enabling save.
     */
    private val challengeId
        get() = activity?.intent?.getIntExtra("EXTRA_CHALLENGE_ID", -1) ?: -1

    private val challengeUrl
        get() = activity?.intent?.getStringExtra("EXTRA_CHALLENGE_URL")

    /**
     * Null only when there is no activity. A missing extra yields 0.0, which the weight fallback
     * then shows as 0.
     */
    private val weightPlaceholder
        get() = activity?.intent?.getDoubleExtra("EXTRA_WEIGHT_PLACEHOLDER", 0.0)

    private val weightTextWatcher: WeightTextWatcher by lazy { WeightTextWatcher(this) }
    private val heightTextWatcher: HeightTextWatcher by lazy { HeightTextWatcher(this) }
    /**
     * Uses a dot decimal separator and no grouping, which matches what toFloatOrNull parses back.
     * It keeps at most one fraction digit, so 72.0 shows as 72 and 72.46 as 72.5.
     */
    private val numberFormat by lazy {
        val currentFormat = DecimalFormat()
        currentFormat.decimalFormatSymbols = DecimalFormatSymbols(Locale.US)
        currentFormat.isDecimalSeparatorAlwaysShown = false
        currentFormat.isGroupingUsed = false
        currentFormat.maximumFractionDigits = 1
        currentFormat.minimumFractionDigits = 0
        currentFormat
    }

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUpdateBmiBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _notAllowedDialog?.dismiss()
        _binding = null
    }

    /**
     * Sets progress 0 for a Normal use case and 1 for any other. That includes the case where the
     * host is not ActivBmiDetailsActivity and the use case is therefore null.
     */
    override fun onStart() {
        super.onStart()
        val activity = activity
        val useCase = (if (activity is ActivBmiDetailsActivity) activity else null)?.inputUseCase
        when (useCase) {
            is UpdateBmiUseCase.Normal -> viewModel.setProgress(0)
            else -> viewModel.setProgress(1)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the button section by the bottom system bar inset, ignoring visibility so the
        // padding holds even while the bars are hidden. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.llBtnSection) { view, insets ->
            val inset = insets.getInsetsIgnoringVisibility(
                WindowInsetsCompat.Type.systemBars()
            ).bottom
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, inset)

            insets
        }

        // Tapping the weight background focuses its input and scrolls up, while the height one
        // below scrolls down. post defers the scroll to a later pass of the main thread queue.
        binding.bgEtWeight.setOnClickListener {
            binding.etWeightInput.handleEditTextBackground {
                binding.scrollView.post {
                    binding.scrollView.smoothScrollBy(0, -1000)
                }
            }
        }
        binding.bgEtHeight.setOnClickListener {
            binding.etHeightInput.handleEditTextBackground {
                binding.scrollView.post {
                    binding.scrollView.smoothScrollBy(0, 1000)
                }
            }
        }
        // Because this when is used as an expression, it must cover every subtype, so a new use
        // case will not compile until it gets a label here.
        binding.btnSave.text = when (useCase) {
            is UpdateBmiUseCase.Normal -> getString(R.string.btn_save)
            is UpdateBmiUseCase.BmiPhoto -> getString(R.string.btn_continue)
        }
        // Loading clears both values in the view model. Success prefers what the user already
        // typed, then the stored record, and for weight only, finally the intent placeholder.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.existingBmiRecord
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest { res ->
                    when (res) {
                        is Resource.Loading -> {
                            showProgress()
                            viewModel.setWeight(null)
                            viewModel.setHeight(null)
                        }

                        is Resource.Success -> {
                            hideProgress()
                            // The watchers come off before setText so the formatted text does not
                            // flow back. Otherwise a record of 72.46 would be shown as 72.5 and
                            // then stored back as 72.5.
                            binding.etWeightInput.removeTextChangedListener(weightTextWatcher)
                            binding.etHeightInput.removeTextChangedListener(heightTextWatcher)

                            val weightRecord = viewModel.userInputWeight.value
                                ?: res.data?.weight ?: weightPlaceholder?.toFloat()
                            val heightRecord = viewModel.userInputHeight.value ?: res.data?.height
                            viewModel.setWeight(weightRecord)
                            viewModel.setHeight(heightRecord)

                            binding.etWeightInput.setText(weightRecord?.let { numberFormat.format(it) } ?: "")
                            binding.etHeightInput.setText(heightRecord?.let { numberFormat.format(it) } ?: "")

                            // The watchers are reattached only after the text is set, so from here
                            // on only user edits reach the view model.
                            binding.etWeightInput.addTextChangedListener(weightTextWatcher)
                            binding.etHeightInput.addTextChangedListener(heightTextWatcher)
                        }

                        else -> hideProgress()
                    }
                }
        }
        // Both bounds are inclusive. A missing bound, or a Normal use case, makes its check false,
        // which leaves the inputs enabled.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedDate
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest { selectedDate ->
                    val useCase = useCase as? UpdateBmiUseCase.BmiPhoto
                    val isStartBeforeOrEqual = useCase?.settings?.validSubmissionStartAt
                        ?.let { selectedDate >= it } ?: false
                    val isEndAfterOrEqual = useCase?.settings?.validSubmissionEndAt
                        ?.let { selectedDate <= it } ?: false
                    Logger.d(
                        TAG, "selectedDate = $selectedDate" +
                                "\nisStartBeforeOrEqualToDate = ${isStartBeforeOrEqual}" +
                                "\nisEndAfterOrEqualToDate = ${isEndAfterOrEqual}"
                    )

                    val isSubmissionDisabled =
                        useCase?.settings?.valid_submission_window_disabled ?: false

                    // Both inputs lock only when the disable flag is set and the date lies within
                    // both bounds. Passing nulls greys the button and makes its click do nothing.
                    if (isSubmissionDisabled && isStartBeforeOrEqual && isEndAfterOrEqual) {
                        binding.etWeightInput.isEnabled = false
                        binding.etHeightInput.isEnabled = false
                        checkButtonEnabled(weight = null, height = null)
                    } else {
                        binding.etWeightInput.isEnabled = true
                        binding.etHeightInput.isEnabled = true
                        // Re-runs the button check whenever either input changes, using the latest
                        // weight and height pair.
                        launch {
                            combine(
                                viewModel.userInputWeight,
                                viewModel.userInputHeight,
                                ::Pair
                            )
                                .flowWithLifecycle(lifecycle)
                                .collect { (weight, height) ->
                                    Logger.d(TAG, "weight = $weight, height = $height")
                                    checkButtonEnabled(weight, height)
                                }
                        }
                    }
                }
        }

        if (challengeId > -1) {
            binding.cbProof.visibility = View.VISIBLE
            // Rechecks the button only while the inputs are enabled, so ticking the box cannot
            // lift the locked state.
            binding.cbProof.setOnCheckedChangeListener { buttonView, isChecked ->
                if (binding.etWeightInput.isEnabled) checkButtonEnabled(viewModel.userInputWeight.value, viewModel.userInputHeight.value)
            }
            // The span part of the label opens the challenge URL in a web view, or an empty URL
            // when the extra is missing.
            binding.cbProof.text = requireContext().createClickableSpanWithColor(
                SpannableString(getString(R.string.label_health_manage_add_data_challenge_checkbox)),
                getString(R.string.label_health_manage_add_data_challenge_checkbox_span),
                R.color.peachy_pink,
                true,
                true
            ) {
                NavigationUtils.navigateToNewWebview(requireActivity(), challengeUrl.orEmpty(), "")
            }
            // Without LinkMovementMethod, the clickable span in the checkbox text would not
            // receive taps.
            binding.cbProof.movementMethod = LinkMovementMethod.getInstance()
        } else {
            binding.cbProof.visibility = View.GONE
        }
    }

    /**
     * Function for showing keyboard when EditText is clicked
     */
    private fun EditText.handleEditTextBackground(onFocusChanged: () -> Unit) {
        // Only when focus is actually taken does it show the keyboard and run the callback.
        // SHOW_IMPLICIT marks the keyboard request as not a direct user request, and focus is
        // requested again 250 ms later on the fragment's lifecycle scope.
        if (requestFocus()) {
            val imm = ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)
            imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
            onFocusChanged()
            lifecycleScope.launch {
                delay(250)
                requestFocus()
            }
        }
    }

    /**
     * Save looks enabled only when both values exist and weight is strictly below height, for
     * example 70 and 175, plus a ticked proof box in a challenge. Values of 175 and 70, or equal
     * values, look disabled.
     */
    fun checkButtonEnabled(weight: Float?, height: Float?) {
        var isEnabled = weight != null && height != null && weight < height
        if (challengeId > -1) isEnabled = isEnabled && binding.cbProof.isChecked

        val isUserAllowedToUpdate = isEnabled

        // Only the look changes; the button itself stays clickable. Each call replaces the click
        // listener with one that holds this call's values.
        binding.btnSave.apply {
            this.backgroundTintList =
                if (isEnabled) null else ContextCompat.getColorStateList(
                    requireContext(), R.color.grey_600
                )
            this.setTextColor(if (isEnabled) Color.WHITE else Color.parseColor("#994E4E4E"))

            setOnClickListener esOnClick@{
                // Missing values count as 0, so a click shows the alert when weight exceeds
                // height, for example 80 and 60, or 80 with no height. With both null or equal
                // values, nothing happens.
                if ((weight ?: 0f) > (height ?: 0f)) {
                    showAlert(
                        requireContext(),
                        "Error",
                        "Height must be more than weight",
                        btnPositiveText = getString(R.string.btn_okay)
                    ).show()
                    return@esOnClick
                }

                // Normal saves through the view model. BmiPhoto moves on to photo upload without
                // saving here.
                if (isUserAllowedToUpdate) {
                    when (useCase) {
                        is UpdateBmiUseCase.Normal -> viewModel.saveBmiMeasurements()

                        is UpdateBmiUseCase.BmiPhoto -> findNavController().navigate(
                            R.id.bmi_details_photo_upload_fragment
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Log tag for the date window and input traces.
         */
        private const val TAG = "UpdateBmiFragment"
    }
}
