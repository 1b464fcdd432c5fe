/*
 * Shows the pre-chat symptoms form: a body skeleton with five tappable regions, a free-text health
 * problem field, three question widgets and an anonymous-chat switch, all backed by the
 * activity-scoped PreChatViewModel. Every resume reads arguments, wires listeners and observers,
 * then repaints the form from the view model, so earlier selections reappear when the user comes
 * back to this screen. A region tap opens a SymptomsPartsDialog, and its callback repaints that
 * region's label, pointer and pulse. Next clears the error styling and asks the view model to
 * validate. The view model's error events then restyle the fields, and its navigation event routes
 * to login, phone verification, ID verification, delivery address or confirmation.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.symptoms

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.DialogSymptomsErrBinding
import com.lantedor.bookdoc.databinding.FragmentChatSymptomsSelectionBinding
import com.lantedor.bookdoc.newArch.data.remote.models.request.CreatePaymentRequest
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.sharedViewModel.PreChatViewModel
import com.lantedor.bookdoc.newArch.utils.observeEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.oldArch.common.utils.Utils
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.elreria.pulse.layouts.PulsingView
import java.util.concurrent.TimeUnit

class SymptomsSelectionFragment : BaseNavFragmentWithDagger() {

    private val TAG = "SymptomsSelectFragment"
    /**
     * Scoped to the hosting activity, so other fragments of the chat flow read and write the same
     * symptom state.
     */
    private val preChatViewModel: PreChatViewModel by activityViewModels { viewModelFactory }
    /**
     * The shared view model is not listed here; each read returns a new empty list.
     */
    override val viewModels: List<BaseViewModel> get() = emptyList()

    /**
     * Backing field for the binding: non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentChatSymptomsSelectionBinding? = null
    /**
     * Throws if read outside the view's lifetime, for example from a callback that arrives after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Kept in a field so the login popup's button callbacks can dismiss it after they start
     * navigation.
     */
    private var dialog: Dialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_chat_symptoms_selection, container, false
        )
        // Layout expressions read the view model directly, and executePendingBindings applies them
        // before the root is returned.
        binding.viewmodel = preChatViewModel
        binding.executePendingBindings()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding on to a destroyed view hierarchy.
        _binding = null
    }

    /**
     * Setup lives here rather than in onViewCreated, so it repeats on every resume. Arguments are
     * read first, and the form is repainted last, after the listeners are in place.
     */
    override fun onResume() {
        super.onResume()
        readArguments()
        initView()
        initObservers()
        redrawSymptomsForm()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initObservers() {
        // The selected doctor is observed but not shown on this screen
        preChatViewModel.selectedDoctorLiveData.nonNullObserve(this) {
        }
    }

    /**
     * When the argument is present, the cast throws if it holds anything other than a
     * CreatePaymentRequest. When it is absent, the view model keeps its previous value.
     */
    private fun readArguments() {
        arguments?.getSerializable("PRE_BOOKED_SESSION_BUNDLE")?.let {
            preChatViewModel.preBookedSession = it as CreatePaymentRequest
        }
    }

    private fun initView() {
        binding.editTextHealthProblem.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                ViewUtils.hideSoftInput(activity, v)
            }
        }
        // The counter shows the current text length, for example 3 for "abc", and updates on each
        // change of the field.
        preChatViewModel.healthProblemField.observe(this) {
            binding.tvCharCount.text = getString(R.string.health_problem_char_len, it.length)
        }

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

        // A null user or any sex value other than "female" shows the male skeleton. The same value
        // is copied into the view model for its validation.
        val currentUser = BookDocApp.getUser_2()
        binding.gender = currentUser?.sex
        preChatViewModel.gender = binding.gender
        if (binding.gender == "female") {
            binding.ivBodySkeleton.setImageResource(R.drawable.bg_body_skeleton_female)
        } else {
            binding.ivBodySkeleton.setImageResource(R.drawable.bg_body_skeleton_male)
        }

        // The listener is attached before the switch is restored, so restoring it writes the same
        // value straight back to the view model.
        binding.switchAnonymousChat.setOnCheckedChangeListener { _, isChecked ->
            preChatViewModel.anonymous = isChecked
        }
        binding.switchAnonymousChat.isChecked = preChatViewModel.anonymous

        setupQuestionsListeners()
        listenForErrors()
        listenForNavigation()

        // Only a ChatMainActivity host has its disclaimer hidden. Any other host is left
        // unchanged.
        if(activity is ChatMainActivity)
        (activity as ChatMainActivity).toggleDisclaimerInfo(false)
    }

    /**
     * Configures a pulse ring around the pointer with a one-day duration. It keeps pulsing until
     * renderPart calls stopPulsing, spawning a ring every 1000 ms, each living 900 ms and growing
     * to 1.1x.
     */
    private fun setupPulseViews(pulseView: PulsingView, pointerView: View) {
        pulseView.pulseController
            .setCirclePathOverride(true)
            .setPulsingColor(Color.parseColor("#80FF725E"))
            .setPulsingStrokeWidth(30)
            .setDurationMs(TimeUnit.DAYS.toMillis(1L))
            .setPulseLifeSpanMs(900L)
            .setRespawnRateMs(1000L)
            .setPulseMaxScale(1.1f)
            .setAlphaInterpolator(AccelerateInterpolator())
            .setScaleInterpolator(LinearInterpolator())
            .setFinishedListener { }
            .attachTo(activity, pointerView)
    }

    /**
     * The prompt's confirm callback finishes the whole activity, leaving the pre-chat flow rather
     * than only this screen.
     */
    private fun onCancelBtnClicked() {
        activity?.run {
            ViewUtils.showPrompt(
                requireActivity(), getString(R.string.do_you_want_to_cancel),
                getString(R.string.cancel_symptom_msg),
                R.string.btn_no,
                R.string.btn_yes
            ) { _, _ ->
                activity?.finish()
            }
        }
    }

    private fun listenForNavigation() {

        // getContentIfNotHandled makes each navigation event act once, even if it is delivered
        // again to a newly registered observer.
        preChatViewModel.goToConfirmationPageLiveData.observe(this) {
               it.getContentIfNotHandled()?.let {

                   // Checks run in order: login, then phone, then ID, then the next step. A
                   // logged-out user only sees the popup.
                   if (!preChatViewModel.isUserLoggedIn) {
                       showLoginOrSignUpPopup()
                   } else {

                       val currentUser=preChatViewModel.currentUser
                       if (currentUser != null && !currentUser.isPhoneVerified) {
                           navigateToVerifyPhoneNumber() // if it was not verified go to verify
                       } else if (!preChatViewModel.isIdVerified && preChatViewModel.isEPrescriptionEnabled == true) {
                           navigateToUpdateIdPage()
                       } else {
                           navigateToConfirmationPage()
                       }

                   }

        }
        }
    }

    /**
     * Finds the controller through the activity's chat_nav_fragment host, while the other
     * navigation helpers use the base class's navController.
     */
    private fun navigateToVerifyPhoneNumber() {
        activity?.let {
            navigateSafe(
                Navigation.findNavController(
                    it,
                    R.id.chat_nav_fragment
                ), (R.id.action_symptomsSelectionFragment_to_verifyPhoneNumberFragment)
            )
        }
    }

    private fun navigateToUpdateIdPage() {
        activity?.let {
            // If navController is null, nothing happens and the user stays on this screen.
            navController?.let {
                navigateSafe(it, R.id.action_symptomsSelectionFragment_to_idVerificationFragment)
            }
        }
    }

    private fun navigateToConfirmationPage() {

        // getBoolean returns false when the key is missing, so the let block always runs, and only
        // a true flag enters edit mode.
        arguments?.getBoolean("EDIT_SYMPTOM_CODE")?.let {
            if (it){
               // In edit mode, the screen writes "result" into the previous back stack entry's
               // saved state and goes back there instead of moving forward.
               val prevStack= navController?.previousBackStackEntry?.savedStateHandle
                prevStack?.set("EDIT_SYMPTOM_CODE", "result")
                navController?.navigateUp()
                return
            }
        }

        // Video sessions with e-prescription enabled go through the delivery address step
        if (preChatViewModel.isEPrescriptionEnabled == true && preChatViewModel.isVideoSession()) {
            navController?.let {
                navigateSafe(it, R.id.action_symptomsSelectionFragment_to_deliveryAddressFragment)
            }

            // Otherwise continue to the confirmation page
        } else
            navController?.let {
                navigateSafe(it, R.id.action_symptomsSelectionFragment_to_confirmationFragment)
            }
    }

    private fun showLoginOrSignUpPopup() {
        // Skips the popup when the fragment has no activity or the activity is finishing, because
        // showing a dialog then would fail.
        if (activity == null || Utils.isFinishActivity(activity)) return
        // The returned dialog is stored so both button lambdas can dismiss it.
        dialog = ViewUtils.showPopupLoginOrCorporateActivate(
            requireActivity(),
            R.string.symptom_login_dialog_title,
            R.string.symptom_login_dialog_subtitle,
            R.string.txt_create_account,
            {
                navigateToSignUp(true)
                dialog?.dismiss()
            },
            R.string.txt_login,
            {
                navigateToLogin(true)
                dialog?.dismiss()
            }, true
        )
    }

    private fun listenForErrors() {
        // Error events are tied to the view lifecycle and each is consumed once. Every error event
        // builds a new dialog, and both its buttons just dismiss it.
        preChatViewModel.showErrorPopupLiveData.observeEventIfNotHandled(viewLifecycleOwner) {
            val errDialog = DialogSymptomsErrBinding.inflate(LayoutInflater.from(requireActivity()))
            val dialog = ViewUtils.createBaseDialog(requireActivity(), errDialog.root)
            errDialog.btnPositive.setOnClickListener {
                dialog.dismiss()
            }
            errDialog.ivClose.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }
        preChatViewModel.healthProblemFieldErrorLiveData.observeEventIfNotHandled(
            viewLifecycleOwner
        ) {
            // Shows the field's error text and red background. clearErrors reverses both on the
            // next tap of Next.
            binding.txtHealthProblemErrMsg.text =
                getString(R.string.health_problem_field_error_msg)
            binding.txtHealthProblemErrMsg.visibility = View.VISIBLE
            binding.editTextHealthProblem.setBackgroundResource(R.drawable.bg_register_edittext_error)
        }
        preChatViewModel.prevConditionQuestionErrorLiveData.observeEventIfNotHandled(
            viewLifecycleOwner
        ) {
            binding.prevDiagnosedQuestion.showError()
        }
        preChatViewModel.medicationQuestionErrorLiveData.observeEventIfNotHandled(
            viewLifecycleOwner
        ) {
            binding.medicationQuestion.showError()
        }
        preChatViewModel.allergyQuestionErrorLiveData.observeEventIfNotHandled(viewLifecycleOwner) {
            binding.allergiesQuestion.showError()
        }
        preChatViewModel.noPartsSelectedError.observeEventIfNotHandled(viewLifecycleOwner) {
            // When no body region is selected, the skeleton's background turns to the error
            // drawable. clearErrors resets it to white.
            binding.skeletonBackground.setBackgroundResource(R.drawable.bg_body_skeleton_error)
        }
        // The missing-gender event is consumed without changing the screen.
        preChatViewModel.noGenderErrorLiveData.observeEventIfNotHandled(viewLifecycleOwner) {
        }
    }

    /**
     * Each question widget pushes its answer into the view model as it changes, so validation and
     * a later repaint read the latest answers.
     */
    private fun setupQuestionsListeners() {
        binding.prevDiagnosedQuestion.setOnQuestionAnswerChanged { prevDiagnosedCondition ->
            preChatViewModel.setPrevDiagnosedCondition(prevDiagnosedCondition)
        }
        activity?.let { binding.prevDiagnosedQuestion.hideKeyboardWhenUserTapOutside(it) }

        binding.medicationQuestion.setOnQuestionAnswerChanged { medicationQuestion ->
            preChatViewModel.setMedicationQuestion(medicationQuestion)
        }
        activity?.let { binding.medicationQuestion.hideKeyboardWhenUserTapOutside(it) }

        binding.allergiesQuestion.setOnQuestionAnswerChanged { allergiesQuestion ->
            preChatViewModel.setAllergiesQuestion(allergiesQuestion)
        }
        activity?.let { binding.allergiesQuestion.hideKeyboardWhenUserTapOutside(it) }
    }

    /**
     * Each region passes its own view-model object to the dialog. The dialog's callback then
     * repaints that region from its selectedParts after the user's choice.
     */
    private fun setupSkeletonListeners() {
        binding.btnHead.setOnClickListener {
            SymptomsPartsDialog.newInstance(
                preChatViewModel.head,
            ) {
                renderPart(
                    binding.txtHeadPain,
                    binding.pointerHead,
                    preChatViewModel.head.selectedParts,
                    binding.pointerHeaderPulse
                )
            }
                .show(parentFragmentManager, "symptoms dialog")
        }

        binding.btnBody.setOnClickListener {
            SymptomsPartsDialog.newInstance(
                preChatViewModel.body,
            ) {
                renderPart(
                    binding.txtBodyPain,
                    binding.pointerBody,
                    preChatViewModel.body.selectedParts,
                    binding.pointerBodyPulse
                )
            }
                .show(parentFragmentManager, "symptoms dialog")
        }

        binding.btnArms.setOnClickListener {
            SymptomsPartsDialog.newInstance(
                preChatViewModel.arms,
            ) {
                renderPart(
                    binding.txtArmsPain,
                    binding.pointerArms,
                    preChatViewModel.arms.selectedParts,
                    binding.pointerArmsPulse
                )
            }
                .show(parentFragmentManager, "symptoms dialog")
        }

        binding.btnGroin.setOnClickListener {
            SymptomsPartsDialog.newInstance(
                preChatViewModel.groin,
            ) {
                renderPart(
                    binding.txtGroinPain,
                    binding.pointerGroin,
                    preChatViewModel.groin.selectedParts,
                    binding.pointerGroinPulse
                )
            }
                .show(parentFragmentManager, "symptoms dialog")
        }

        binding.btnFeet.setOnClickListener {
            SymptomsPartsDialog.newInstance(
                preChatViewModel.feet
            ) {
                renderPart(
                    binding.txtFeetPain,
                    binding.pointerFeet,
                    preChatViewModel.feet.selectedParts,
                    binding.pointerFeetPulse
                )
            }
                .show(parentFragmentManager, "symptoms dialog")
        }
    }

    /**
     * The skeleton is repainted from the view model. A question widget is set only when the view
     * model holds a non-null answer for it, otherwise the widget keeps its current state.
     */
    private fun redrawSymptomsForm() {
        redrawSkeleton()
        preChatViewModel.prevDiagnosedCondition?.let {
            binding.prevDiagnosedQuestion.setQuestionsAnswer(
                it
            )
        }
        preChatViewModel.medicationQuestion?.let {
            binding.medicationQuestion.setQuestionsAnswer(
                it
            )
        }
        preChatViewModel.allergiesQuestion?.let {
            binding.allergiesQuestion.setQuestionsAnswer(
                it
            )
        }
    }

    private fun onNextBtnClicked() {
        Log.d(TAG, binding.prevDiagnosedQuestion.questionsAnswer.descp)
        // Errors are cleared before validating, so only errors from this attempt stay visible.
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
     * Only the body-part selections are reset. The text field, questions and anonymous switch keep
     * their values.
     */
    private fun reset() {
        preChatViewModel.resetBodyParts()
        redrawSkeleton()
    }

    private fun redrawSkeleton() {
        renderPart(
            binding.txtHeadPain,
            binding.pointerHead,
            preChatViewModel.head.selectedParts,
            binding.pointerHeaderPulse
        )
        renderPart(
            binding.txtBodyPain,
            binding.pointerBody,
            preChatViewModel.body.selectedParts,
            binding.pointerBodyPulse
        )
        renderPart(
            binding.txtArmsPain,
            binding.pointerArms,
            preChatViewModel.arms.selectedParts,
            binding.pointerArmsPulse
        )
        renderPart(
            binding.txtGroinPain,
            binding.pointerGroin,
            preChatViewModel.groin.selectedParts,
            binding.pointerGroinPulse
        )
        renderPart(
            binding.txtFeetPain,
            binding.pointerFeet,
            preChatViewModel.feet.selectedParts,
            binding.pointerFeetPulse
        )
    }

    /**
     * selectedParts holds string resource ids. An empty list hides the label, sets the pointer
     * inactive and stops the pulse. One id, such as [R.string.x], shows that string. Two or more
     * show the generic multiparts text.
     */
    fun renderPart(
        txtPain: TextView,
        pointer: View,
        selectedParts: List<Int>,
        pulseView: PulsingView
    ) {
        if (selectedParts.isNotEmpty()) {
            txtPain.visibility = View.VISIBLE

            pointer.setBackgroundResource(R.drawable.bg_btn_symptom_pointer_active)

            txtPain.text = if (selectedParts.size > 1) {
                getString(R.string.multiparts)
            } else {
                getString(selectedParts[0])
            }

            // Called on every render with a selection, so the pulse is configured and attached
            // again each time the region is repainted.
            setupPulseViews(pulseView, pointer)

        } else {
            txtPain.visibility = View.GONE
            pointer.setBackgroundResource(R.drawable.bg_btn_symptom_pointer_inactive)
            pulseView.pulseController.stopPulsing()
        }
    }
}
