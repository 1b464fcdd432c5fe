/*
 * Renders a participant's payment and delivery record for a challenge in a tab, driven by
 * challenge details held in a view model. onCreateView inflates the binding and observes the view
 * model's challenge LiveData, and each emission runs fillView. fillView writes the entry type,
 * total, payment date, address card, personal fields, chosen prize size, promo and staff codes,
 * and delivery status, carrier, tracking and remark into the views. The binding lives only from
 * onCreateView to onDestroyView, and observing with the view lifecycle owner keeps fillView inside
 * that window.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.challengeDetails.challengeTabs

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentPaymentDetailsBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.ui.getPriceWithCurrency
import com.lantedor.bookdoc.newArch.utils.PhoneNoUtil
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.loadImageUsingGlide
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import com.google.android.material.snackbar.Snackbar
import java.time.format.DateTimeFormatter

class PaymentDetailsTabFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentPaymentDetailsBinding? = null

    /**
     * Overrides the base class's list with this tab's single view model.
     */
    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    /**
     * Resolved on first use. PUBLICATION mode lets concurrent first reads each run the
     * initializer, but only one result is kept.
     */
    private val viewModel: NewChallengeDetailsViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(NewChallengeDetailsViewModel::class.java)
    }

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentPaymentDetailsBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater rather than the parameter, and does not
        // attach to container.
        _binding = FragmentPaymentDetailsBinding.inflate(layoutInflater)
        // The non-null assertion means a null value posted to the LiveData crashes here.
        viewModel.challengeLiveData.observe(viewLifecycleOwner) { response ->
            fillView(response!!)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment lives
        // on.
        _binding = null
    }

    private fun fillView(challengeResponse: ChallengeDetailsResponse) {
        val challenge = challengeResponse.challenge

        // Picks the payment option whose id equals the metadata's paymentOptionId. With no match
        // it is null, and the cover and prize options below fall back to the challenge's own.
        val selectedTshirtOption = challenge?.premiumData?.paymentOptions?.firstOrNull { option ->
            option.id == challengeResponse.metadata?.paymentOptionId
        }

        binding.ivTshirtImage.loadImageUsingGlide(
            selectedTshirtOption?.prizeCover ?: challenge?.prizeCover
        )

        // A missing total counts as 0.0, so null or 0.0 gives FREE, while 25.0 gives PAID.
        binding.tvPaidEntryTypeTitle.text = getString(
            R.string.challenge_confirmation_t_shirt_entry,
            if ((challenge?.participantPaymentDetails?.grandTotal ?: 0.0) <= 0.0) "FREE" else "PAID"
        )
        binding.tvPaidEntrySubtitle.text = challenge?.name

        binding.tvGrandTotalValue.text = getPriceWithCurrency(
            requireContext(),
            challenge?.premiumData?.displayCurrency,
            challenge?.participantPaymentDetails?.grandTotal
        )

        // The pattern gives a two-digit day, a short month name and a four-digit year. A null date
        // leaves the let unrun, so the run branch hides the line.
        challenge?.participantPaymentDetails?.paymentDate?.format(
            DateTimeFormatter.ofPattern("dd MMM yyyy")
        )?.let {
            binding.tvGrandTotalPaymentDate.visibility = View.VISIBLE
            binding.tvGrandTotalPaymentDate.text = getString(R.string.txt_payment_date, it)
        } ?: run {
            binding.tvGrandTotalPaymentDate.visibility = View.GONE
        }

        // A missing or blank address hides the whole address block, including its header and
        // container.
        if (challenge?.participantPaymentDetails?.address.isNullOrBlank()) {
            listOf(
                binding.flDeliveryAddress,
                binding.vDeliveryAddress,
                binding.deiveryAddressSection.ivCheck,
                binding.deiveryAddressSection.vGreyBg,
                binding.deiveryAddressSection.tvAddressTitle,
                binding.deiveryAddressSection.tvName,
                binding.deiveryAddressSection.tvAddressDefault,
                binding.deiveryAddressSection.tvPhoneNumber,
                binding.deiveryAddressSection.tvAddress,
                binding.deiveryAddressSection.ivEdit
            ).forEach { it.visibility = View.GONE }
        } else {
            // Shows the address card in read-only form. Title, check and edit are GONE, while the
            // default label is INVISIBLE and keeps its space.
            binding.deiveryAddressSection.apply {
                tvPhoneNumber.text = PhoneNoUtil.formatPhoneNo(
                    requireContext(),
                    challenge?.participantPaymentDetails?.phone
                )
                tvAddressTitle.visibility = View.GONE
                tvAddressDefault.visibility = View.INVISIBLE
                // Each missing name part becomes an empty string, so a lone last name still gets a
                // leading space.
                tvName.text = "${challenge?.participantPaymentDetails?.firstName ?: ""} ${
                    challenge?.participantPaymentDetails?.lastName ?: ""
                }"
                // The address is non-blank in this branch, so toString yields the stored text.
                tvAddress.text = challenge?.participantPaymentDetails?.address.toString()
                ivCheck.visibility = View.GONE
                ivEdit.visibility = View.GONE
            }
        }

        val user = BookDocApp.user

        binding.tvFullNameValue.text = "${
            challenge?.participantPaymentDetails?.firstName ?: ""
        } ${challenge?.participantPaymentDetails?.lastName ?: ""}"
        binding.tvPhoneNumberValue.text = challenge?.participantPaymentDetails?.phone
        // The NRIC comes from the app-level user, not from the payment details.
        binding.tvNricValue.text = user?.idNumber
        binding.tvEmailValue.text = challenge?.participantPaymentDetails?.email
        // Converts yyyy-MM-dd to a full month name form. The label and value are only made visible
        // here, and a null date leaves them as they are.
        challenge?.participantPaymentDetails?.birthDate?.also {
            binding.tvDateOfBirth.visibility = View.VISIBLE
            binding.tvDateOfBirthValue.visibility = View.VISIBLE
            binding.tvDateOfBirthValue.text = DateTimeUtilsX.switchDateFormats(
                it, "yyyy-MM-dd", "dd MMMM yyyy"
            )
        }
        challenge?.participantPaymentDetails?.gender?.also {
            binding.tvGender.visibility = View.VISIBLE
            binding.tvGenderValue.visibility = View.VISIBLE
            binding.tvGenderValue.text = it
        }

        (selectedTshirtOption?.prizeOptions ?: challenge?.prizeOptions)?.forEach { prizeOption ->
            if (prizeOption.id == challenge?.participantPaymentDetails?.prizeOptionId) {
                binding.tvSize.text = prizeOption.name
            }
        }

        challenge?.participantPaymentDetails?.promoCode?.also {
            binding.grpPromoApplied.visibility = View.VISIBLE
            binding.tvPromoApplied.text = it
        }

        // A blank employee code counts as absent, so the staff id group stays as it is.
        challenge?.employeeCode?.takeIf { it.isNotBlank() }?.also {
            binding.grpStaffId.visibility = View.VISIBLE
            binding.tvStaffIdValue.text = challenge?.employeeCode
        }

        // The header reads Delivery Information only when delivery details exist.
        binding.flDeliveryAddress.text = when (challenge?.deliveryDetails) {
            null -> getString(R.string.delivery_address)
            else -> "Delivery Information"
        }

        // Delivery status
        val status = challenge?.deliveryDetails?.status
        // The status view is set to GONE here. The label and colour from the status are still
        // applied to it.
        binding.tvDeliveryStatus.apply {
            visibility = View.GONE
            status?.let {
                text = it.getLabel(requireContext())
                setTextColor(it.getColor(requireContext()))
            }
        }

        // Delivery method
        val deliveryMethod = challenge?.deliveryDetails?.carrier
        // The carrier row shows only for a non-empty carrier.
        val shouldShowDelivery = deliveryMethod.isNullOrEmpty().not()
        binding.grpDeliveryMethod.visibility =
            if (shouldShowDelivery) View.VISIBLE else View.GONE
        binding.tvDeliveryMethodValue.apply {
            text = challenge?.deliveryDetails?.carrier
            visibility = if (shouldShowDelivery) View.VISIBLE else View.GONE
        }
        binding.ivCourierIcon.apply {
            // A case-insensitive match on "grab" picks the Grab icon. Any other carrier, or null,
            // gets the generic icon.
            if (deliveryMethod?.contains("grab", true) == true) {
                binding.ivCourierIcon.setImageResource(R.drawable.ic_courier_grab)
            } else {
                binding.ivCourierIcon.setImageResource(R.drawable.ic_other_courier)
            }
        }

        val trackingNo = challenge?.deliveryDetails?.trackingNo
        val shouldShowTracking = trackingNo.isNullOrEmpty().not()
        binding.tvTrackingNoTitle.visibility = if (shouldShowTracking) View.VISIBLE else View.GONE
        binding.tvTrackingNoValue.apply {
            // The value is hidden for blank text, while the title and copy button check only for
            // empty text.
            visibility = if (trackingNo.isNullOrBlank()) View.GONE else View.VISIBLE
            text = trackingNo
        }
        binding.ivCopyTracking.apply {
            visibility = if (shouldShowTracking) View.VISIBLE else View.GONE
            // The listener is attached only when a tracking number exists. It copies the
            // trackingNo captured in this call.
            if (shouldShowTracking) {
                setOnClickListener {
                    val clipboard = ContextCompat.getSystemService(
                        requireContext(),
                        ClipboardManager::class.java
                    )
                    // "Tracking Number" is the clip's label, and the clipboard receives only
                    // trackingNo.
                    val clip = ClipData.newPlainText("Tracking Number", trackingNo)
                    clipboard?.setPrimaryClip(clip)

                    // Anchored to the binding root, so it is shown within this tab's view.
                    val snackBar = Snackbar.make(binding.root, "Tracking number copied", Snackbar.LENGTH_SHORT)
                        .setBackgroundTint(ContextCompat.getColor(requireContext(), R.color.peachy_pink))
                        .setTextColor(Color.WHITE)
                    snackBar.show()

                }
            }
        }

        val remark = challenge?.deliveryDetails?.remark
        // The remark title and value share one check, so they show and hide together.
        val shouldShowRemark = remark.isNullOrEmpty().not()
        binding.tvRemarkTitle.visibility = if (shouldShowRemark) View.VISIBLE else View.GONE
        binding.tvRemarkValue.apply {
            visibility = if (shouldShowRemark) View.VISIBLE else View.GONE
            text = remark
        }
    }
}
