/*
 * Shows the last screen of a teleconsult booking, the confirmation summary. It draws the chosen
 * symptoms, the answers to extra questions, the doctor, the price and the delivery address, all
 * read from a PreChatViewModel scoped to the activity. The pay button first checks the terms box,
 * then the consent box, then (on newer Android) the full-screen-intent permission. After that, a
 * free session creates its payment at once, and a paid one opens EpaymentActivity so the user can
 * pick a payment method. The results of both external activities come back through launchers
 * registered in onCreate and go into the view model. The fragment then reacts to the view model's
 * events by showing a progress dialog, error dialogs or an external gateway intent, or by moving
 * to a success screen. Observers are attached in onViewCreated, and the summary is redrawn on
 * every onResume.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.confirmation

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.Navigation

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentChatConfirmationBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.CreatePaymentResponse
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.epayment.EpaymentActivity
import com.lantedor.bookdoc.newArch.features.teleconsult.ConsultationType
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.sharedViewModel.ChatContainerViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.sharedViewModel.PreChatViewModel
import com.lantedor.bookdoc.newArch.models.ChatDiscountType
import com.lantedor.bookdoc.newArch.models.Doctor
import com.lantedor.bookdoc.newArch.models.Organ
import com.lantedor.bookdoc.newArch.models.OtherPaymentMethodResponse
import com.lantedor.bookdoc.newArch.models.PaymentStatus
import com.lantedor.bookdoc.newArch.models.VideoChatSuccessPaymentMetadata
import com.lantedor.bookdoc.newArch.models.address.Address
import com.lantedor.bookdoc.newArch.models.getDoctorAvatar
import com.lantedor.bookdoc.newArch.models.getFullNameWithTitle
import com.lantedor.bookdoc.newArch.utils.IPayHelper
import com.lantedor.bookdoc.newArch.utils.PhoneNoUtil
import com.lantedor.bookdoc.newArch.utils.getSharedViewModel
import com.lantedor.bookdoc.newArch.utils.createProgressBar
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.observeEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ConfirmationFragment : BaseNavFragmentWithDagger() {
    /**
     * Scoped to the activity, so the booking state built on earlier screens (symptoms, doctor,
     * address) is the same instance read here.
     */
    private val preChatViewModel: PreChatViewModel by activityViewModels { viewModelFactory }
    override fun getViewModels() = listOf(preChatViewModel)

    /**
     * Built on first access. LazyThreadSafetyMode.NONE skips synchronization, so this must only be
     * touched from the main thread, which is where every shown use runs.
     */
    private val chatContainerViewModel: ChatContainerViewModel by lazy(LazyThreadSafetyMode.NONE) { getSharedViewModel() }

    private var _binding: FragmentChatConfirmationBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView. A callback
     * that fires after the view is gone must not reach it.
     */
    private val binding get() = _binding!!
    /**
     * Both launchers must be registered before the fragment reaches STARTED, which is why onCreate
     * assigns them rather than a click handler.
     */
    private lateinit var paymentLauncher: ActivityResultLauncher<Intent>
    private lateinit var ipayLauncher: ActivityResultLauncher<Intent>

    private var progressBar: Dialog? = null
    /**
     * Holds the most recent error dialog so that each dialog's OK callback can dismiss it.
     */
    private var errorDialog: Dialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentChatConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding when the view is destroyed, so a fragment kept on the back stack does
        // not keep its old views alive.
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Receives the payment method picked in EpaymentActivity. A result other than RESULT_OK,
        // such as the user backing out, does nothing, and no payment is created.
        paymentLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // The parcelable may be null if the extra is absent. Whatever it is, it is
                    // stored in IPayHelper before payment creation starts.
                    IPayHelper.setPaymentMethod(result.data?.getParcelableExtra<OtherPaymentMethodResponse>("EXTRA_PAYMENT_METHOD"))

                    initPayment()
                }
            }

        // Any result from the external gateway, including a cancel, is reported to the view model.
        // The result code is only logged, and the view model decides the outcome.
        ipayLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                Logger.d(
                    "ConfirmationFragment",
                    "result code: ${result.resultCode}, data: ${result.data}"
                )
                preChatViewModel.onExternalPaymentGatewayResult()
            }
    }

    /**
     * The one place payment creation starts. It is used by the free-session path, the
     * payment-method result and the retry dialog.
     */
    private fun initPayment() {
        preChatViewModel.confirmAndCreatePayment()
    }


    /**
     * An address result can arrive in two ways: as a fragment argument, or through this back stack
     * entry's saved state. Either way the address is stored, a booking is made, and the key is
     * cleared so the same address is not booked twice.
     */
    private fun readArguments() {
        arguments?.getParcelable<Address>("EXTRA_ADDRESS_RESULT")?.let {
            preChatViewModel.setDeliveryAddress(it)
            preChatViewModel.bookAppointment()
            // readArguments runs in every onViewCreated. Without this removal, recreating the
            // view, for example when coming back from another screen, would call bookAppointment
            // again with the same address.
            arguments?.remove("EXTRA_ADDRESS_RESULT")
        }
        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed
        // and added again the next time the view is created.
        navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Address>(
            "EXTRA_ADDRESS_RESULT"
        )
            ?.observe(viewLifecycleOwner, Observer {
                preChatViewModel.setDeliveryAddress(it)
                preChatViewModel.bookAppointment()
                // Clearing the key means the LiveData obtained for it when the view is next
                // created starts without this address, so it is not delivered or booked again.
                navController?.currentBackStackEntry?.savedStateHandle?.remove<Address>(
                    "EXTRA_ADDRESS_RESULT"
                )
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog is created before observeViewModel runs, because the paymentLoadingStatus
        // observer shows and hides it.
        progressBar = createProgressBar(this, true)
        readArguments()
        observeViewModel()
        addListeners()
    }

    override fun onResume() {
        super.onResume()
        // The summary is redrawn on every resume, so changes made on the symptom, doctor or
        // address edit screens show up when the user comes back.
        initView()
    }

    private fun addListeners() {
        binding.payAndBeginBtn.setOnClickListener {
            // The checks run in order and only the first failing one acts. For example, with terms
            // checked, the consent box hidden and the permission granted, the else branch launches
            // payment.
            when {
                !binding.cbTermsConditions.isChecked -> {
                    Toast.makeText(
                        context,
                        getString(R.string.please_agree_tandc),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                (binding.cbConsentForm.isVisible && !binding.cbConsentForm.isChecked) -> {
                    Toast.makeText(
                        context,
                        getString(R.string.please_agree_consent_form),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // canUseFullScreenIntent is evaluated first and the SDK check second, so the
                // prompt only appears on API 34 (UPSIDE_DOWN_CAKE) and above. The OK button only
                // opens this package's full-screen-intent settings page. Payment continues only
                // through the negativeCallback argument, which calls launchPaymentIntent without
                // the permission.
                !NotificationManagerCompat.from(requireContext()).canUseFullScreenIntent()
                        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                    ViewUtils.showPrompt(
                        requireContext(),
                        "Heads-up Notification permission",
                        "We need this permission to alert you when you receive a call from our registered doctors.",
                        R.string.btn_no,
                        { _, _ -> },
                        R.string.btn_okay,
                        { _, _ ->
                            startActivity(
                                Intent(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT).setData(
                                    Uri.parse("package:" + application?.packageName)
                                )
                            )

                        },
                        true,
                        negativeCallback = {
                            launchPaymentIntent()
                        }
                    )
                }
                else -> {
                    launchPaymentIntent()
                }
            }
        }

        // LinkMovementMethod is needed for the ClickableSpan inside the checkbox text to receive
        // taps; without it, a tap only toggles the box.
        binding.cbTermsConditions.text = createSpannableForTermsAndConditions()
        binding.cbTermsConditions.movementMethod = LinkMovementMethod.getInstance()

        binding.cbConsentForm.text = createSpannableForConsentForm()
        binding.cbConsentForm.movementMethod = LinkMovementMethod.getInstance()

        binding.ivEditPain.setOnClickListener {
            // Writes EDIT_SYMPTOM_CODE = true into this entry's saved state just before
            // navigating, so the flag sits on the confirmation entry for as long as it stays on
            // the back stack.
            navController?.currentBackStackEntry?.savedStateHandle?.set(
                EDIT_SYMPTOM_CODE,
                true
            )
            navController?.navigateSafe(R.id.action_confirmationFragment_to_symptomSelectionFragment)
        }
        binding.layoutChatConfirmationDoctorSection.ivEditDoctor.setOnClickListener {
            // Same pattern as the symptom edit, using the EDIT_DOCTOR key.
            navController?.currentBackStackEntry?.savedStateHandle?.set(EDIT_DOCTOR, true)
            navController?.navigateSafe(R.id.action_confirmationFragment_to_doctorSearchResultFragment)
        }
        binding.ivEditAddress.setOnClickListener {
            // The address screen opens with EXTRA_EDIT_ADDRESS = true. An address later posted
            // under EXTRA_ADDRESS_RESULT is picked up by readArguments.
            navController?.navigateSafe(
                R.id.action_confirmationFragment_to_newDeliveryAddressFragment,
                Bundle().apply { putBoolean("EXTRA_EDIT_ADDRESS", true) }
            )
        }
    }

    private fun launchPaymentIntent() {
        // A free session skips choosing a payment method and goes straight to payment creation. A
        // paid session opens EpaymentActivity, and its result returns through paymentLauncher.
        if (preChatViewModel.isFreeSession()) {
            initPayment()
        } else {
            paymentLauncher.launch(
                Intent(
                    requireContext(),
                    EpaymentActivity::class.java
                ).apply {
                    preChatViewModel.chatCategoryName.value?.let {
                        // Lowercasing with Locale.ROOT keeps the match independent of the device
                        // language. Both substrings may appear anywhere, so "COVID-19 Screening"
                        // matches and "Covid Care" does not. A null category adds no extra.
                        if (it.lowercase(Locale.ROOT).run { contains("covid") && contains("19") }) {
                            putExtra(
                                "EXTRA_FEATURE_PAYMENT",
                                "COVID19_TELECONSULT"
                            )
                        }
                    }
                }
            )
        }
    }

    /**
     * The clickable range is found by searching the formatted sentence for the title string. The
     * formatted text must contain the title: indexOf would return -1, and setSpan would throw
     * IndexOutOfBoundsException.
     */
    private fun createSpannableForConsentForm(): CharSequence {
        val temp = getString(
            R.string.please_read_consent_form,
            getString(R.string.consent_form_title)
        )
        return SpannableStringBuilder(temp).apply {
            setSpan(
                object : ClickableSpan() {
                    override fun onClick(view: View) {
                        // Cancels pending input events on the tapped view, so the tap that opens
                        // the dialog does not also trigger the view's own click handling.
                        view.cancelPendingInputEvents()
                        // The checkbox holding this span is only made visible when the doctor has
                        // non-empty consent text, and the non-null assertion depends on that.
                        ViewUtils.showWebviewDialog(
                            activity,
                            getString(R.string.booking_confirmation_consent_form_title),
                            preChatViewModel.selectedDoctor?.consentFormText!!,
                            getString(R.string.booking_confirmation_consent_form_i_consent),
                            null
                        )
                    }
                },
                indexOf(getString(R.string.consent_form_title)),
                indexOf(getString(R.string.consent_form_title))
                        + getString(R.string.consent_form_title).length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            // Colours the same range as the clickable span, so the tappable title stands out from
            // the rest of the sentence.
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(requireContext(), R.color.primary1)
                ),
                indexOf(getString(R.string.consent_form_title)),
                indexOf(getString(R.string.consent_form_title))
                        + getString(R.string.consent_form_title).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun createSpannableForTermsAndConditions(): CharSequence {
        // The key phrase is put into the resource with String.format. The result must contain the
        // key phrase for the indexOf-based range below to be valid.
        val temp = getString(R.string.please_read_tandc).format(
            getString(R.string.please_read_tandc_key)
        )
        return SpannableStringBuilder(temp).apply {
            setSpan(
                object : ClickableSpan() {
                    override fun onClick(view: View) {
                        view.cancelPendingInputEvents()
                        // The safe calls give null when there is no doctor or no terms, and null
                        // != false is true, so these cases and empty terms all show the shared
                        // disclaimer instead. For example, a doctor with chatTerms = "" also takes
                        // this branch.
                        if (preChatViewModel.selectedDoctor?.chatTerms?.isNullOrEmpty() != false) {
                            chatContainerViewModel.showLatestChatDisclaimer()
                            return
                        }
                        ViewUtils.showWebviewDialog(
                            activity,
                            getString(R.string.terms_and_conditions),
                            preChatViewModel.selectedDoctor?.chatTerms,
                            getString(R.string.btn_ok),
                            null
                        )
                    }
                },
                indexOf(getString(R.string.please_read_tandc_key)),
                indexOf(getString(R.string.please_read_tandc_key))
                        + getString(R.string.please_read_tandc_key).length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(requireContext(), R.color.primary1)
                ),
                indexOf(getString(R.string.please_read_tandc_key)),
                indexOf(getString(R.string.please_read_tandc_key))
                        + getString(R.string.please_read_tandc_key).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        }
    }

    /**
     * paymentStatus must be null or PaymentSucceeded, because the nullable cast throws
     * ClassCastException for any other subtype. Free sessions skip both success dialogs and
     * navigate at once.
     */
    private fun navigateToSuccessfulPaymentPage(
        selectedDialogId: Int,
        isVideoChat: Boolean = false,
        paymentStatus: PaymentStatus?
    ) {
        if (preChatViewModel.isFreeSession()) {
            navigateToPaymentSuccessful(isVideoChat, selectedDialogId)
            return
        }
        val actionType = (paymentStatus as PaymentStatus.PaymentSucceeded?)
            ?.mcTokenizationRet
            ?.actionType

        // Only the exact action type "BT" gets the card-saved dialog. Any other value, including a
        // null status or token, gets the other dialog. Both dialogs navigate only when their
        // callback runs.
        if (actionType == "BT") {
            ViewUtils.showCardSavedPaymentSuccessful(requireContext()) {
                navigateToPaymentSuccessful(isVideoChat, selectedDialogId)
            }
        } else {
            ViewUtils.showIpayPaymentSuccessful(requireContext()) {
                navigateToPaymentSuccessful(isVideoChat, selectedDialogId)
            }
        }
    }

    private fun navigateToPaymentSuccessful(
        isVideoChat: Boolean,
        selectedDialogId: Int,
    ) {
        // Video sessions go straight to the video success screen. Text chats first record the
        // selected session id in the container view model, then navigate through the view's
        // NavController. Nothing happens if the view is already gone.
        if (isVideoChat) {
            navController?.navigateSafe(R.id.action_confirmationFragment_to_videoSuccessfulPaymentFragment)
        } else {
            chatContainerViewModel.setSelectedSessionId(selectedDialogId)
            view?.let {
                Navigation.findNavController(it)
                    .navigateSafe(R.id.action_confirmationFragment_to_successfulPaymentFragment)
            }
        }
    }

    /**
     * The host must be ChatMainActivity, otherwise the casts below throw. The order matters for
     * the doctor section: the chat defaults drawn by drawDoctorInfo are overwritten by
     * drawVideoInfo when video metadata arrives.
     */
    private fun initView() {
        drawPartsSymptoms()
        drawHealthProblem()
        drawAdditionalInfo()
        drawDoctorInformation()
        (activity as ChatMainActivity).toggleDisclaimerInfo(false)
        (activity as ChatMainActivity).title = (getString(R.string.teleconsult_confirmation))
    }

    private fun drawDoctorInformation() {
        // Both an observer and a direct draw are used. The observer handles later doctor changes,
        // each change event drawn at most once through contentIfNotHandled. The direct call covers
        // a doctor already chosen before this screen. Both observers use the fragment's own
        // lifecycle, not the view's.
        preChatViewModel.selectedDoctorLiveData.nonNullObserve(this) { selectedDoctorEvent ->
            selectedDoctorEvent.contentIfNotHandled?.let { drawDoctorInfo(it) }
        }
        preChatViewModel.selectedDoctor?.let {
            drawDoctorInfo(it)
        }
        preChatViewModel.videoConfirmationMetaData.nonNullObserve(this) {
            drawVideoInfo(it!!)
        }
    }

    /**
     * Requires both startSessionAt and endSessionAt to be set. Duration is whole minutes by
     * integer division: a 10:00 to 10:30 slot is 1,800,000 ms, which gives "30", and 90 seconds
     * would give "1".
     */
    private fun drawVideoInfo(metaData: VideoChatSuccessPaymentMetadata) {
        binding.layoutChatConfirmationDoctorSection.run {
            grpVideoInfo.visibility = View.VISIBLE

            val startSession = Date(preChatViewModel.startSessionAt!!)
            val timeDifference =
                Date(preChatViewModel.endSessionAt!!).time - startSession.time
            val timeSlot = getString(
                R.string.current_slot,
                DateTimeUtilsX.formatMillisToDate(
                    preChatViewModel.startSessionAt ?: 0,
                    "hh:mma"
                ),
                DateTimeUtilsX.formatMillisToDate(
                    preChatViewModel.endSessionAt ?: 0,
                    "hh:mm a"
                )
            )

            tvDuration.text = getString(
                R.string.teleconsult_minutes,
                (timeDifference / 1000 / 60).toString()
            )

            // Overwrites the chat type and icon set by drawDoctorInfo with the video call label
            // and icon.
            ConsultationType.VIDEO_CALL.let {
                tvConsultationType.text = getString(it.labelResId)
                ivConsultationType.setImageResource(it.iconResId)
            }

            tvDate.text = metaData.sessionDate
            tvTime.text = "$timeSlot\n${getString(R.string.user_timezone, metaData.userTimeZone)}"
        }
    }

    private fun drawDoctorInfo(doctor: Doctor) {
        binding.layoutChatConfirmationDoctorSection.run {
            txtDoctorName.text = doctor.getFullNameWithTitle()
            txtDoctorSpecialty.text = doctor.specialties?.firstOrNull()?.name
            doctorRatingBar.rating = doctor.rating
            // Glide delivers the avatar into a CustomTarget. onLoadCleared leaves the current
            // image in place.
            ViewUtils.loadAvatar(
                activity,
                doctor.getDoctorAvatar(),
                object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        ivDoctorProfile.setImageDrawable(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                }
            )
        }


        // Price starts from totalPrice, or 0 when unset. With a promo applied, it is replaced by
        // discountBasedOnSessionType. For example, a total of 50 with a discounted value of 40
        // shows 40.
        var finalPrice = preChatViewModel.totalPrice ?: 0f
        if (preChatViewModel.shouldDiscountPrice) {
            val discountValue = preChatViewModel.successfulPromoCode?.discountValue ?: 0f
            val discountType = preChatViewModel.successfulPromoCode?.discountType
            finalPrice = preChatViewModel.discountBasedOnSessionType

            val discountText =
                if (discountType == ChatDiscountType.FIXED_VALUE_DISCOUNT) {
                    getString(R.string.txt_discount_fixed_new, discountValue)
                } else {
                    getString(R.string.txt_discount_percent_new, discountValue)
                }

            binding.layoutChatConfirmationDoctorSection.txtPromocodeValue.text = discountText
            binding.layoutChatConfirmationDoctorSection.grpPromocode.visibility = View.VISIBLE
        }

        // A final price of 0 or less marks the session free. This flag is what launchPaymentIntent
        // and navigateToSuccessfulPaymentPage check, so a 100% promo, or an unset total with no
        // discount, skips EpaymentActivity.
        preChatViewModel.setFreeSession(finalPrice <= 0)

        // Currency symbol (empty if none is found) followed by two decimals, for example "$" and
        // 40f give "$40.00".
        binding.layoutChatConfirmationDoctorSection.txtTotalPrice.text =
            "%s%.2f".format(
                ViewUtils.getCurrencySymbol(
                    context,
                    doctor.chatPrice.currency
                ) ?: "",
                finalPrice
            )

        // Chat bookings have no slot, so the type, duration and date/time shown are text-chat
        // defaults and the current moment, formatted in the device's default locale and time zone.
        binding.layoutChatConfirmationDoctorSection.tvConsultationType.text =
            getString(R.string.text_chat)
        binding.layoutChatConfirmationDoctorSection.ivConsultationType.setImageResource(R.drawable.ic_teleconsult_text_grey)
        binding.layoutChatConfirmationDoctorSection.tvDuration.text =
            preChatViewModel.selectedDoctor?.chatDuration
        val timezone = DateTimeUtilsX.getCurrentTimeZone()
        val currentTimeStamp = Date()
        binding.layoutChatConfirmationDoctorSection.tvDate.text =
            SimpleDateFormat("dd MMM yyyy").format(currentTimeStamp)
        val currentTime = SimpleDateFormat("hh:mm a").format(currentTimeStamp)
        binding.layoutChatConfirmationDoctorSection.tvTime.text =
            "$currentTime\n${getString(R.string.user_timezone, timezone)}"
        // Null consentFormEnabled counts as disabled. The pay button checks this visibility, so a
        // hidden box never blocks payment.
        binding.cbConsentForm.isVisible =
            doctor.consentFormEnabled == true && !doctor.consentFormText.isNullOrEmpty()

    }

    private fun drawHealthProblem() {
        binding.layoutChatConfirmationSymptomsSection.txtHealthProblemDescp.text =
            preChatViewModel.healthProblemField.value
        // Only the exact string "male" picks the male label and skeleton. Any other value,
        // including null, shows the female ones.
        if (preChatViewModel.gender == "male") {
            binding.layoutChatConfirmationSymptomsSection.txtGender.text =
                getString(R.string.txt_sex_male)
            binding.layoutChatConfirmationSymptomsSection.ivSkeleton.setImageResource(R.drawable.bg_body_skeleton_male)
        } else {
            binding.layoutChatConfirmationSymptomsSection.txtGender.text =
                getString(R.string.txt_sex_female)
            binding.layoutChatConfirmationSymptomsSection.ivSkeleton.setImageResource(R.drawable.bg_body_skeleton_female)
        }
    }

    private fun drawPartsSymptoms() {

        // Each of the five body regions is drawn the same way, and drawPartSymptoms decides from
        // the selection whether it appears.
        val head = preChatViewModel.head
        drawPartSymptoms(
            head,
            binding.layoutChatConfirmationSymptomsSection.txtHead,
            R.string.head,
            binding.layoutChatConfirmationSymptomsSection.txtHeadDesc
        )

        val body = preChatViewModel.body
        drawPartSymptoms(
            body,
            binding.layoutChatConfirmationSymptomsSection.txtBody,
            R.string.body,
            binding.layoutChatConfirmationSymptomsSection.txtBodyDesc
        )

        val arm = preChatViewModel.arms
        drawPartSymptoms(
            arm,
            binding.layoutChatConfirmationSymptomsSection.txtArms,
            R.string.arms,
            binding.layoutChatConfirmationSymptomsSection.txtArmsDesc
        )

        val groin = preChatViewModel.groin
        drawPartSymptoms(
            groin,
            binding.layoutChatConfirmationSymptomsSection.txtGroin,
            R.string.groin,
            binding.layoutChatConfirmationSymptomsSection.txtGroinDesc
        )

        val feet = preChatViewModel.feet
        drawPartSymptoms(
            feet,
            binding.layoutChatConfirmationSymptomsSection.txtFeet,
            R.string.feet,
            binding.layoutChatConfirmationSymptomsSection.txtFeetDesc
        )
    }

    /**
     * The string resource id is also the key that chooses which group to reveal, so it must be one
     * of the five region ids listed. An empty selection changes nothing and does not hide views
     * already shown. For example, two head parts give "Head - " and the two part names joined by
     * commas.
     */
    private fun drawPartSymptoms(
        organ: Organ,
        textview: TextView,
        string: Int,
        desc: TextView
    ) {
        if (organ.selectedParts.isNotEmpty()) {
            textview.text = "${getString(string)} - "
            textview.visibility = View.VISIBLE
            desc.text = getSelectedPartsAsStr(organ.selectedParts)
            desc.visibility = View.VISIBLE
            when (string) {
                R.string.arms -> binding.layoutChatConfirmationSymptomsSection.groupArms.visibility =
                    View.VISIBLE
                R.string.body -> binding.layoutChatConfirmationSymptomsSection.groupBody.visibility =
                    View.VISIBLE
                R.string.feet -> binding.layoutChatConfirmationSymptomsSection.groupFeet.visibility =
                    View.VISIBLE
                R.string.groin -> binding.layoutChatConfirmationSymptomsSection.groupGroin.visibility =
                    View.VISIBLE
                R.string.head -> binding.layoutChatConfirmationSymptomsSection.groupHead.visibility =
                    View.VISIBLE
            }
        }

    }

    private fun getSelectedPartsAsStr(partList: List<Int>): String {
        // Each entry is a string resource id, resolved and joined with ", ". An empty list gives
        // an empty string.
        return partList.joinToString(", ") { getString(it) }
    }

    private fun drawAdditionalInfo() {

        // Each answer row is shown only when its question has an answer. A row shown earlier stays
        // visible if the answer later becomes null.
        preChatViewModel.prevDiagnosedCondition?.let {
            binding.layoutChatConfirmationSymptomsSection.prevDiagnosedAnswer.run {
                setQuestionsAnswer(it)
                visibility = View.VISIBLE
            }
        }
        preChatViewModel.medicationQuestion?.let {
            binding.layoutChatConfirmationSymptomsSection.medicationAnswer.run {
                setQuestionsAnswer(it)
                visibility = View.VISIBLE
            }
        }
        preChatViewModel.allergiesQuestion?.let {
            binding.layoutChatConfirmationSymptomsSection.allergiesAnswer.run {
                setQuestionsAnswer(it)
                visibility = View.VISIBLE
            }
        }

        // The anonymity question applies only to text chats. Video sessions hide both the question
        // and the answer.
        preChatViewModel.anonymous.let {
            if (preChatViewModel.isVideoSession()) {
                binding.layoutChatConfirmationSymptomsSection.txtQuestion.isVisible = false
                binding.layoutChatConfirmationSymptomsSection.tvChatAnonymousAnswer.isVisible = false
            } else {
                binding.layoutChatConfirmationSymptomsSection.tvChatAnonymousAnswer.text =
                    if (it) getString(R.string.btn_yes)
                    else getString(R.string.btn_no)
            }
        }

        // The delivery block appears only when an address is set. The item's own check and edit
        // icons are hidden because editing goes through ivEditAddress.
        preChatViewModel.deliveryAddress?.let {
            binding.flDeliveryAddress.visibility = View.VISIBLE
            binding.vDeliveryAddress.visibility = View.VISIBLE
            binding.layoutItemDeliveryAddress.clDeliveryAddress.visibility = View.VISIBLE
            binding.layoutItemDeliveryAddress.ivCheck.visibility = View.GONE
            binding.layoutItemDeliveryAddress.ivEdit.visibility = View.GONE

            showDeliveryAddressDetails(it)
        }

        // The section title is hidden only when all three answers are null. If any one is set, the
        // title stays.
        if (preChatViewModel.prevDiagnosedCondition == null &&
            preChatViewModel.medicationQuestion == null &&
            preChatViewModel.allergiesQuestion == null
        ) {
            binding.layoutChatConfirmationSymptomsSection.txtAdditionalInfoTitle.visibility =
                View.GONE
        }
    }

    private fun showDeliveryAddressDetails(address: Address) {
        binding.layoutItemDeliveryAddress.run {
            tvPhoneNumber.text = PhoneNoUtil.formatPhoneNo(requireContext(), address.phoneNumber)
            if (!address.addressCategory.isNullOrEmpty()) {
                tvAddressTitle.visibility = View.VISIBLE
                tvAddressTitle.text =
                    address.addressCategory?.replaceFirstChar { it.uppercase() }
            } else {
                tvAddressTitle.visibility = View.GONE
            }

            // INVISIBLE rather than GONE keeps the badge's space, so the layout does not shift
            // between default and non-default addresses.
            tvAddressDefault.visibility = if (address.isDefault == true) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }

            tvName.text = address.name
            tvAddress.text = address.fullAddress
        }
    }

    private fun observeViewModel() {
        // With no host activity, no observers are attached.
        activity
            ?: return
        preChatViewModel.redirectToPaymentSuccessfulEvent.observeEventIfNotHandled(
            viewLifecycleOwner
        ) {
            // The triple maps, in order, to the selected dialog id, the video flag and the payment
            // status.
            navigateToSuccessfulPaymentPage(it.first, it.second, it.third)
        }
        // A create-payment response is turned into an external gateway intent by
        // navigateToPayment.
        preChatViewModel.redirectToPaymentEvent.nonNullObserveEventIfNotHandled(
            viewLifecycleOwner,
            ::navigateToPayment
        )
        // true shows and false dismisses the progress dialog made in onViewCreated.
        preChatViewModel.paymentLoadingStatus.nonNullObserve(
            viewLifecycleOwner
        ) { value ->
            if (value) {
                progressBar?.show()
            } else {
                progressBar?.dismiss()
            }
        }
        // Each payment failure event opens its own dialog. The dialog is stored in errorDialog so
        // its OK button can close it.
        preChatViewModel.paymentPriceMismatchEvent.observeEventIfNotHandled(
            viewLifecycleOwner,
            ::showContinueDialog
        )

        preChatViewModel.paymentDoctorOnLeaveEvent.observeEventIfNotHandled(
            viewLifecycleOwner,
            ::showDoctorOnLeaveDialog
        )

        preChatViewModel.paymentGenericErrorEvent.observeEventIfNotHandled(
            viewLifecycleOwner,
            ::showRetryDialog
        )

        preChatViewModel.paymentBookingConflictEvent.observeEventIfNotHandled(
            viewLifecycleOwner,
            ::showBookingConflictDialog
        )
    }

    private fun showDoctorOnLeaveDialog(message: String) {
        // Cannot be dismissed by cancel logic here. Its one button pops back to
        // chatContainerFragment, keeping that destination (inclusive = false), and then closes the
        // dialog.
        errorDialog = ViewUtils.showNewOneButtonDialog(
            context,
            getString(R.string.txt_title_doctor_on_leave),
            getString(R.string.txt_desc_doctor_on_leave),
            getString(R.string.btn_rescan_back_to_categories),
            R.drawable.ic_teleconsult_error
        ) { di, _ ->
            navController?.popBackStack(R.id.chatContainerFragment, false)
            di.dismiss()
        }
    }

    private fun showBookingConflictDialog(message: String) {
        // Same flow as the doctor-on-leave dialog but with slot-unavailable texts: one button
        // returns to chatContainerFragment.
        errorDialog = ViewUtils.showNewOneButtonDialog(
            context,
            getString(R.string.teleconsult_error_doctor_slot_not_available),
            getString(R.string.teleconsult_error_doctor_slot_not_available_message),
            getString(R.string.btn_rescan_back_to_categories),
            R.drawable.ic_teleconsult_error
        ) { di, _ ->
            navController?.popBackStack(R.id.chatContainerFragment, false)
            di.dismiss()
        }
    }

    private fun showRetryDialog(it: String) {
        // Not cancelable. The error text is put into the message, and OK starts payment creation
        // again from the current view model state without choosing a new payment method.
        errorDialog = ViewUtils.showOkCancelDialog(
            context,
            isCancelable = false,
            title = getString(R.string.txt_title_payment_unsuccessful),
            message = getString(R.string.txt_desc_payment_unsuccessful, it),
            buttonOkText = R.string.btn_ok,
            onOkButtonClick = {
                initPayment()
                errorDialog?.dismiss()
            },
            buttonCancelText = R.string.btn_cancel,
            onCancelButtonClick = null
        )
    }

    private fun showContinueDialog(it: String) {
        // The doctor section, including the price, is redrawn from current view model values
        // before the user is asked whether to continue. OK calls changePriceAndRetryPayment.
        drawDoctorInformation()
        errorDialog = ViewUtils.showOkCancelDialog(
            context,
            isCancelable = false,
            title = getString(R.string.txt_title_payment_unsuccessful),
            message = getString(R.string.txt_desc_payment_price_mismatch, it),
            buttonOkText = R.string.btn_ok,
            onOkButtonClick = {
                preChatViewModel.changePriceAndRetryPayment()
                errorDialog?.dismiss()
            },
            buttonCancelText = R.string.btn_cancel,
            onCancelButtonClick = null
        )
    }

    private fun navigateToPayment(it: CreatePaymentResponse) {
        // The view model builds the gateway intent. If it returns null, nothing is launched. The
        // gateway's result comes back through ipayLauncher.
        preChatViewModel.getPaymentIntent(activity, it)?.let {
            ipayLauncher.launch(it)
        }
    }

    /**
     * String keys for back stack saved-state entries. EDIT_SYMPTOM_CODE and EDIT_DOCTOR are the
     * ones this fragment writes before navigating to the edit screens.
     */
    companion object {

        const val EDIT_SYMPTOM_CODE = "EDIT_SYMPTOM_CODE"
        const val EDIT_SYMPTOM_CODE_RESULT = "EDIT_SYMPTOM_CODE_RESULT"
        const val EDIT_ADDRESS = "EDIT_ADDRESS"

        const val EDIT_DOCTOR = "EDIT_DOCTOR"
        const val EDIT_DOCTOR_RESULT = "EDIT_DOCTOR_RESULT"
    }
}
