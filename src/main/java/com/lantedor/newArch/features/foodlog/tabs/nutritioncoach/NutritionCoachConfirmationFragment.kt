/*
 * Shows the confirmation screen for booking a health coach session: doctor details, fee and promo
 * code state, the chosen time slot, the remaining video credit, a terms checkbox and a book
 * button. Two view models feed it. PreChatViewModel is shared across the activity and holds the
 * promo code, selected doctor, time slot and prices. HealthCoachBookingViewModel lives with the
 * booking navigation graph and holds the video credit, appointment and terms, and it sends the
 * session request. onCreateView inflates the binding, and onViewCreated wires the layout and
 * starts the flow collectors that redraw the views. The binding is usable only until onDestroyView
 * clears it.
 */
package com.lantedor.newArch.features.foodlog.tabs.nutritioncoach

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.SoundEffectConstants
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.lantedor.R
import com.lantedor.databinding.FragmentHealthCoachConfirmationBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.healthcoach.HealthCoachBookingViewModel
import com.lantedor.newArch.features.teleconsult.ConsultationType
import com.lantedor.newArch.features.teleconsult.chat.sharedViewModel.PreChatViewModel
import com.lantedor.newArch.models.ChatDiscountType
import com.lantedor.newArch.models.ChatPromoCode
import com.lantedor.newArch.models.TeleconsultDoctor
import com.lantedor.newArch.ui.clickableSpan
import com.lantedor.newArch.utils.strongPopBack
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.launch

class NutritionCoachConfirmationFragment : BaseNavFragmentWithDagger() {

    companion object {
        private const val TAG = "NutritionCoachConfirmationFragment"
    }

    /**
     * Backing field for the view binding, set in onCreateView and nulled in onDestroyView.
     */
    private var _binding: FragmentHealthCoachConfirmationBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, so every collector that touches
     * views relies on the view still existing.
     */
    private val binding: FragmentHealthCoachConfirmationBinding
        get() = _binding!!
    /**
     * Kept so a second tap on the book button cancels the earlier appointment collector before
     * starting a new one.
     */
    private var appointmentJob: Job? = null
    /**
     * Same role for the terms link: each tap replaces the previous terms collector.
     */
    private var termsJob: Job? = null

    /**
     * Activity-scoped, so it holds the same state that earlier screens in the activity wrote.
     */
    private val viewModelPreChat: PreChatViewModel by activityViewModels()

    /**
     * Scoped to the booking navigation graph and built with the base class's viewModelFactory, so
     * it is shared by every screen in that graph.
     */
    private val viewModelBooking: HealthCoachBookingViewModel by navGraphViewModels(R.id.health_coach_booking_navigation) { viewModelFactory }

    /**
     * Both view models are handed to the base class through this list.
     */
    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModelBooking, viewModelPreChat)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initConfirmationLayout()

        // update video calls credits
        lifecycleScope.launch {
            // collectLatest cancels an unfinished update when a newer credit value arrives, and
            // collection pauses below STARTED.
            viewModelBooking.videoCreditRemaining
                .filterNotNull()   // ignore nulls
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collectLatest { credit ->
                    binding.layoutDoctorSection.txtHealthCoachVideoCredit.text =
                        HealthCoachUiUtils.createVideoCreditText(
                            binding.layoutDoctorSection.txtHealthCoachVideoCredit.context,
                            credit
                        )
                }
        }
    }

    private fun initConfirmationLayout() {

        binding.toolbar.setNavigationOnClickListener {
            findNavController().strongPopBack(activity)
        }

        // Pads the app bar by the top system bar inset, measured ignoring visibility so the
        // padding stays put when the bars hide; the insets are returned unconsumed so child views
        // still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBar) { view, insets ->
            val topInset = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars()).top
            view.updatePadding(top = topInset)
            insets
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.btnBackgroundSection) { view, insets ->
            val bottomInset = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars()).bottom
            // The bottom section keeps 16dp of its own padding on top of the system bar inset,
            // rather than having the inset replace it.
            view.updatePadding(bottom = ViewUtils.convertDpToPx(16) + bottomInset)
            insets
        }

        binding.layoutDoctorSection.apply {
            // The doctor cannot be changed here, and the price description is shown instead.
            ivEditDoctor.visibility = View.GONE
            txtTotalPriceDesc.visibility = View.VISIBLE

            // The description is fixed text in the hc_text colour, with only "Premium+" in bold.
            txtTotalPriceDesc.text = buildSpannedString {
                color(txtTotalPriceDesc.resources.getColor(R.color.hc_text, null)) {
                    append("This session is included in")

                    append(" your ")
                    bold {
                        append("Premium+")
                    }
                    append(" package. It will be deducted from your remaining health coach sessions balance.")
                }
            }

            // Video credit charges
            txtHealthCoachVideoCredit.apply {
                // Only styling is set here; the text comes from the video credit collector in
                // onViewCreated.
                visibility = View.VISIBLE
                setBackgroundResource(R.drawable.bg_hc_rounded_subtitle)
                clipToOutline = true
                typeface = ResourcesCompat.getFont(context, R.font.poppins_bold_regular)
                textSize = 12f
            }
        }

        binding.chkboxTermsNConditions.apply {
            typeface = ResourcesCompat.getFont(context, R.font.poppins_bold_regular)
            textSize = 12f
            text = createSpannableForTermsAndConditions()
            movementMethod = LinkMovementMethod.getInstance()
            // The book button follows the checkbox, so ticking the box, whether by hand or from
            // the terms dialog, enables booking.
            setOnCheckedChangeListener { _, isChecked ->
                binding.btnBook.isEnabled = isChecked
                binding.btnBook.isClickable = isChecked
            }
        }

        binding.btnBook.apply {
            text = getString(R.string.hc_booking_btn_confirm)
            setOnClickListener {
                // Progress is shown and the checkbox is locked while the request runs, so the
                // terms cannot be unticked mid-booking.
                showProgress()
                binding.chkboxTermsNConditions.isEnabled = false
                appointmentJob?.cancel()
                // The appointment collector is launched before the request is sent; only a
                // non-null appointment moves on to the payment summary.
                appointmentJob = lifecycleScope.launch {
                    viewModelBooking.appointmentFlow
                        .flowWithLifecycle(lifecycle)
                        .collect { appointment ->
                            hideProgress()
                            if (appointment != null) {
                                findNavController().navigate(R.id.action_hc_confirmation_to_payment_summary)
                            }
                        }
                }
                // The session request goes through the booking view model with this fragment's
                // parent fragment manager.
                viewModelBooking.requestHealthCoachSession(parentFragmentManager)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // combine waits until both flows have emitted once, then emits a pair whenever either
            // changes, so the doctor info and the promo state redraw together.
            combine(
                viewModelPreChat.successfulPromoCode,
                viewModelPreChat.selectedDoctorLiveData
            ) { promoCode, doctorResource -> Pair(promoCode, doctorResource) }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { (promoCode, doctorResource) ->
                    (doctorResource as? Resource.Success<TeleconsultDoctor>)?.data?.apply {
                        // Doctor details are drawn only for a successful resource; loading or
                        // failure leaves the views as they were, while handlePromoCode still runs.
                        drawDoctorInfo(this, promoCode)
                    }
                    handlePromoCode(promoCode)
                }
        }

        // Each non-null time slot is copied into the booking view model before it is drawn, so the
        // request uses the slot that is on screen.
        lifecycleScope.launch {
            viewModelPreChat.timeSlotStateFlow
                .flowWithLifecycle(lifecycle)
                .filterNotNull()
                .collect { timeSlot ->
                    viewModelBooking.setTimeslot(timeSlot)
                    drawDateTimes(timeSlot)
                }
        }
    }

    /**
     * A promo code counts as applied when its code is non-null; the fee and total turn greenish
     * cyan when it is applied and secondary grey when it is not.
     */
    internal fun handlePromoCode(successfulPromoCode: ChatPromoCode?) {
        val promoCodeValue = successfulPromoCode?.code
        val isPromoCodeApplied = promoCodeValue != null

        val promoCodeApplyLabelColor =
            if (isPromoCodeApplied) R.color.greenish_cyan else R.color.text_color_secondary
        val promoCodeApplyLabelColorInt = ContextCompat.getColor(requireContext(), promoCodeApplyLabelColor)
        binding.layoutDoctorSection.tvFee.setTextColor(promoCodeApplyLabelColorInt)
        binding.layoutDoctorSection.txtTotalPrice.setTextColor(promoCodeApplyLabelColorInt)

        if (isPromoCodeApplied) {
            binding.layoutDoctorSection.etPromoCode.apply {
                isEnabled = false
                // The text "ICON" is appended and covered by an image span, so a check mark
                // appears after the code; for example, "SAVE10 ICON" puts the image over
                // characters 7 to 11.
                val spanStr = SpannableString("$promoCodeValue ICON").apply {
                    setSpan(
                        ImageSpan(context, R.drawable.ic_challenge_confirmation_promo_code_check, ImageSpan.ALIGN_BASELINE),
                        indexOf("ICON"), indexOf("ICON") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                setText(spanStr)
                // Removes any compound drawables so that only the inline check icon shows.
                setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            }

            binding.layoutDoctorSection.tvPromoCodeApply.apply {
                isEnabled = false
                alpha = 0.5f
                text = "Applied!"
            }

            binding.layoutDoctorSection.ivDisabledClear.apply {
                visibility = View.VISIBLE
            }.setOnClickListener {
                // The clear button resets the promo code in the shared view model and empties the
                // field.
                viewModelPreChat.setPromoCode(null)
                binding.layoutDoctorSection.etPromoCode.setText(null)
            }

        } else { // Reset
            // Reset branch: the field is emptied and made editable again, and the apply label gets
            // back its normal text and full opacity.
            binding.layoutDoctorSection.etPromoCode.apply {
                text?.clear()
                isEnabled = true
                setCompoundDrawables(null, null, null, null)
            }

            binding.layoutDoctorSection.tvPromoCodeApply.apply {
                isEnabled = true
                alpha = 1.0f
                text = getString(R.string.challenge_apply)
            }

            binding.layoutDoctorSection.ivDisabledClear.apply {
                visibility = View.GONE
            }
        }
    }

    /**
     * Fills the doctor card. It is called from the combine collector, so it runs again on every
     * promo code or doctor change.
     */
    internal fun drawDoctorInfo(doctor: TeleconsultDoctor, successfulPromoCode: ChatPromoCode?) {
        binding.layoutDoctorSection.apply {
            txtDoctorName.text = doctor.fullNameWithTitle
            txtDoctorSpecialty.text = doctor.specialties?.firstOrNull()?.name
            doctorRatingBar.rating = doctor.rating

            ViewUtils.loadAvatar(activity, doctor.doctorAvatar, object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    ivDoctorProfile.setImageDrawable(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })

            // The shared view model decides whether the promo code applies to this doctor; a
            // missing discount value falls back to 0.
            val shouldDiscountPriceForDoctor = viewModelPreChat.shouldDiscountPriceForDoctor(doctor.id, successfulPromoCode)
            if (shouldDiscountPriceForDoctor) {
                val amount = successfulPromoCode?.discountValue ?: 0f
                val promocodeOffer =
                    if (successfulPromoCode?.discountType == ChatDiscountType.FIXED_VALUE_DISCOUNT)
                        getString(R.string.txt_discount_fixed_new, amount)
                    else
                        getString(R.string.txt_discount_percent_new, amount)
                txtPromocodeValue.text = promocodeOffer
            }
            grpPromoCodeDisplay.visibility = if (shouldDiscountPriceForDoctor) View.VISIBLE else View.GONE

            // A missing total price counts as 0; the offer price is the session-based discount
            // only when the promo code applies.
            val chatPrice = viewModelPreChat.totalPrice ?: 0f
            val chatPriceWithOffer =
                if (shouldDiscountPriceForDoctor) viewModelPreChat.discountBasedOnSessionType
                else chatPrice

            // A session is free when the offer price is 0 or less. For example, a total of 20 with
            // an offer price of 0 shows the fee as "20.00 (waived)" after the currency symbol, and
            // an empty prefix is used when no symbol is found.
            val isFreeSession = chatPriceWithOffer <= 0f
            // The free-session flag is stored on the shared view model for other screens to read.
            viewModelPreChat.isFreeSession = isFreeSession
            val chatPriceStr = "%s%.2f".format(ViewUtils.getCurrencySymbol(context, doctor.chatPrice.currency) ?: "", chatPrice) + if (isFreeSession) " (waived)" else ""
            val chatPriceWithOfferStr = "%s%.2f".format(ViewUtils.getCurrencySymbol(context, doctor.chatPrice.currency) ?: "", chatPriceWithOffer)

            tvFee.text = chatPriceStr
            // This total is replaced further down by zero in the doctor's currency.
            binding.layoutDoctorSection.txtTotalPrice.text = chatPriceWithOfferStr

            // The chat label and icon here are overwritten by the video call type at the end of
            // this block.
            tvConsultationType.text = getString(R.string.text_chat)
            ivConsultationType.setImageResource(R.drawable.ic_teleconsult_text_grey)
            tvDuration.text = doctor.chatDuration

            val currentTimeZone = DateTimeUtilsX.currentTimeZone
            val now = Date()
            // Date and time start as the current moment; drawDateTimes replaces them with the time
            // slot, at once when one is already chosen.
            tvDate.text = SimpleDateFormat("dd MMM yyyy").format(now)

            tvTime.text = run {
                // SimpleDateFormat formats in the device's default time zone and locale.
                val currentTimeInUserTimeZone = SimpleDateFormat("hh:mm a").format(now)
                val timezoneStr = getString(R.string.user_timezone, currentTimeZone)
                "$currentTimeInUserTimeZone\n$timezoneStr"
            }
            // When a slot already exists, it replaces the current-time placeholders right away.
            viewModelPreChat.timeSlotStateFlow.value?.let { drawDateTimes(it) }

            // A null consent flag counts as false; without consent the checkbox is hidden and
            // booking is enabled, and otherwise booking waits for the box.
            val openConsent = doctor.consentFormEnabled == true
            binding.chkboxTermsNConditions.visibility = if (openConsent) View.VISIBLE else View.GONE
            binding.btnBook.isEnabled = !openConsent || binding.chkboxTermsNConditions.isChecked

            // Price
            txtTotalPrice.text =
                "%s%.2f".format(ViewUtils.getCurrencySymbol(context, doctor.chatPrice.currency) ?: "", 0f)

            // consultation details
            val type = ConsultationType.VIDEO_CALL
            // The consultation type is always shown as a video call on this screen.
            tvConsultationType.text = getString(type.labelResId)
            ivConsultationType.setImageResource(type.iconResId)
        }

    }

    /**
     * Writes the slot's date, its start and end times with the user's time zone, and a duration
     * rounded to whole minutes.
     */
    internal fun drawDateTimes(timeSlot: PreChatViewModel.AvailableSlot) {
        binding.layoutDoctorSection.apply {
            val dateTimeFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy")
            val timeFormatter = DateTimeFormatter.ofPattern("hh:mm a")
            val startTime = timeSlot.startTime.toLocalDateTime()
            val endTime = timeSlot.endTime.toLocalDateTime()

            // The date comes from the slot's start, so a slot that crosses midnight shows only the
            // start date.
            tvDate.text = timeSlot.startTime.toLocalDateTime().format(dateTimeFormatter)

            tvTime.text = getString(
                R.string.hc_booking_date_format,
                startTime.format(timeFormatter),
                endTime.format(timeFormatter),
                DateTimeUtilsX.currentTimeZone
            )

            // compute duration as java.time.Duration
            val rawDuration = Duration.between(startTime, endTime)

            // round up past half a minute; anything under a minute gets one extra minute
            val duration = when {
                // A slot that ends before it starts shows zero minutes, which takes the plural
                // string.
                rawDuration.isNegative -> Duration.ZERO
                // For example, 10m45s has 45 leftover seconds, more than 30, so it becomes 11
                // minutes, while 10m30s stays at 10; 40s, or even 0s, falls to the else branch and
                // becomes 1 minute.
                rawDuration.toMinutes() >= 1 -> {
                    val extra = rawDuration.seconds.mod(60)
                    if (extra > 30) rawDuration.plusMinutes(1) else rawDuration
                }
                else -> rawDuration.plusMinutes(1)
            }

            // keep whole minutes
            val roundedDuration = duration.truncatedTo(ChronoUnit.MINUTES)

            // set durationText based on roundedDuration minutes (singular/plural logic)
            tvDuration.text = if (roundedDuration.toMinutes() == 1L) {
                getString(R.string.teleconsult_minute)
            } else {
                getString(R.string.teleconsult_minutes, roundedDuration.toMinutes().toString())
            }
        }
    }

    /**
     * Builds the terms sentence with its key phrase made clickable and coloured primary1; tapping
     * it loads the latest terms and shows them in a dialog.
     */
    private fun createSpannableForTermsAndConditions(): CharSequence {
        val clickable = clickableSpan {
            // give the span the usual click feedback
            it.cancelPendingInputEvents()
            it.jumpDrawablesToCurrentState()
            it.playSoundEffect(SoundEffectConstants.CLICK)
            // Each tap replaces the collector of the latest terms, which ends once the terms are
            // shown; loading shows progress, failure hides it, and accepting the dialog ticks the
            // checkbox.
            termsJob?.cancel()
            termsJob = lifecycleScope.launch {
                // The first Success is still emitted, because emit runs before the check that ends
                // the flow.
                viewModelBooking.latestTerms.flowWithLifecycle(lifecycle)
                    .filterNotNull()
                    .transformWhile { emit(it); it !is Resource.Success }
                    .collect { terms ->
                        when (terms) {
                            is Resource.Loading -> {
                                showProgress()
                            }
                            is Resource.Failure -> {
                                hideProgress()
                            }
                            is Resource.Success -> {
                                // Accepting the dialog ticks the checkbox, and the checkbox
                                // listener then enables the book button.
                                ViewUtils.showTeleconsultTnCsDialog(requireContext(), terms.data) {
                                    binding.chkboxTermsNConditions.isChecked = true
                                }
                            }
                        }
                    }
            }
        }

        // The key phrase is formatted into the full sentence, and both spans cover its first
        // occurrence.
        val firstStepStr = getString(R.string.please_read_tandc_key)
        val finalStr = getString(R.string.please_read_tandc, firstStepStr)
        return SpannableString(finalStr).apply {
            setSpan(clickable, finalStr.indexOf(firstStepStr), finalStr.indexOf(firstStepStr) + firstStepStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.primary1)), finalStr.indexOf(firstStepStr), finalStr.indexOf(firstStepStr) + firstStepStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached to the container, because the fragment manager adds it.
        _binding = FragmentHealthCoachConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view hierarchy from being held while the
        // fragment lives on.
        _binding = null
    }
}
