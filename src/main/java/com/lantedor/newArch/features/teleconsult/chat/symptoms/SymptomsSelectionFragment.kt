/*
 * Collects a patient's pre-chat symptom details: a free-text health problem, answers to three
 * questions, an anonymous-chat flag and, when enabled, pain locations picked on a body skeleton
 * image. All of this state lives in the activity-scoped PreChatViewModel. The fragment writes user
 * input into it and redraws from it, and onResume re-applies it so selections reappear when the
 * screen comes back. Each body-region button opens SymptomsPartsDialog for that region and
 * re-renders that region's label, pointer and pulse when the dialog calls back. Next clears the
 * visible errors and then asks the view model to validate; failures come back through the error
 * streams that listenForErrors turns into highlights or a popup.
 */
package com.lantedor.newArch.features.teleconsult.chat.symptoms

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.databinding.DialogSymptomsErrBinding
import com.lantedor.databinding.FragmentChatSymptomsSelectionBinding
import com.lantedor.newArch.data.remote.models.request.CreatePaymentRequest
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.newArch.features.teleconsult.chat.sharedViewModel.PreChatViewModel
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.utils.ViewUtils
import com.elreria.pulse.layouts.PulsingView
import java.util.concurrent.TimeUnit

class SymptomsSelectionFragment : BaseNavFragmentWithDagger() {

    /**
     * Returns an empty list, so no view models reach the base class through this property; the
     * shared one is obtained with activityViewModels instead.
     */
    override val viewModels: List<BaseViewModel> get() = listOf()

    /**
     * Scoped to the host activity, so the same instance and its stored answers are shared with the
     * activity's other fragments and outlive this fragment's view.
     */
    private val preChatViewModel: PreChatViewModel by activityViewModels()
    private var _binding: FragmentChatSymptomsSelectionBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * a NullPointerException.
     */
    private val binding get() = _binding!!
    private var dialog: Dialog? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout's viewmodel variable is bound to the shared view model, and
        // executePendingBindings applies the bindings at once so the returned view already shows
        // the current values.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_symptoms_selection, container, false)
        binding.viewmodel = preChatViewModel
        binding.executePendingBindings()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy; any later callback that reads
        // binding would throw.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs after onViewCreated, so binding is set; redrawing here restores the skeleton and
        // question answers from the view model each time the fragment returns to the foreground.
        redrawSymptomsForm()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keep the form above the soft keyboard
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            // Only the bottom padding is replaced, with the keyboard height; when the keyboard is
            // hidden that inset is 0, so the padding drops back to zero.
            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                imeInsets.bottom
            )
            // The insets are returned unconsumed so child views still receive them.
            insets
        }
        // Sent every time the view is created, including after recreation.
        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__ts_patient_info")
        readArguments()
        initView()
    }

    private fun readArguments() {
        // Optional argument; when it is missing nothing is set and the view model keeps whatever
        // pre-booked session it already had.
        arguments?.getParcelable<CreatePaymentRequest>("PRE_BOOKED_SESSION_BUNDLE")?.let {
            preChatViewModel.setPreBookedSession(it)
        }
    }

    private fun initView() {
        // Hides the keyboard when the health-problem field loses focus.
        binding.editTextHealthProblem.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                ViewUtils.hideSoftInput(activity, v)
            }
        }
        // Tied to the view lifecycle so the observer is removed with the view; for example, a
        // 42-character entry formats the count string with 42.
        preChatViewModel.healthProblemField.observe(viewLifecycleOwner, Observer {
            binding.tvCharCount.text = getString(
                R.string.health_problem_char_len, (it.length)
            )
        })
        setupSkeletonListeners()

        binding.btnReset.setOnClickListener {
            reset()
        }

        binding.btnNext.setOnClickListener {
            onNextBtnClicked()
        }
        binding.btnCancel.setOnClickListener {
            onCancelBtnClicked()
        }

        // Gender comes from the signed-in user and is null when there is no user; it is copied
        // into the view model.
        binding.gender = BookDocApp.getUser()?.sex
        preChatViewModel.gender = binding.gender

        // Only the exact value "female" selects the female image; null or any other value falls
        // through to the male one.
        if (binding.gender == "female") {
            binding.ivBodySkeleton.setImageResource(R.drawable.bg_body_skeleton_female)
        } else {
            binding.ivBodySkeleton.setImageResource(R.drawable.bg_body_skeleton_male)
        }

        // The listener is attached before isChecked is set, so restoring a different stored value
        // fires it and writes that same value back, leaving the view model unchanged.
        binding.switchAnonymousChat.setOnCheckedChangeListener { compoundButton, value ->
            preChatViewModel.anonymous = value
        }
        binding.switchAnonymousChat.isChecked = preChatViewModel.anonymous
        setupQuestionsListeners()
        listenForErrors()
        (activity as? ChatMainActivity)?.toggleDisclaimerInfo(false)
        toggleBodyPartVisibility()
    }

    private fun toggleBodyPartVisibility() {
        // Read once during setup; null and false both hide every skeleton view. The LiveData is
        // not observed here, so later changes do not update visibility.
        val showBodyParts = preChatViewModel.bodyPartEnabled.value == true

        binding.apply {
            skeletonBackground.visibility = if (showBodyParts) View.VISIBLE else View.GONE
            txtWhatIsYourPain.visibility = if (showBodyParts) View.VISIBLE else View.GONE
            txtTapBodyPart.visibility = if (showBodyParts) View.VISIBLE else View.GONE
            btnReset.visibility = if (showBodyParts) View.VISIBLE else View.GONE
            ivBodySkeleton.visibility = if (showBodyParts) View.VISIBLE else View.GONE

            txtHeadPart.visibility = if (showBodyParts) View.VISIBLE else View.GONE
            txtHeadPain.visibility = if (showBodyParts) View.VISIBLE else View.GONE
            pointerHead.visibility = if (showBodyParts) View.VISIBLE else View.GONE
            pointerHeaderPulse.visibility = if (showBodyParts) View.VISIBLE else View.GONE
            btnHead.visibility = if (showBodyParts) View.VISIBLE else View.GONE

            txtArmPart.visibility = if (showBodyParts) View.VISIBLE else View.GONE
            txtArmsPain.visibility = if (showBodyParts) View.VISIBLE else View.GONE
            pointerArms.visibility = if (showBodyParts) View.VISIBLE else View.GONE
            pointerArmsPulse.visibility = if (showBodyParts) View.VISIBLE else View.GONE
            btnArms.visibility = if (showBodyParts) View.VISIBLE else View.GONE

            txtBodyPart.visibility = if (showBodyParts) View.VISIBLE else View.GONE
            txtBodyPain.visibility = if (showBodyParts) View.VISIBLE else View.GONE
            pointerBody.visibility = if (showBodyParts) View.VISIBLE else View.GONE
            pointerBodyPulse.visibility = if (showBodyParts) View.VISIBLE else View.GONE
            btnBody.visibility = if (showBodyParts) View.VISIBLE else View.GONE

            txtGroinPart.visibility = if (showBodyParts) View.VISIBLE else View.GONE
            txtGroinPain.visibility = if (showBodyParts) View.VISIBLE else View.GONE
            pointerGroin.visibility = if (showBodyParts) View.VISIBLE else View.GONE
            pointerGroinPulse.visibility = if (showBodyParts) View.VISIBLE else View.GONE
            btnGroin.visibility = if (showBodyParts) View.VISIBLE else View.GONE

            txtFeetPart.visibility = if (showBodyParts) View.VISIBLE else View.GONE
            txtFeetPain.visibility = if (showBodyParts) View.VISIBLE else View.GONE
            pointerFeet.visibility = if (showBodyParts) View.VISIBLE else View.GONE
            pointerFeetPulse.visibility = if (showBodyParts) View.VISIBLE else View.GONE
            btnFeet.visibility = if (showBodyParts) View.VISIBLE else View.GONE
        }
    }

    /**
     * Attaches a pulse animation to the pointer. The duration is one day, 86,400,000 ms. A new
     * pulse spawns every 1000 ms and lives 900 ms, so pulses do not overlap. renderPart calls this
     * for each region that has selections.
     */
    private fun setupPulseViews(pulseView: PulsingView, pointerView: View) {
        pulseView.pulseController
            .setCirclePathOverride(true)
            .setPulsingColor(Color.parseColor("#80FF725E"))
            .setPulsingStrokeWidth(30)
            .setDurationMs(TimeUnit.DAYS.toMillis(1))
            .setPulseLifeSpanMs(900)
            .setRespawnRateMs(1000)
            .setPulseMaxScale(1.1f)
            .setAlphaInterpolator(AccelerateInterpolator())
            .setScaleInterpolator(LinearInterpolator())
            .setFinishedListener { }
            .attachTo(activity, pointerView)
    }

    /**
     * The prompt's positive action finishes the whole host activity, not just this fragment; the
     * outer activity check skips the prompt when the fragment is detached.
     */
    private fun onCancelBtnClicked() {
        activity?.let {
            ViewUtils.showPrompt(requireActivity(), getString(R.string.do_you_want_to_cancel),
                getString(R.string.cancel_symptom_msg),
                R.string.btn_no, R.string.btn_yes) { dialog, i ->
                    activity?.finish()
                }
        }
    }

    /**
     * Maps each validation outcome the view model publishes to a UI change. The field highlights
     * set here are reverted by clearErrors at the start of the next Next click.
     */
    private fun listenForErrors() {
        preChatViewModel.showErrorPopupLiveData.observeEventIfNotHandled(viewLifecycleOwner) {
            // A new dialog is built for each event; the positive button and the close icon both
            // only dismiss it.
            val dialogBinding = DialogSymptomsErrBinding.inflate(LayoutInflater.from(requireActivity()))
            val dialog = ViewUtils.createBaseDialog(requireActivity(), dialogBinding.root)
            dialogBinding.btnPositive.setOnClickListener { dialog.dismiss() }
            dialogBinding.ivClose.setOnClickListener { dialog.dismiss() }
            dialog.show()

        }
        // Shows the message and the error background; clearErrors restores bg_register_edittext
        // and hides the message.
        preChatViewModel.healthProblemFieldErrorLiveData.observeEventIfNotHandled(viewLifecycleOwner) {
            binding.txtHealthProblemErrMsg.text = getString(R.string.health_problem_field_error_msg)
            binding.txtHealthProblemErrMsg.visibility = View.VISIBLE
            binding.editTextHealthProblem.setBackgroundResource(R.drawable.bg_register_edittext_error)
        }
        preChatViewModel.prevConditionQuestionErrorLiveData.observeEventIfNotHandled(viewLifecycleOwner) {
            binding.prevDiagnosedQuestion.showError()
        }
        preChatViewModel.medicationQuestionErrorLiveData.observeEventIfNotHandled(viewLifecycleOwner) {
            binding.medicationQuestion.showError()
        }
        preChatViewModel.allergyQuestionErrorLiveData.observeEventIfNotHandled(viewLifecycleOwner) {
            binding.allergiesQuestion.showError()
        }
        // Marks the skeleton area; clearErrors resets its background to white.
        preChatViewModel.noPartsSelectedError.observeEventIfNotHandled(viewLifecycleOwner) {

            binding.skeletonBackground.setBackgroundResource(R.drawable.bg_body_skeleton_error)
        }
        preChatViewModel.noGenderErrorLiveData.observeEventIfNotHandled(viewLifecycleOwner) {
        }
    }

    /**
     * Inside each onQuestionAnswerChanged lambda, it is the new answer and not the question view,
     * and that answer is written straight into the view model. redrawSymptomsForm pushes these
     * stored answers back into the views on resume.
     */
    private fun setupQuestionsListeners() {
        binding.prevDiagnosedQuestion.also {
            it.onQuestionAnswerChanged = {
                preChatViewModel.prevDiagnosedCondition = it
            }
            activity?.let { activity ->
                it.hideKeyboardWhenUserTapOutside(activity)
            }
        }
        binding.medicationQuestion.also {
            it.onQuestionAnswerChanged = {
                preChatViewModel.medicationQuestion = it
            }
            activity?.let { activity ->
                it.hideKeyboardWhenUserTapOutside(activity)
            }
        }
        binding.allergiesQuestion.also {
            it.onQuestionAnswerChanged = {
                preChatViewModel.allergiesQuestion = it
            }
            activity?.let { activity ->
                it.hideKeyboardWhenUserTapOutside(activity)
            }
        }
    }

    /**
     * Each button opens the dialog on that region's own model in the view model, and the callback
     * re-renders only that region after the dialog reports back. All five buttons use the same
     * fragment tag.
     */
    private fun setupSkeletonListeners() {
        binding.btnHead.setOnClickListener {
            SymptomsPartsDialog.newInstance(preChatViewModel.head) {
                renderPart(binding.txtHeadPain, binding.pointerHead, preChatViewModel.head.selectedPartNames, binding.pointerHeaderPulse)
            }.show(parentFragmentManager, "symptoms dialog")
        }
        binding.btnBody.setOnClickListener {
            SymptomsPartsDialog.newInstance(preChatViewModel.body) {
                renderPart(binding.txtBodyPain, binding.pointerBody, preChatViewModel.body.selectedPartNames, binding.pointerBodyPulse)
            }.show(parentFragmentManager, "symptoms dialog")
        }
        binding.btnArms.setOnClickListener {
            SymptomsPartsDialog.newInstance(preChatViewModel.arms) {
                renderPart(binding.txtArmsPain, binding.pointerArms, preChatViewModel.arms.selectedPartNames, binding.pointerArmsPulse)
            }.show(parentFragmentManager, "symptoms dialog")
        }
        binding.btnGroin.setOnClickListener {
            SymptomsPartsDialog.newInstance(preChatViewModel.groin) {
                renderPart(binding.txtGroinPain, binding.pointerGroin, preChatViewModel.groin.selectedPartNames, binding.pointerGroinPulse)
            }.show(parentFragmentManager, "symptoms dialog")
        }
        binding.btnFeet.setOnClickListener {
            SymptomsPartsDialog.newInstance(preChatViewModel.feet) {
                renderPart(binding.txtFeetPain, binding.pointerFeet, preChatViewModel.feet.selectedPartNames, binding.pointerFeetPulse)
            }.show(parentFragmentManager, "symptoms dialog")
        }
    }

    /**
     * Stored answers that are still null are not pushed, so those question views keep their
     * current state.
     */
    private fun redrawSymptomsForm() {
        redrawSkeleton()
        preChatViewModel.prevDiagnosedCondition?.let { binding.prevDiagnosedQuestion.questionsAnswer = it }
        preChatViewModel.medicationQuestion?.let { binding.medicationQuestion.questionsAnswer = it }
        preChatViewModel.allergiesQuestion?.let { binding.allergiesQuestion.questionsAnswer = it }
    }

    private fun onNextBtnClicked() {
        // Clearing first means only errors raised by this validation stay visible.
        clearErrors()
        preChatViewModel.validateSymptomsAndGoToConfirmation()
    }

    private fun clearErrors() {
        binding.skeletonBackground.setBackgroundResource(android.R.color.white)
        binding.editTextHealthProblem.setBackgroundResource(R.drawable.bg_register_edittext)
        binding.txtHealthProblemErrMsg.visibility = View.GONE
        binding.prevDiagnosedQuestion.clearError()
        binding.medicationQuestion.clearError()
        binding.allergiesQuestion.clearError()
    }

    /**
     * After the view model clears every region, the redraw hides all pain labels, sets the
     * pointers inactive and stops their pulses.
     */
    private fun reset() {
        preChatViewModel.resetBodyParts()
        redrawSkeleton()
    }

    /**
     * Renders all five regions from the view model; this is used on resume and after reset.
     */
    private fun redrawSkeleton() {
        renderPart(binding.txtHeadPain, binding.pointerHead, preChatViewModel.head.selectedPartNames, binding.pointerHeaderPulse)
        renderPart(binding.txtBodyPain, binding.pointerBody, preChatViewModel.body.selectedPartNames, binding.pointerBodyPulse)
        renderPart(binding.txtArmsPain, binding.pointerArms, preChatViewModel.arms.selectedPartNames, binding.pointerArmsPulse)
        renderPart(binding.txtGroinPain, binding.pointerGroin, preChatViewModel.groin.selectedPartNames, binding.pointerGroinPulse)
        renderPart(binding.txtFeetPain, binding.pointerFeet, preChatViewModel.feet.selectedPartNames, binding.pointerFeetPulse)
    }

    /**
     * selectedParts holds string resource ids. With no entries the label is hidden, the pointer is
     * set inactive and the pulse stops. With one id, for example a single head part, the label
     * shows that string. With two or more, it shows the generic multiparts text. In both selected
     * cases the pointer is set active and a pulse is attached.
     */
    private fun renderPart(txtPain: TextView, pointer: View, selectedParts: List<Int>, pulseView: PulsingView) {
        if (selectedParts.isNotEmpty()) {
            txtPain.visibility = View.VISIBLE
            pointer.setBackgroundResource(R.drawable.bg_btn_symptom_pointer_active)

            if (selectedParts.size > 1) {
                txtPain.text = getString(R.string.multiparts)
            } else {
                txtPain.text = getString(selectedParts[0])
            }

            setupPulseViews(pulseView, pointer)
        } else {
            txtPain.visibility = View.GONE
            pointer.setBackgroundResource(R.drawable.bg_btn_symptom_pointer_inactive)
            pulseView.pulseController.stopPulsing()
        }
    }

    companion object {
        private const val TAG = "SymptomsSelectionFragment"
    }

}
