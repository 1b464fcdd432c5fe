/*
 * Shows the teleconsult booking summary and drives payment from it. The summary covers symptoms,
 * answers, delivery address, doctor and price, with an optional promo code. All state lives in the
 * activity-scoped PreChatViewModel, which is shared with the earlier booking screens. The view is
 * rebuilt from that view model on every onResume, so edits made on other screens appear when the
 * user comes back. Payment starts at the pay button: the checkbox and permission checks run first,
 * then paymentLauncher picks a payment method, and its result calls confirmAndCreatePayment. After
 * that, the view model's events drive the progress indicator, the error dialogs, the Razorpay
 * intent and navigation to a success screen.
 */
package com.lantedor.newArch.features.teleconsult.chat.confirmation

import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.request.CreatePaymentRequest
import com.lantedor.newArch.data.remote.payment.CreatePaymentResponse
import com.lantedor.newArch.data.remote.payment.FeaturePayment
import com.lantedor.newArch.data.remote.payment.RazorChallengePaymentResponse
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.payment.SelectPaymentMethodContract
import com.lantedor.newArch.features.teleconsult.ConsultationType
import com.lantedor.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.newArch.features.teleconsult.chat.sharedViewModel.ChatContainerViewModel
import com.lantedor.newArch.features.teleconsult.chat.sharedViewModel.PreChatViewModel
import com.lantedor.newArch.models.ChatDiscountType
import com.lantedor.newArch.models.ChatPromoCode
import com.lantedor.newArch.models.Organ
import com.lantedor.newArch.models.PaymentStatus
import com.lantedor.newArch.models.TeleconsultDoctor
import com.lantedor.newArch.models.VideoChatSuccessPaymentMetadata
import com.lantedor.newArch.models.address.Address
import com.lantedor.newArch.ui.clickableSpan
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.newArch.utils.PhoneNoUtil
import com.lantedor.newArch.utils.RazorPayActivity
import com.lantedor.newArch.utils.RazorPayViewModel
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.model.garmin.AppointmentPaymentObject
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import com.lantedor.databinding.FragmentChatConfirmationBinding
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class ConfirmationFragment : BaseNavFragmentWithDagger(), RazorPayActivity {

    /**
     * Scoped to the activity, so the booking state entered on earlier screens of the same activity
     * is read here and changed in place.
     */
    private val preChatViewModel: PreChatViewModel by activityViewModels()
    private val chatContainerViewModel: ChatContainerViewModel by activityViewModels()
    /**
     * Assigned in onCreate. It has to exist before the fragment is started, which is when
     * registerForActivityResult still accepts a registration.
     */
    private lateinit var paymentLauncher: ActivityResultLauncher<FeaturePayment?>
    /**
     * Holds the collector started by drawDoctorInformation so the next call can cancel it before
     * starting a new one.
     */
    private var doctorInfoJob: Job? = null
    /**
     * Same role as doctorInfoJob, for the promo validation collector.
     */
    private var promoValidationJob: Job? = null

    private var _binding: FragmentChatConfirmationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws on
     * the null backing field.
     */
    private val binding get() = _binding!!

    /**
     * Only preChatViewModel is handed to the base class; chatContainerViewModel is used here but
     * not listed.
     */
    override val viewModels: List<BaseViewModel>
        get() = listOf(preChatViewModel)
    /**
     * The RazorPayActivity contract gets its payment view model from the same PreChatViewModel
     * instance, so payment state and booking state are one object.
     */
    override val paymentViewModel: RazorPayViewModel get() = preChatViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChatConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped here because the fragment can outlive its view; the next onCreateView inflates a
        // fresh binding.
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The contract returns null when no method is chosen, and then nothing happens. A chosen
        // method is stored on the view model before initPayment reads it.
        paymentLauncher = registerForActivityResult(SelectPaymentMethodContract()) { paymentMethod ->
            paymentMethod?.let {
                preChatViewModel.paymentMethod = it
                initPayment()
            }
        }
        // Called once per fragment instance, with the activity, this fragment's lifecycleScope and
        // its lifecycle.
        initializePaymentRequestCollection(requireActivity(), lifecycleScope, lifecycle)
    }

    private fun initPayment() {
        preChatViewModel.confirmAndCreatePayment(requireContext())
    }

    /**
     * Runs on every onViewCreated. It handles a pre-booked session, and it handles an address
     * returned either through the arguments or through the back stack saved state.
     */
    private fun readArguments() {
        arguments?.run {
            // A pre-booked session needs the request; the payment order under EXTRA_PAYMENT_ORDER
            // may be absent and is then passed as null.
            getParcelable<CreatePaymentRequest>("PRE_BOOKED_SESSION_BUNDLE")?.let {
                val appointmentPaymentObject : AppointmentPaymentObject? = getParcelable(EXTRA_PAYMENT_ORDER)
                preChatViewModel.setPreBookedSession(it, appointmentPaymentObject)
            }
        }
        arguments?.run {

            // An address in the arguments books at once, before the view is drawn.
            getParcelable<Address>("com.lantedor.newArch.features.teleconsult.deliveryaddress.EXTRA_ADDRESS_RESULT")?.let { address ->
                preChatViewModel.deliveryAddress = address
                preChatViewModel.bookAppointment()
                // The key is removed after booking, so a later view recreation that calls
                // readArguments again does not book a second time.
                arguments?.remove("com.lantedor.newArch.features.teleconsult.deliveryaddress.EXTRA_ADDRESS_RESULT")
            }
        }
        // Observe the address result returned by the delivery address flow and book with it
        navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Address>(
            "com.lantedor.newArch.features.teleconsult.deliveryaddress.EXTRA_ADDRESS_RESULT")?.observe(viewLifecycleOwner) {
            preChatViewModel.deliveryAddress = it
            preChatViewModel.bookAppointment()

            // Clearing the saved state stops the same address from being delivered again, and
            // booked again, when this view is created anew.
            navController?.currentBackStackEntry?.savedStateHandle?.remove<Address>("com.lantedor.newArch.features.teleconsult.deliveryaddress.EXTRA_ADDRESS_RESULT")
        }
    }

    /**
     * Order matters: the arguments may start a booking, and the view model observers are attached
     * right after in the same call.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseAnalyticsUtils.getInstance()
            .sendFirebaseEvent("custom__ts_payment")
        readArguments()
        observeViewModel()
        addListeners()
    }

    override fun onResume() {
        super.onResume()
        // Redrawing here, not in onViewCreated, lets changes made on the symptom, doctor or
        // address edit screens show when the user returns.
        initView()
    }

    /**
     * The pay button checks in a fixed order and stops at the first failure with a toast. Terms
     * are checked first, then the consent form, then the no-MC acknowledgment, then the
     * full-screen intent permission.
     */
    private fun addListeners() {
        binding.payAndBeginBtn.setOnClickListener {
            if (binding.cbTermsConditions.isChecked.not()) {
                Toast.makeText(
                    context,
                    getString(R.string.please_agree_tandc),
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }

            // The consent box is required only while visible; drawDoctorInfo shows it only for
            // doctors with consent enabled and non-empty consent text.
            if (binding.cbConsentForm.visibility == View.VISIBLE && !binding.cbConsentForm.isChecked) {
                Toast.makeText(
                    context,
                    getString(R.string.please_agree_consent_form),
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }

            // Visible only for video sessions (set in this method), so text chats never need this
            // acknowledgment.
            if (binding.cbNoMC.visibility == View.VISIBLE && !binding.cbNoMC.isChecked) {
                Toast.makeText(
                    context,
                    getString(R.string.label_please_agree_acknowledgment_no_mc),
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }

            // Only on Android 14 and above, and only while full-screen intents are not allowed,
            // the user is asked for the permission before paying.
            if (!NotificationManagerCompat.from(requireContext()).canUseFullScreenIntent() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ViewUtilsKt.showAlert(
                    requireContext(),
                    "Heads-up Notification permission",
                    "We need this permission to alert you when you receive a call from our registered doctors.",
                    btnPositiveText = getString(R.string.btn_okay),
                    btnNegativeText = getString(R.string.btn_no)
                ) { dialog, which ->
                    when (which) {
                        DialogInterface.BUTTON_NEGATIVE -> {
                            // Declining still proceeds to payment, without the permission.
                            launchPaymentIntent()
                        }
                        DialogInterface.BUTTON_POSITIVE -> {
                            // Accepting opens the system settings for this app and does not start
                            // payment, so the user has to tap pay again after coming back.
                            startActivity(
                                Intent(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT)
                                .setData(Uri.parse("package:${application.packageName}")))
                        }
                    }
                }
            } else {
                launchPaymentIntent()
            }
        }

        // LinkMovementMethod is what makes the ClickableSpan inside the checkbox label react to
        // taps.
        binding.cbTermsConditions.text = createSpannableForTermsAndConditions()
        binding.cbTermsConditions.movementMethod = LinkMovementMethod.getInstance()

        binding.cbConsentForm.text = createSpannableForConsentForm()
        binding.cbConsentForm.movementMethod = LinkMovementMethod.getInstance()

        binding.cbNoMC.isVisible = preChatViewModel.isVideoSession

        binding.ivEditPain.setOnClickListener {
            // The flag is written to this fragment's own back stack entry before navigating to the
            // symptom screen.
            navController?.currentBackStackEntry?.savedStateHandle?.set(EDIT_SYMPTOM_CODE, true)

            navController?.navigateSafe(R.id.action_confirmationFragment_to_symptomSelectionFragment)
        }

        binding.layoutDoctorSection.ivEditDoctor.setOnClickListener {
            // Same pattern as the symptom edit, with EDIT_DOCTOR, before opening the doctor
            // results screen.
            navController?.currentBackStackEntry?.savedStateHandle?.set(EDIT_DOCTOR, true)

            navController?.navigateSafe(R.id.action_confirmationFragment_to_doctorSearchResultFragment)
        }
        binding.ivEditAddress.setOnClickListener {
            // The edited address comes back through the saved state key observed in readArguments,
            // and that observer books the appointment again.
            navController?.navigateSafe(
                R.id.delivery_address_navigation, bundleOf("EXTRA_EDIT_ADDRESS" to true))
        }
    }

    private fun launchPaymentIntent() {
        // The payment method is picked first; its result starts the payment (see paymentLauncher).
        paymentLauncher.launch(null)
    }

    /**
     * Builds the consent label so that only the consent title inside the sentence is tappable and
     * colored.
     */
    private fun createSpannableForConsentForm(): CharSequence {
        val consentFormKey = getString(R.string.consent_form_title)
        val consentFormTitle = getString(
            R.string.please_read_consent_form, consentFormKey
        )

        // The text is force-unwrapped. The link is reachable only through cbConsentForm, which
        // drawDoctorInfo shows only when the drawn doctor has non-empty consent text.
        val docConsentClickListener: ClickableSpan = clickableSpan {
            // Cancelling pending input keeps the same tap from also toggling the checkbox that
            // hosts the link.
            it.cancelPendingInputEvents()
            ViewUtils.showWebviewDialog(
                activity,
                getString(R.string.booking_confirmation_consent_form_title),
                preChatViewModel.selectedDoctor?.consentFormText!!,
                getString(R.string.booking_confirmation_consent_form_i_consent),
                null
            )
        }

        // The click span and the color span cover the same range, found by locating the key inside
        // the formatted sentence. The key has to occur in the sentence for that range to be valid.
        // SpannedString.valueOf returns an immutable copy.
        return SpannedString.valueOf(SpannableString(consentFormTitle).apply {
            setSpan(
                docConsentClickListener,
                consentFormTitle.indexOf(consentFormKey),
                consentFormTitle.indexOf(consentFormKey) + consentFormKey.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.primary1)),
                consentFormTitle.indexOf(consentFormKey),
                consentFormTitle.indexOf(consentFormKey) + consentFormKey.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        })
    }

    /**
     * Works like the consent label, but the terms link may lead to one of two places.
     */
    private fun createSpannableForTermsAndConditions(): CharSequence {
        val tAndCMessage = getString(R.string.please_read_tandc)
        val str = String.format(
            tAndCMessage,
            getString(R.string.please_read_tandc_key)
        )
        val spannable: Spannable = SpannableStringBuilder(str)
        val docTermsClickListener: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                widget.cancelPendingInputEvents()
                // A doctor with non-empty chat terms gets them in a web view dialog. A missing or
                // empty value falls back to the shared chat disclaimer on ChatContainerViewModel.
                if (preChatViewModel.selectedDoctor?.chatTerms != null &&
                    preChatViewModel.selectedDoctor?.chatTerms?.isEmpty() != true) {
                    ViewUtils.showWebviewDialog(
                        activity,
                        getString(R.string.terms_and_conditions),
                        preChatViewModel.selectedDoctor?.chatTerms,
                        getString(R.string.btn_ok),
                        null
                    )
                } else {
                    chatContainerViewModel.showLatestChatDisclaimer()
                }
            }
        }

        // The key is located three times with the same string, so both spans land on identical
        // bounds. For example, a key at index 10 with length 8 gives the range 10 to 18.
        spannable.setSpan(
            docTermsClickListener,
            str.indexOf(getString(R.string.please_read_tandc_key)),
            str.indexOf(getString(R.string.please_read_tandc_key)) +
                    getString(R.string.please_read_tandc_key).length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE,
        )

        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.primary1)),
            str.indexOf(getString(R.string.please_read_tandc_key)),
            str.indexOf(getString(R.string.please_read_tandc_key)) +
                    getString(R.string.please_read_tandc_key).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        return spannable
    }

    /**
     * Sends the analytics event, then either goes straight to the success screen or shows a
     * success dialog first.
     */
    private fun navigateToSuccessfulPaymentPage(isVideoChat: Boolean = false, paymentStatus: PaymentStatus?) {
        FirebaseAnalyticsUtils.getInstance()
            .sendFirebaseEvent("custom__ts_payment_success")

        // isFreeSession is set by drawDoctorInfo from the final price, so a zero or negative price
        // skips the payment success dialog.
        if (preChatViewModel.isFreeSession) {
            navigateToPaymentSuccessful(isVideoChat)
        }
        else {
            ViewUtils.showPaymentSuccessDialog(
                requireContext(),
                paymentStatus
            ) {
                // Navigation waits for the dialog's callback.
                navigateToPaymentSuccessful(isVideoChat)
            }
        }
    }

    private fun navigateToPaymentSuccessful(isVideoChat: Boolean) {
        // The flag from the view model's success event picks between the video and the text chat
        // success destinations.
        navController?.navigateSafe(if (isVideoChat)
            R.id.action_confirmationFragment_to_videoSuccessfulPaymentFragment
        else
            R.id.action_confirmationFragment_to_successfulPaymentFragment)
    }

    /**
     * Runs on each resume. The host has to be ChatMainActivity, because the cast throws for any
     * other activity.
     */
    private fun initView() {
        initPromoCode()
        toggleBodyPartsVisibility()
        drawPartsSymptoms()
        drawHealthProblem()
        drawAdditionalInfo()
        drawDoctorInformation()
        (activity as ChatMainActivity).run {
            // The disclaimer is switched off while this screen is shown, and the toolbar title is
            // set.
            toggleDisclaimerInfo(false)
            title = getString(R.string.teleconsult_confirmation)
        }
    }

    /**
     * Wires the promo field. The clear icon resets the promo code, and the apply button sends the
     * typed code for validation.
     */
    private fun initPromoCode() {
        with(binding.layoutDoctorSection) {
            // Show a clear icon at the end of the field while it holds text
            etPromoCode.doOnTextChanged { text, _, _, _ ->
                etPromoCode.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    if (text.isNullOrEmpty()) 0 else android.R.drawable.ic_menu_close_clear_cancel,
                    0
                )
            }
            // The touch listener finds taps on the end icon, since compound drawables get no click
            // callbacks of their own.
            etPromoCode.setOnTouchListener { _, event ->
                val drawableRight = etPromoCode.compoundDrawables[2]
                val isActionUp = event.action == MotionEvent.ACTION_UP
                // A tap counts as on the icon when its raw X is at least the field width minus the
                // icon width. For example, a width of 600 and an icon width of 48 accept raw X
                // values of 552 and above.
                val isDrawableRight = drawableRight != null && event.rawX >= etPromoCode.width - drawableRight.bounds.width()
                if (isActionUp && isDrawableRight) {
                    // performClick keeps accessibility click handling, since the event is consumed
                    // here.
                    etPromoCode.performClick()
                    etPromoCode.setText(null)
                    // Clears the promo code in the view model along with the text.
                    preChatViewModel.setPromoCode(null)
                    return@setOnTouchListener true
                }
                false
            }
            tvPromoCodeApply.setOnClickListener {
                // A null or empty field sends an empty string to validation.
                val promoCode = etPromoCode.text?.toString().orEmpty()
                preChatViewModel.validatePromoCode(promoCode)
            }
        }
    }
    /**
     * A non-null code means the promo code was accepted. In that case the field is locked and
     * shows the code followed by a check icon. Otherwise the field is cleared and unlocked.
     */
    internal fun handlePromoCode(promoCode: ChatPromoCode?) {
        val isSuccess = promoCode?.code != null
        val color = ContextCompat.getColor(
            requireContext(),
            if (isSuccess) R.color.greenish_cyan  else R.color.text_color_secondary
        )

        binding.layoutDoctorSection.run {
            tvFee.setTextColor(color)
            txtTotalPrice.setTextColor(color)
            if (isSuccess) {
                val successCode = promoCode?.code!!
                // The literal word ICON is a placeholder that the ImageSpan below draws over, so
                // the field shows the code followed by a check mark.
                val appliedCode = successCode + " ICON"
                etPromoCode.isEnabled = false
                val ss = SpannableString(appliedCode)
                // An alignment value of 1 is ImageSpan.ALIGN_BASELINE.
                val icon = ImageSpan(etPromoCode.context, R.drawable.ic_challenge_confirmation_promo_code_check, 1)
                ss.setSpan(
                    icon,
                    ss.indexOf("ICON"),
                    ss.indexOf("ICON") + "ICON".length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                etPromoCode.setText(ss)
                // The clear icon is removed because a disabled field cannot take the touch that
                // would use it.
                etPromoCode.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
                tvPromoCodeApply.apply {
                    isEnabled = false
                    alpha = 0.5f
                    text = "Applied!"
                }
                // A separate clear icon stays clickable while the field is disabled. It resets the
                // code in the view model and empties the field.
                binding.layoutDoctorSection.ivDisabledClear.apply {
                    visibility = View.VISIBLE
                }
                binding.layoutDoctorSection.ivDisabledClear.setOnClickListener {
                    preChatViewModel.setPromoCode(null)
                    binding.layoutDoctorSection.etPromoCode.setText(null)
                }
            }
            else {
                // Clearing the text also removes the end icon through the text change listener.
                etPromoCode.text?.clear()
                etPromoCode.isEnabled = true
                etPromoCode.setCompoundDrawables(null, null, null, null)
                binding.layoutDoctorSection.tvPromoCodeApply.run {
                    isEnabled = true
                    alpha = 1F
                    text = getString(R.string.challenge_apply)
                }
                binding.layoutDoctorSection.ivDisabledClear.apply {
                    visibility = View.GONE
                }
            }
        }
    }

    /**
     * Starts, or restarts, the watchers that redraw the doctor card, the video session info and
     * the promo result. It runs from initView on every resume and from showContinueDialog.
     */
    private fun drawDoctorInformation() {
        // Cancelling first stops a second resume from adding a duplicate collector on the same
        // flows.
        doctorInfoJob?.cancel()
        doctorInfoJob = lifecycleScope.launch {
            // combine emits only after both flows have emitted, then again whenever either
            // changes. Only a Success resource with data redraws the card; loading and error
            // states are ignored.
            combine(
                preChatViewModel.successfulPromoCode,
                preChatViewModel.selectedDoctorLiveData
            ) { promoCode, doctor ->
                promoCode to doctor
            }.flowWithLifecycle(lifecycle).collect { (promoCode, resource) ->
                (resource as? Resource.Success)?.data?.let { doctor ->
                    drawDoctorInfo(doctor, promoCode)
                }
            }
        }

        // Observers are removed before re-observing, so repeated calls keep a single observer for
        // the video metadata.
        preChatViewModel.videoConfirmationMetaData.removeObservers(viewLifecycleOwner)
        preChatViewModel.videoConfirmationMetaData.nonNullObserve(viewLifecycleOwner) {
            it?.let { metaData -> drawVideoInfo(metaData) }
        }

        promoValidationJob?.cancel()
        promoValidationJob = lifecycleScope.launch {
            preChatViewModel.validatePromoCode
                .filterNotNull()
                .flowWithLifecycle(lifecycle).collect { resource ->
                    QrValidationCollector(this@ConfirmationFragment).emit(resource)
                    // Loading is skipped; a finished validation hands over its promo code, which is
                    // null when the validation failed.
                    if (resource !is Resource.Loading) {
                        handlePromoCode((resource as? Resource.Success)?.data?.chatChatPromoCode)
                    }
                }
        }
    }

    /**
     * Shows the video slot, duration and time zone. It needs startSessionAt and endSessionAt to be
     * set on the view model, because both are force-unwrapped.
     */
    private fun drawVideoInfo(metaData: VideoChatSuccessPaymentMetadata) {
        binding.layoutDoctorSection.run {
            grpVideoInfo.visibility = View.VISIBLE

            val startSessionDate = Date(preChatViewModel.startSessionAt!!)
            val endSessionDate = Date(preChatViewModel.endSessionAt!!)

            // The difference is in milliseconds. For example, 1,800,000 divided by 1000 and then
            // by 60 gives a duration of 30 minutes.
            val seconds = endSessionDate.time - startSessionDate.time

            val currentSlot = getString(
                R.string.current_slot,
                DateTimeUtilsX.formatMillisToDate(
                    preChatViewModel.startSessionAt ?: 0, "hh:mma"
                ),
                DateTimeUtilsX.formatMillisToDate(
                    preChatViewModel.endSessionAt ?: 0, "hh:mm a"
                )
            )

            tvDuration.text = getString(
                R.string.teleconsult_minutes,
                (seconds / 1000 / 60).toString()
            )
            tvConsultationType.text = getString(ConsultationType.VIDEO_CALL.labelResId)
            ivConsultationType.setImageResource(ConsultationType.VIDEO_CALL.iconResId)
            tvDate.text = metaData.sessionDate
            // The slot range and the user time zone line are shown on two lines.
            tvTime.text = "$currentSlot\n${
                getString(
                    R.string.user_timezone, metaData.userTimeZone
                )
            }"
        }
    }

    /**
     * Fills the doctor card and decides the price. It also sets isFreeSession, which the success
     * flow reads later, and it shows or hides the consent checkbox.
     */
    internal fun drawDoctorInfo(doctor: TeleconsultDoctor, promoCode: ChatPromoCode?) {
        binding.layoutDoctorSection.run {
            txtDoctorName.text = doctor.fullNameWithTitle
            txtDoctorSpecialty.text = doctor.specialties?.firstOrNull()?.name
            doctorRatingBar.rating = doctor.rating
            ViewUtils.loadAvatar(
                activity,
                doctor.doctorAvatar,
                object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        ivDoctorProfile.setImageDrawable(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        ivDoctorProfile.setImageDrawable(placeholder)
                    }
                }
            )
            // The discount label is filled only when the view model says the promo code applies to
            // this doctor. A fixed discount and a percentage discount use different strings.
            if (preChatViewModel.shouldDiscountPriceForDoctor(doctor.id, promoCode)) {
                // A missing discount value is shown as 0.
                val discountValue = promoCode?.discountValue ?: 0f
                val discountText =
                    if (promoCode?.discountType == ChatDiscountType.FIXED_VALUE_DISCOUNT) {
                        getString(
                            R.string.txt_discount_fixed_new, discountValue
                        )
                    } else {
                        getString(R.string.txt_discount_percent_new, discountValue)
                    }
                binding.layoutDoctorSection.txtPromocodeValue.text = discountText

            }
            // The promo row is shown only under that same condition.
            binding.layoutDoctorSection.grpPromoCodeDisplay.isVisible = preChatViewModel.shouldDiscountPriceForDoctor(doctor.id, promoCode)

            val totalPrice = preChatViewModel.totalPrice ?: 0f
            // With a discount, the charged price comes from the view model's session-type
            // discount. Otherwise it equals the full price, which defaults to 0 when unknown.
            val startingPrice = if (preChatViewModel.shouldDiscountPriceForDoctor(doctor.id, promoCode))
                preChatViewModel.discountBasedOnSessionType
            else
                totalPrice

            // A charged price of zero or less marks the session as free, which later skips the
            // payment success dialog.
            preChatViewModel.isFreeSession = startingPrice <= 0f

            // The fee always shows the full price. For example, the symbol $ with a price of 25
            // gives "$25.00", and a charged price of 0 turns it into "$25.00 (waived)". A null
            // currency symbol leaves no prefix.
            tvFee.text = String.format(
                "%s%.2f",
                ViewUtils.getCurrencySymbol(context, doctor.chatPrice.currency) ?: "", totalPrice
            ).let {
                it.takeIf { startingPrice <= 0f }?.plus(" (waived)") ?: it
            }
            // The total shows the charged price, with the same format.
            txtTotalPrice.text = String.format(
                "%s%.2f",
                ViewUtils.getCurrencySymbol(context, doctor.chatPrice.currency) ?: "", startingPrice
            )
            // Text chats have no booked slot, so the date and time shown are the current moment in
            // the device's default locale.
            if (!preChatViewModel.isVideoSession) {
                tvConsultationType.text = getString(R.string.text_chat)
                ivConsultationType.setImageResource(R.drawable.ic_teleconsult_text_grey)
                tvDuration.text = doctor.chatDuration
                val sessionDate: Date = Date()
                tvDate.text = SimpleDateFormat("dd MMM yyyy").format(sessionDate)
                tvTime.text = SimpleDateFormat("hh:mm a").format(sessionDate) + "\n" +
                        getString(R.string.user_timezone,
                            DateTimeUtilsX.currentTimeZone)
            }
            // Consent is required only when the flag is exactly true and the text is present. A
            // null flag counts as disabled.
            binding.cbConsentForm.isVisible = doctor.consentFormEnabled == true &&
                    !doctor.consentFormText.isNullOrEmpty()
        }
    }

    private fun drawHealthProblem() {
        val healthProblem = preChatViewModel.healthProblemField.value
        binding.layoutSymptomsSection.txtHealthProblemDescp.text = healthProblem
        // Any value other than "male", including null, shows the female label and skeleton.
        if (preChatViewModel.gender == "male") {
            binding.layoutSymptomsSection.txtGender.text = getString(R.string.txt_sex_male)
            binding.layoutSymptomsSection.ivSkeleton.setImageResource(R.drawable.bg_body_skeleton_male)
        } else {
            binding.layoutSymptomsSection.txtGender.text = getString(R.string.txt_sex_female)
            binding.layoutSymptomsSection.ivSkeleton.setImageResource(R.drawable.bg_body_skeleton_female)
        }
    }

    private fun drawPartsSymptoms() {
        binding.layoutSymptomsSection.run {
            drawPartSymptoms(
                preChatViewModel.head,
                txtHead,
                R.string.head,
                txtHeadDesc
            )
            drawPartSymptoms(
                preChatViewModel.body,
                txtBody,
                R.string.body,
                txtBodyDesc
            )
            drawPartSymptoms(
                preChatViewModel.arms,
                txtArms,
                R.string.arms,
                txtArmsDesc
            )
            drawPartSymptoms(
                preChatViewModel.groin,
                txtGroin,
                R.string.groin,
                txtGroinDesc
            )
            drawPartSymptoms(
                preChatViewModel.feet,
                txtFeet,
                R.string.feet,
                txtFeetDesc
            )
        }
    }

    /**
     * Shows one body part row only when it has selections. An empty part leaves its views as the
     * layout set them, so nothing is hidden here.
     */
    private fun drawPartSymptoms(
        part: Organ,
        textview: TextView,
        string: Int,
        desc: TextView
    ) {
        if (part.selectedPartNames.isNotEmpty()) {
            textview.text = getString(string) + " - "
            textview.visibility = View.VISIBLE
            desc.text = getSelectedPartsAsStr(part.selectedPartNames)
            desc.visibility = View.VISIBLE
            // The label's string resource id picks the matching group to reveal; ids not listed
            // reveal no group.
            when (string) {
                R.string.head -> binding.layoutSymptomsSection.groupHead.visibility = View.VISIBLE
                R.string.body -> binding.layoutSymptomsSection.groupBody.visibility = View.VISIBLE
                R.string.arms -> binding.layoutSymptomsSection.groupArms.visibility = View.VISIBLE
                R.string.groin -> binding.layoutSymptomsSection.groupGroin.visibility = View.VISIBLE
                R.string.feet -> binding.layoutSymptomsSection.groupFeet.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Each entry is a string resource id. For example, two ids give "A, B" once resolved.
     */
    private fun getSelectedPartsAsStr(parts: List<Int>): String {
        return parts.joinToString(separator = ", ") { getString(it) }
    }

    /**
     * Shows each answered question. The section title is hidden only when all three answers are
     * null, and is never shown again here.
     */
    private fun drawAdditionalInfo() {
        preChatViewModel.prevDiagnosedCondition?.let {
            binding.layoutSymptomsSection.prevDiagnosedAnswer.run {
                questionsAnswer = it
                visibility = View.VISIBLE
            }
        }
        preChatViewModel.medicationQuestion?.let {
            binding.layoutSymptomsSection.medicationAnswer.run {
                questionsAnswer = it
                visibility = View.VISIBLE
            }
        }
        preChatViewModel.allergiesQuestion?.let {
            binding.layoutSymptomsSection.allergiesAnswer.run {
                questionsAnswer = it
                visibility = View.VISIBLE
            }
        }
        val anonymous = preChatViewModel.anonymous
        // Video sessions hide the anonymity question; text chats show yes or no for it.
        if (preChatViewModel.isVideoSession) {
            binding.layoutSymptomsSection.txtQuestion.visibility = View.GONE
            binding.layoutSymptomsSection.tvChatAnonymousAnswer.visibility = View.GONE
        } else {
            binding.layoutSymptomsSection.tvChatAnonymousAnswer.text =
                if (anonymous) getString(R.string.btn_yes) else getString(R.string.btn_no)
        }

        // An address reveals its section. The check and edit icons inside the item are hidden
        // because editing uses ivEditAddress.
        preChatViewModel.deliveryAddress?.let {
            binding.flDeliveryAddress.visibility = View.VISIBLE
            binding.vDeliveryAddress.visibility = View.VISIBLE
            binding.layoutItemDeliveryAddress.clDeliveryAddress.visibility = View.VISIBLE
            binding.layoutItemDeliveryAddress.ivCheck.visibility = View.GONE
            binding.layoutItemDeliveryAddress.ivEdit.visibility = View.GONE
            showDeliveryAddressDetails(it)
        }

        if (preChatViewModel.prevDiagnosedCondition == null &&
            preChatViewModel.medicationQuestion == null &&
            preChatViewModel.allergiesQuestion == null) {
            binding.layoutSymptomsSection.txtAdditionalInfoTitle.visibility = View.GONE
        }
    }

    private fun showDeliveryAddressDetails(address: Address) {
        with(binding.layoutItemDeliveryAddress) {
            tvPhoneNumber.text =
                PhoneNoUtil.formatPhoneNo(requireContext(), address.phoneNumber)

            // A null or empty category hides the title. Otherwise its first character is
            // uppercased, so "home" becomes "Home".
            if (!address.addressCategory.isNullOrEmpty()) {
                tvAddressTitle.visibility = View.VISIBLE
                tvAddressTitle.text =
                    address.addressCategory?.replaceFirstChar { it.uppercase() }
            } else {
                tvAddressTitle.visibility = View.GONE
            }
            // A false or null default flag uses INVISIBLE rather than GONE, so the label keeps its
            // space in the layout.
            tvAddressDefault.visibility = if (address.isDefault != true) View.INVISIBLE else View.VISIBLE
            tvName.text = address.name
            tvAddress.text = address.fullAddress
        }
    }

    /**
     * Wires every payment outcome from the view model to navigation, a progress indicator or a
     * dialog. Without an attached activity it returns before observing anything.
     */
    private fun observeViewModel() {
        activity ?: return
        // The second value of the triple is the video chat flag, and the third is the payment
        // status passed to the success dialog.
        preChatViewModel.redirectToPaymentSuccessfulEvent
            .observeEventIfNotHandled(viewLifecycleOwner) { triple ->
                navigateToSuccessfulPaymentPage(triple.second, triple.third)
            }

        // This observer unwraps the event by hand, so each payment response is handled once.
        preChatViewModel.redirectToPaymentEvent
            .observe(viewLifecycleOwner) { it?.contentIfNotHandled?.let(::navigateToPayment) }

        preChatViewModel.redirectToPaymentEventV2
            .nonNullObserveEventIfNotHandled(viewLifecycleOwner) { it?.let(::navigateToRazorpay) }

        // Progress follows the view model's loading flag.
        preChatViewModel.paymentLoadingStatus
            .nonNullObserve(viewLifecycleOwner) { isLoading ->
                when (isLoading) {
                    true -> showProgress()
                    false -> hideProgress()
                }
            }
        preChatViewModel.paymentPriceMismatchEvent.observeEventIfNotHandled(viewLifecycleOwner, ::showContinueDialog)
        preChatViewModel.paymentDoctorOnLeaveEvent.observeEventIfNotHandled(viewLifecycleOwner, ::showDoctorOnLeaveDialog)
        preChatViewModel.paymentGenericErrorEvent.observeEventIfNotHandled(viewLifecycleOwner, ::showRetryDialog)
        preChatViewModel.paymentBookingConflictEvent.observeEventIfNotHandled(viewLifecycleOwner, ::showBookingConflictDialog)
        // Both free booking limit events lead to the same dialog with the server message.
        preChatViewModel.paymentBookingFreeBookingLimitReachedEvent.observeEventIfNotHandled(viewLifecycleOwner) {
            showFreeBookingLimitReachedDialog(it)
        }
        preChatViewModel.paymentPaidBookingFreeBookingLimitReachedEvent.observeEventIfNotHandled(viewLifecycleOwner) {
            showFreeBookingLimitReachedDialog(it)
        }
    }

    /**
     * Both the leave dialog and the conflict dialog use fixed strings and pop back to
     * chatContainerFragment. Passing false keeps that destination on the stack.
     */
    internal fun showDoctorOnLeaveDialog(message: String?) {
        ViewUtils.showNewOneButtonDialog(
            context,
            getString(R.string.txt_title_doctor_on_leave),
            getString(R.string.txt_desc_doctor_on_leave),
            getString(R.string.btn_rescan_back_to_categories),
            R.drawable.ic_teleconsult_error
        ) { _, _ ->
            navController?.popBackStack(R.id.chatContainerFragment, false)
        }
    }

    internal fun showBookingConflictDialog(message: String?) {
        ViewUtils.showNewOneButtonDialog(
            context,
            getString(R.string.teleconsult_error_doctor_slot_not_available),
            getString(R.string.teleconsult_error_doctor_slot_not_available_message),
            getString(R.string.btn_rescan_back_to_categories),
            R.drawable.ic_teleconsult_error
        ) { _, _ ->
            navController?.popBackStack(R.id.chatContainerFragment, false)
        }
    }

    /**
     * Shows the message from the event and returns to chatContainerFragment on OK.
     */
    private fun showFreeBookingLimitReachedDialog(message: String?) {
        ViewUtilsKt.showWarningDialog(
            context = requireContext(),
            imgRes = R.drawable.ic_info,
            imgTintRes = R.color.coral_figma,
            desc = message,
            btnPositiveText = getString(R.string.ok_txt),
            clickListener = DialogInterface.OnClickListener { _, _ ->
               navController?.popBackStack(R.id.chatContainerFragment, false)
            }
        ).show()
    }

    /**
     * Only the positive button retries. initPayment reuses the payment method already stored on
     * the view model.
     */
    internal fun showRetryDialog(message: String?) {
        ViewUtils.showOkCancelDialog(
            context,
            false,
            getString(R.string.txt_title_payment_unsuccessful),
            getString(R.string.txt_desc_payment_unsuccessful, message),
            R.string.btn_ok,
            R.string.btn_cancel
        ) { _, i ->
            i.takeIf { it == DialogInterface.BUTTON_POSITIVE }?.let {
                initPayment()
            }
        }
    }

    /**
     * The message is shown inside the price mismatch text. Accepting retries payment at the
     * changed price through the view model.
     */
    internal fun showContinueDialog(message: String?) {
        // Prices are redrawn first so the mismatch dialog appears over the updated amounts. Each
        // call replaces the previous collectors.
        drawDoctorInformation()
        ViewUtils.showOkCancelDialog(
            context,
            false,
            getString(R.string.txt_title_payment_unsuccessful),
            getString(R.string.txt_desc_payment_price_mismatch, message),
            R.string.btn_ok,
            R.string.btn_cancel
        ) { _, i ->
            i.takeIf { it == DialogInterface.BUTTON_POSITIVE }?.let {
                preChatViewModel.changePriceAndRetryPayment(requireContext())
            }
        }
    }

    /**
     * Logs only; no navigation happens here.
     */
    internal fun navigateToPayment(response: CreatePaymentResponse) {
        Logger.i("ConfirmationFragment", "navigate to payment now")
    }

    /**
     * The response itself is not read; the view model builds the payment intent with the current
     * activity.
     */
    internal fun navigateToRazorpay(response: RazorChallengePaymentResponse) {
        Logger.i("ConfirmationFragment", "navigate to payment now")
        preChatViewModel.getPaymentIntent(activity)
    }

    /**
     * A null or false body part flag hides the pain location block, its divider and the symptoms
     * section together.
     */
    private fun toggleBodyPartsVisibility() {
        with(binding) {
            layoutPainLocation.isVisible = preChatViewModel.bodyPartEnabled.value == true
            dividerPainLocation.isVisible = preChatViewModel.bodyPartEnabled.value == true
            layoutSymptomsSection.root.isVisible = preChatViewModel.bodyPartEnabled.value == true
        }
    }

    /**
     * Keys shared through arguments and the back stack saved state with the screens this fragment
     * navigates to.
     */
    companion object {
        const val EXTRA_PAYMENT_ORDER = "EXTRA_PAYMENT_ORDER"
        const val EDIT_DOCTOR = "EDIT_DOCTOR"
        const val EDIT_DOCTOR_RESULT = "EDIT_DOCTOR_RESULT"

        const val EDIT_SYMPTOM_CODE = "EDIT_SYMPTOM_CODE"
        const val EDIT_SYMPTOM_CODE_RESULT = "EDIT_SYMPTOM_CODE_RESULT"

        const val EDIT_ADDRESS = "EDIT_ADDRESS"
    }
}
