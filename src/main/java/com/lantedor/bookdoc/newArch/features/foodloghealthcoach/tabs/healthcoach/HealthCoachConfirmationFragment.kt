/*
 * Shows a confirmation screen for booking a video session with a health coach, where the user must
 * accept terms before the booking request can be sent. The fragment fills in the doctor's details,
 * the chosen time slot, a note that the session is covered by the "Premium+" package, and the
 * remaining video credit. It reads these from two activity-scoped view models, which it shares
 * with other fragments of the same activity. The booking button sends a request through the food
 * log view model, then moves to the payment summary once a non-null appointment is emitted. Flow
 * collectors are tied to lifecycles so they stop when the fragment is no longer active.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.tabs.healthcoach

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentHealthCoachConfirmationBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.NewFoodLogViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.ConsultationType
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.sharedViewModel.PreChatViewModel
import com.lantedor.bookdoc.newArch.models.ChatDiscountType
import com.lantedor.bookdoc.newArch.models.Doctor
import com.lantedor.bookdoc.newArch.models.doctorAvatar
import com.lantedor.bookdoc.newArch.models.fullNameWithTitle
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

class HealthCoachConfirmationFragment : BaseNavFragmentWithDagger() {

    companion object {
        private const val TAG = "HealthCoachConfirmationFragment"
    }

    /**
     * Both view models come from the activity's store, so the doctor, slot and promo data chosen
     * on earlier screens are the same instances read here.
     */
    private val viewModelPreChat: PreChatViewModel by activityViewModels { viewModelFactory }
    internal val viewModelNewFoodLog: NewFoodLogViewModel by activityViewModels { viewModelFactory }
    /**
     * Keeps the running appointment collector so a second tap on the book button cancels the first
     * one before starting another.
     */
    private var appointmentJob: Job? = null
    /**
     * Keeps the running terms lookup so repeated taps on the terms link do not queue up several
     * dialogs.
     */
    private var termsJob: Job? = null
    override fun getViewModels(): List<BaseViewModel> {
        return listOf(viewModelNewFoodLog, viewModelPreChat)
    }

    /**
     * The layout is set up once, and then the video credit text is rebuilt from every booking
     * state emitted while the fragment is at least STARTED.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initConfirmationLayout()

        lifecycleScope.launch {
            viewModelNewFoodLog.bookingUiState
                .flowWithLifecycle(lifecycle, minActiveState = Lifecycle.State.STARTED)
                .collectLatest { bookingState ->

                    binding.layoutConfirmationDoctorSection.txtHealthCoachVideoCredit.text =
                        HealthCoachUiUtils.createVideoCreditText(
                            binding.layoutConfirmationDoctorSection.txtHealthCoachVideoCredit.context,
                            bookingState.videoCreditRemaining
                        )

                }
        }
    }

    /**
     * Wires up the toolbar, the static price note, the credit badge style, the terms checkbox and
     * the book button. It draws the doctor once and redraws the date and time for each non-null
     * slot.
     */
    private fun initConfirmationLayout() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        val layoutConfirmationDoctorSectionBinding = binding.layoutConfirmationDoctorSection

        // The doctor cannot be edited from this screen, and the price description is forced
        // visible to hold the package note.
        layoutConfirmationDoctorSectionBinding.ivEditDoctor.visibility = View.GONE
        layoutConfirmationDoctorSectionBinding.txtTotalPriceDesc.visibility = View.VISIBLE
        val packageName = "Premium+"

        val spannableBuilder = SpannableStringBuilder()
        val redFString = ForegroundColorSpan(
            layoutConfirmationDoctorSectionBinding.txtTotalPriceDesc.resources.getColor(
                R.color.hc_text,
                null
            )
        )

        // the whole text is coloured, the package name is bold as well
        val beforeColor = spannableBuilder.length
        // The colour span starts at offset 0 and ends after the final append, so it covers the
        // whole sentence. The bold span covers only the package name, from beforeBold to the
        // length just after it is appended.
        spannableBuilder.append("This session is included in your ")
        val beforeBold = spannableBuilder.length
        spannableBuilder.append(packageName)
        spannableBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            beforeBold,
            spannableBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableBuilder.append(" package. It will be deducted from your remaining health coach sessions balance.")
        spannableBuilder.setSpan(
            redFString,
            beforeColor,
            spannableBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )


        layoutConfirmationDoctorSectionBinding.txtTotalPriceDesc.text = spannableBuilder

        layoutConfirmationDoctorSectionBinding.txtHealthCoachVideoCredit.visibility = View.VISIBLE
        layoutConfirmationDoctorSectionBinding.txtHealthCoachVideoCredit.setBackgroundResource(R.drawable.bg_hc_rounded_subtitle)
        layoutConfirmationDoctorSectionBinding.txtHealthCoachVideoCredit.clipToOutline = true
        layoutConfirmationDoctorSectionBinding.txtHealthCoachVideoCredit.typeface =
            ResourcesCompat.getFont(
                layoutConfirmationDoctorSectionBinding.txtHealthCoachVideoCredit.context,
                R.font.poppins_bold_regular
            )
        layoutConfirmationDoctorSectionBinding.txtHealthCoachVideoCredit.textSize =
            12f

        // Terms checkbox: its label carries a clickable, coloured key phrase, and
        // LinkMovementMethod is required for that ClickableSpan to receive taps.
        val chkboxTnC = binding.chkboxTermsNConditions
        chkboxTnC.typeface = ResourcesCompat.getFont(chkboxTnC.context, R.font.poppins_bold_regular)
        chkboxTnC.textSize = 12f
        chkboxTnC.text = createSpannableForTermsAndConditions()
        chkboxTnC.movementMethod = LinkMovementMethod.getInstance()
        // The book button follows the checkbox state. Accepting the terms dialog also ticks it,
        // which runs this listener and enables booking.
        chkboxTnC.setOnCheckedChangeListener { _, isChecked ->
            binding.btnBook.isEnabled = isChecked
            binding.btnBook.isClickable = isChecked
        }

        binding.btnBook.text = getString(R.string.hc_booking_btn_confirm)
        binding.btnBook.setOnClickListener {

            // Progress is shown until the appointment flow emits, whether the value is null or
            // not.
            showProgress()

            // The checkbox is locked during the request so the terms cannot be unticked while a
            // booking is in flight.
            binding.chkboxTermsNConditions.isEnabled = false

            appointmentJob?.cancel()
            // The collector is started before requestHealthCoachSession is called. A null emission
            // only hides progress; a non-null one navigates to the payment summary.
            appointmentJob = viewLifecycleOwner.lifecycleScope.launch {
                viewModelNewFoodLog.appointmentFlow
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                    .collect {
                        hideProgress()
                        if (it != null) {
                            // navigate to payment summary
                            val premiumPlusPackages =
                                viewModelNewFoodLog.premiumPlusPackages
                            findNavController().navigate(
                                R.id.action_hc_confirmation_to_payment_summary
                            )
                        }

                    }
            }

            // Sends the booking request. The resulting appointment is expected to reach the
            // collector above through appointmentFlow.
            viewModelNewFoodLog.requestHealthCoachSession(parentFragmentManager)

        }

        // An explicitly selected doctor takes priority over the pre-selected one. If both are
        // null, the doctor section keeps its layout defaults.
        val doctor = (viewModelPreChat.selectedDoctor ?: viewModelPreChat.preSelectedDoctor)
        if (doctor != null) {
            drawDoctorInfo(doctor)
        }

        lifecycleScope.launch {
            viewModelPreChat.timeSlotStateFlow
                .flowWithLifecycle(lifecycle)
                .filterNotNull()
                .collect {
                    // Each non-null slot is copied into the food log view model before it is
                    // drawn, so the booking request can read it from there.
                    viewModelNewFoodLog.timeslot = it
                    drawDateTimes(it)
                }
        }
    }


    /**
     * Fills the doctor card: avatar loaded asynchronously through a Glide target, name, first
     * specialty, rating, optional promo line, price and a fixed video-call consultation type.
     */
    private fun drawDoctorInfo(doctor: Doctor) {
        val doctorInfoBinding = binding.layoutConfirmationDoctorSection

        ViewUtils.loadAvatar(activity,
            doctor.doctorAvatar,
            object : CustomTarget<Drawable?>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable?>?
                ) {
                    doctorInfoBinding.ivDoctorProfile.setImageDrawable(resource)
                }

                // No placeholder is applied when the load is cleared, so the last avatar shown
                // stays in place.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })

        doctorInfoBinding.txtDoctorName.setText(doctor.fullNameWithTitle)
        // Specialty is null-safe at every step, so a doctor with no specialties gets a null text
        // here.
        doctorInfoBinding.txtDoctorSpecialty.setText(doctor.specialties?.firstOrNull()?.name)
        doctorInfoBinding.doctorRatingBar.rating = doctor.rating

        // The promo line is shown only when a discount applies. A missing promo code gives an
        // amount of 0, and any discount type other than FIXED_VALUE_DISCOUNT, including null, is
        // shown as a percentage.
        if (viewModelPreChat.shouldDiscountPrice) {
            val discountAmount = viewModelPreChat.successfulPromoCode?.discountValue ?: 0f
            val discountText = when (viewModelPreChat.successfulPromoCode?.discountType) {
                ChatDiscountType.FIXED_VALUE_DISCOUNT -> getString(
                    R.string.txt_discount_fixed_new,
                    discountAmount
                )

                else -> getString(R.string.txt_discount_percent_new, discountAmount)
            }
            doctorInfoBinding.txtPromocodeValue.text = discountText
            doctorInfoBinding.grpPromocode.visibility = View.VISIBLE
        }

        // An unknown currency gives an empty symbol, so the price prints as just the number.
        val priceString = ViewUtils.getCurrencySymbol(
            context,
            doctor.chatPrice.currency
        ) ?: ""

        // The total is always formatted from 0f, for example "RM0.00" when the symbol is "RM",
        // because the session is covered by the package.
        doctorInfoBinding.txtTotalPrice.text =
            String.format("%s%.2f", priceString, 0f)

        doctorInfoBinding.tvConsultationType.text = getString(ConsultationType.VIDEO_CALL.labelResId)
        doctorInfoBinding.ivConsultationType.setImageResource(ConsultationType.VIDEO_CALL.iconResId)
    }

    /**
     * Writes the slot's date, time range with the current time zone, and duration rounded to whole
     * minutes into the doctor card.
     */
    internal fun drawDateTimes(it: PreChatViewModel.AvailableSlot) {
        val doctorInfoBinding = binding.layoutConfirmationDoctorSection

        val startSlotLocalDateTime = it.startTime.toLocalDateTime()
        val endSlotLocalDateTime = it.endTime.toLocalDateTime()

        // format the start date
        doctorInfoBinding.tvDate.text =
            it.startTime.toLocalDateTime()
                .format(DateTimeFormatter.ofPattern("dd MMM yyyy"))

        doctorInfoBinding.tvTime.text = getString(
            R.string.hc_booking_date_format,
            startSlotLocalDateTime.format(DateTimeFormatter.ofPattern("hh:mm a")),
            endSlotLocalDateTime.format(DateTimeFormatter.ofPattern("hh:mm a")),
            DateTimeUtilsX.getCurrentTimeZone()
        )

        // calculate the time difference between the end and start date
        val paymentGracePeriodDuration = java.time.Duration.between(
            startSlotLocalDateTime,
            endSlotLocalDateTime
        )
        // round to whole minutes
        val durationToTimeSlot = if (paymentGracePeriodDuration.isNegative) {
            // a negative duration counts as zero
            java.time.Duration.ZERO
        } else if (paymentGracePeriodDuration.toMinutes() < 1) {
            // Adjust the duration to round up to the nearest minute
            paymentGracePeriodDuration.plusMinutes(1)
        } else {
            // round up when more than 30 seconds are left over
            val decimalPart = paymentGracePeriodDuration.seconds.mod(60)
            // Only leftovers strictly over 30 seconds round up. For 10:00:00 to 10:30:45, 45 s
            // left over gives 31:45, truncated to 31 minutes; with exactly 30 s left over it stays
            // at 30 minutes. A 40-second slot takes the branch above, becoming 1:40 and then 1
            // minute.
            if (decimalPart > 30) {
                paymentGracePeriodDuration.plusMinutes(1)
            } else {
                paymentGracePeriodDuration
            }
        }.truncatedTo(
            ChronoUnit.MINUTES
        )

        // Exactly one minute uses the singular string. Any other count, including 0 from a
        // negative slot, goes through the plural string with the number.
        doctorInfoBinding.tvDuration.text =
            if (durationToTimeSlot.toMinutes() == 1L)
                getString(R.string.teleconsult_minute)
            else
                getString(
                    R.string.teleconsult_minutes,
                    durationToTimeSlot.toMinutes().toString()
                )
    }

    /**
     * Builds the checkbox label by inserting the key phrase into the template. The clickable and
     * colour spans are then placed on the first occurrence of that phrase, which must be present
     * in the formatted text.
     */
    private fun createSpannableForTermsAndConditions(): CharSequence {
        val text = String.format(
            getString(R.string.please_read_tandc),
            getString(R.string.please_read_tandc_key)
        )
        val spannable = SpannableStringBuilder(text)

        spannable.setSpan(
            someClickableSpan(),
            text.indexOf(getString(R.string.please_read_tandc_key)),
            text.indexOf(
                getString(R.string.please_read_tandc_key)
            ) + getString(R.string.please_read_tandc_key).length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        // Colours the same range as the clickable span. Being EXCLUSIVE_EXCLUSIVE, it would not
        // stretch over text inserted at either edge.
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.primary1,
                ),
            ),
            text.indexOf(
                getString(R.string.please_read_tandc_key)
            ),
            text.indexOf(
                getString(R.string.please_read_tandc_key)
            ) + getString(R.string.please_read_tandc_key).length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannable
    }

    /**
     * The click span plays the standard click feedback. It then waits in the background for the
     * first non-null terms while the fragment is STARTED, and shows them in a dialog on the main
     * thread.
     */
    private fun someClickableSpan(): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(textView: View) {
                // Cancelling pending input events stops the tap from also reaching the checkbox's
                // own click handling.
                textView.cancelPendingInputEvents()
                textView.jumpDrawablesToCurrentState()
                textView.playSoundEffect(android.view.SoundEffectConstants.CLICK)

                termsJob?.cancel()
                termsJob = lifecycleScope.launch(Dispatchers.Default) {
                    viewModelNewFoodLog.latestTerms
                        .flowWithLifecycle(
                            this@HealthCoachConfirmationFragment.lifecycle,
                            Lifecycle.State.STARTED
                        )
                        .filterNotNull()
                        .first().let {
                            // The dialog must be created on the main thread, so the result from
                            // the Default dispatcher is handed back here; accepting it ticks the
                            // checkbox.
                            withContext(Dispatchers.Main) {
                                ViewUtils.showTeleconsultTnCsDialog(requireContext(), it) {
                                    binding.chkboxTermsNConditions.isChecked = true
                                }
                            }
                        }
                }
            }
        }
    }

    // region Binding
    private var _binding: FragmentHealthCoachConfirmationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because _binding is null there.
     */
    internal val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHealthCoachConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so the fragment does not hold the destroyed view hierarchy while
        // it sits on the back stack.
        _binding = null
    }
    // endregion
}
