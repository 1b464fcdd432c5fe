/*
 * Shows, in a tab of a challenge details screen, what a participant paid for: the prize (T-shirt),
 * grand total and payment date, delivery address, personal details, promo code, staff ID and
 * delivery tracking. It shares the activity-scoped NewChallengeDetailsViewModel, and fillView
 * refills the views each time challengeLiveData emits a ChallengeDetailsResponse. Most values come
 * from challenge.participantPaymentDetails and challenge.deliveryDetails and either set text or
 * toggle visibility. The binding exists only between onCreateView and onDestroyView, so every view
 * access must fall in that window.
 */
package com.lantedor.newArch.features.newChallengeDetails.challengeDetails.challengeTabs

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.databinding.FragmentPaymentDetailsBinding
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.ui.getPriceWithCurrency
import com.lantedor.newArch.utils.PhoneNoUtil
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.snackbar.Snackbar
import java.time.format.DateTimeFormatter
import java.util.Locale

class PaymentDetailsTabFragment : BaseNavFragmentWithDagger() {

    /**
     * Backing field for the view binding, kept null outside the view lifecycle so the fragment
     * holds no views after onDestroyView.
     */
    private var _binding: FragmentPaymentDetailsBinding? = null
    /**
     * Non-null accessor that throws if it is read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentPaymentDetailsBinding
        get() = _binding!!

    /**
     * Scoped to the host activity, so this tab gets the same instance and data as the activity and
     * any sibling tabs.
     */
    private val viewModel by activityViewModels<NewChallengeDetailsViewModel>()

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and without attaching to container; the
        // fragment manager attaches the returned root.
        _binding = FragmentPaymentDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so later access fails fast instead of touching destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery once the view is gone, matching the
        // binding's lifetime, and LiveData hands over its latest value when the view is recreated.
        viewModel.challengeLiveData.observe(viewLifecycleOwner) { challengeResponse ->
            fillView(challengeResponse)
        }
    }

    private fun fillView(challengeResponse: ChallengeDetailsResponse) {
        challengeResponse.apply {
            // Picks the payment option whose id equals the metadata's paymentOptionId; if metadata
            // is null, the comparison is made against null.
            val paymentOption = challenge?.premiumData?.paymentOptions?.firstOrNull {
                it.id == metadata?.paymentOptionId
            }
            // Only an alias of binding.
            val tShirtSection = binding

            val prizeOptions = paymentOption?.prizeOptions
            // The T-shirt block is filled only when a matching option has at least one prize
            // option; otherwise the whole group is hidden.
            if (paymentOption != null && !prizeOptions.isNullOrEmpty()) {
                //Display T-Shirt information
                Glide.with(tShirtSection.ivTshirtImage)
                    .load(paymentOption.prizeCover ?: challenge?.prizeCover)
                    .placeholder(R.drawable.ic_placeholder_photo_fill)
                    .listener(object : RequestListener<Drawable> {
                        // On failure the left padding becomes 5 dp while the other paddings stay;
                        // returning false leaves Glide to apply its usual failure handling to the
                        // target.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.ivTshirtImage.setPadding(
                                ViewUtils.convertDpToPx(5),
                                binding.ivTshirtImage.paddingTop,
                                binding.ivTshirtImage.paddingRight,
                                binding.ivTshirtImage.paddingBottom
                            )
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false lets Glide put the drawable into the image view
                            // itself.
                            return false
                        }
                    })
                    .into(binding.ivTshirtImage)

                // Entry type is free when grandTotal is missing or not positive, e.g. null becomes
                // 0.0 and gives free, while 25.0 gives paid.
                tShirtSection.tvPaidEntryTypeTitle.text = getString(
                    R.string.challenge_confirmation_t_shirt_entry,
                    if ((challenge?.participantPaymentDetails?.grandTotal ?: 0.0) <= 0.0) {
                        getString(R.string.txt_free)
                    } else {
                        getString(R.string.txt_paid)
                    }
                )
                tShirtSection.tvPaidEntrySubtitle.text = challenge?.name

                prizeOptions
                    .firstOrNull {
                        // The null check keeps a missing prizeOptionId from matching an option
                        // whose id is null; if nothing matches, tvSize keeps whatever text it
                        // already had.
                        challenge?.participantPaymentDetails?.prizeOptionId != null && it.id == challenge?.participantPaymentDetails?.prizeOptionId
                    }
                    ?.let {
                        // Selected T-shirt size
                        tShirtSection.tvSize.text = it.name

                    }
            } else {
                // Hide T-shirt section
                tShirtSection.grpTShirt.isVisible = false
            }

            // Currency and total may both be null here; getPriceWithCurrency decides how those are
            // shown.
            binding.tvGrandTotalValue.text = getPriceWithCurrency(
                requireContext(),
                challenge?.premiumData?.displayCurrency,
                challenge?.participantPaymentDetails?.grandTotal
            )
            // Pattern gives a two-digit day, an abbreviated month name in the default locale and a
            // four-digit year.
            val paymentDate = challenge?.participantPaymentDetails?.paymentDate
                ?.format(DateTimeFormatter.ofPattern("dd MMM yyyy"))
            binding.tvGrandTotalPaymentDate.isVisible = paymentDate != null
            // Text is set even when the date is null, but the view is then hidden.
            binding.tvGrandTotalPaymentDate.text =
                getString(R.string.txt_payment_date, paymentDate)

            // A null, empty or whitespace-only address hides the delivery section, including the
            // header and divider that belong to the outer binding.
            if (challenge?.participantPaymentDetails?.address.isNullOrBlank()) {
                // Hide delivery address section
                binding.deiveryAddressSection.apply {
                    listOf(
                        binding.flDeliveryAddress,
                        binding.vDeliveryAddress,
                        ivCheck,
                        vGreyBg,
                        tvAddressTitle,
                        tvName,
                        tvAddressDefault,
                        tvPhoneNumber,
                        tvAddress,
                        ivEdit,
                    ).forEach {
                        it.isVisible = false
                    }
                }
            } else {
                // Show selected delivery address
                binding.deiveryAddressSection.apply {
                    // The address is shown read-only: the title, check mark and edit icon are
                    // removed, and the default label is made INVISIBLE so it still takes up its
                    // space.
                    tvPhoneNumber.text = PhoneNoUtil.formatPhoneNo(
                        requireContext(),
                        challenge?.participantPaymentDetails?.phone
                    )
                    tvAddressTitle.visibility = View.GONE
                    tvAddressDefault.visibility = View.INVISIBLE
                    // A missing name part becomes empty, so a first name of "A" with no last name
                    // shows "A " with a trailing space.
                    tvName.text =
                        "${challenge?.participantPaymentDetails?.firstName ?: ""} ${challenge?.participantPaymentDetails?.lastName ?: ""}"
                    tvAddress.text = "${challenge?.participantPaymentDetails?.address}"
                    ivCheck.visibility = View.GONE
                    ivEdit.visibility = View.GONE
                }
            }

            // Payment Details section
            val user = BookDocApp.user
            binding.apply {
                tvFullNameValue.text = "${challenge?.participantPaymentDetails?.firstName ?: ""} ${challenge?.participantPaymentDetails?.lastName ?: ""}"
                tvPhoneNumberValue.text = challenge?.participantPaymentDetails?.phone
                // The ID number comes from the app-wide user object, not from the payment details.
                tvNricValue.text = user?.idNumber
                tvEmailValue.text = challenge?.participantPaymentDetails?.email
                challenge?.participantPaymentDetails?.birthDate?.let {
                    tvDateOfBirth.visibility = View.VISIBLE
                    tvDateOfBirthValue.visibility = View.VISIBLE
                    // Turns an ISO-style "yyyy-MM-dd" value into day, full month name and year.
                    tvDateOfBirthValue.text = DateTimeUtilsX.switchDateFormats(it, "yyyy-MM-dd", "dd MMMM yyyy")
                }

                challenge?.participantPaymentDetails?.gender?.let { gen ->
                    tvGender.visibility = View.VISIBLE
                    tvGenderValue.visibility = View.VISIBLE
                    // Only the first character is uppercased, with Locale.ROOT, so "male" becomes
                    // "Male" and the rest stays as sent.
                    tvGenderValue.text = gen.replaceFirstChar { it.uppercase(Locale.ROOT) }
                }
            }

            // Promo code section
            challenge?.participantPaymentDetails?.promoCode?.let {
                // The promo and staff ID groups are only ever made visible here, so when the value
                // is absent they keep their layout visibility.
                binding.grpPromoApplied.visibility = View.VISIBLE
                binding.tvPromoApplied.text = it
            }

            // StaffID Section
            val hasEmployeeCode = !challenge?.employeeCode.isNullOrBlank()
            if (hasEmployeeCode) {
                binding.grpStaffId.visibility = View.VISIBLE
                binding.tvStaffIdValue.text = challenge?.employeeCode
            }

            // The header reads "Delivery Information" once delivery details exist, and the
            // delivery address string otherwise.
            binding.flDeliveryAddress.text = if (challenge?.deliveryDetails == null) {
                getString(R.string.delivery_address)
            } else {
                "Delivery Information"
            }

            // apply on a nullable receiver runs even when deliveryDetails is null, so every read
            // uses this?. and the views below are then filled with nulls.
            challenge?.deliveryDetails.apply {
                val deliveryStatus = this?.status
                binding.tvDeliveryStatus.apply {
                    isVisible = false
                    deliveryStatus?.let {
                        // Both label and colour come from the status value itself.
                        text = it.getLabel(requireContext())
                        setTextColor(it.getColor(requireContext()))
                    }
                }
                val carrier = this?.carrier
                val hasCarrier = !carrier.isNullOrEmpty()
                binding.grpDeliveryMethod.apply {
                    isVisible = hasCarrier
                }
                binding.tvDeliveryMethodValue.apply {
                    isVisible = hasCarrier
                    text = carrier
                }
                binding.ivCourierIcon.apply {
                    // A carrier containing "grab", ignoring case, gets the Grab icon; any other
                    // carrier, or none, gets the generic courier icon.
                    if (carrier?.contains("grab", true) == true) {
                        setImageResource(R.drawable.ic_courier_grab)
                    } else {
                        setImageResource(R.drawable.ic_other_courier)
                    }
                }

                val trackingNo = this?.trackingNo
                binding.tvTrackingNoTitle.isVisible = !trackingNo.isNullOrEmpty()
                binding.tvTrackingNoValue.isVisible = !trackingNo.isNullOrBlank()
                binding.tvTrackingNoValue.text = trackingNo
                binding.ivCopyTracking.isVisible = !trackingNo.isNullOrEmpty()
                // The copy listener is attached only for a non-empty tracking number.
                trackingNo?.takeIf { it.isNotEmpty() }?.let { _trackingNo ->
                    binding.ivCopyTracking.setOnClickListener {
                        val clipboard =
                            ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
                        // "Tracking Number" is the clip's description label; the copied text is
                        // the tracking number itself.
                        val clip = ClipData.newPlainText("Tracking Number", _trackingNo)
                        // If the clipboard service is unavailable the copy is skipped, but the
                        // snackbar below still appears.
                        clipboard?.setPrimaryClip(clip)
                        Snackbar.make(binding.root, "Tracking number copied", Snackbar.LENGTH_SHORT)
                            .setBackgroundTint(ContextCompat.getColor(requireContext(), R.color.peachy_pink))
                            .setTextColor(Color.WHITE)
                            .show()
                    }
                }

                val remark = this?.remark
                // The remark title and value are shown together, only when the remark is
                // non-empty.
                binding.tvRemarkTitle.isVisible = !remark.isNullOrEmpty()
                binding.tvRemarkValue.isVisible = !remark.isNullOrEmpty()
                binding.tvRemarkValue.text = remark
            }
        }
    }
}
