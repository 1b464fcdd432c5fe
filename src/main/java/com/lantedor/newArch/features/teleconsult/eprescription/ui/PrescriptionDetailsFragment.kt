/*
 * Shows one e-prescription. The code reads a prescription id from the arguments to start the view
 * model, then renders the prescription, its doctor and its medicines each time the details flow
 * emits. While the fragment is started, it links the host chat activity's download and share menu
 * actions to the prescription PDF url, and it clears them on stop. A second collector pairs the
 * details with the selected delivery address to choose where the delivery button leads. It can
 * also navigate there once by itself when the arguments ask for delivery.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.ui

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.databinding.FragmentPrescriptionDetailsBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.eb.adapters.MedicationAdapter
import com.lantedor.newArch.features.partnerprograms.pfizer.PfizerPrescriptionReadyDialog
import com.lantedor.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.newArch.features.teleconsult.chat.chatList.ChatListViewModel
import com.lantedor.newArch.features.teleconsult.eprescription.models.Prescription
import com.lantedor.newArch.features.teleconsult.eprescription.models.PrescriptionDetails
import com.lantedor.newArch.features.teleconsult.eprescription.viewmodels.PrescriptionViewModel
import com.lantedor.newArch.models.address.Address
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.bumptech.glide.Glide
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class PrescriptionDetailsFragment : BaseEPrescriptionFragment() {

    /**
     * Scoped to the erx_navigation graph, so other destinations in that graph share this instance.
     * Its state, such as the Paxlovid-dialog flag, lasts while the graph is on the back stack.
     */
    private val prescriptionViewModel: PrescriptionViewModel by navGraphViewModels(R.id.erx_navigation) { viewModelFactory }

    /**
     * Scoped to this fragment only and used only when the host activity was opened from a
     * notification.
     */
    private val chatListViewModel: ChatListViewModel by viewModels { viewModelFactory }

    /**
     * Only the prescription view model is handed to the base class; chatListViewModel is left out.
     */
    override val viewModels: List<BaseViewModel> get() = listOf(prescriptionViewModel)

    private val medicationAdapter: MedicationAdapter by lazy { MedicationAdapter() }

    private var _binding: FragmentPrescriptionDetailsBinding? = null

    /**
     * Each onStart launches a new collection, and onStop cancels it through this reference.
     */
    private var _collectionJob: Job? = null

    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window fails
     * checkNotNull with IllegalStateException.
     */
    private val binding
        get() = checkNotNull(_binding)

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = FragmentPrescriptionDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs in the fragment's lifecycleScope, not the view's, so it must be cancelled by hand
        // in onStop. collectLatest drops handling of an older url when a newer one arrives, and
        // nothing happens unless the host is a ChatMainActivity.
        _collectionJob = lifecycleScope.launch {
            prescriptionViewModel.prescriptionDetailsState
                    .map { it?.prescription?.prescriptionUrl }
                    .collectLatest { pdfUrl ->
                        (activity as? ChatMainActivity)?.run {
                            when {
                                // A null or blank url hides the download action; any other url
                                // opens in an external browser when download is tapped.
                                pdfUrl.isNullOrBlank() -> {
                                    toggleDownloadMenu(false)
                                }
                                else -> toggleDownloadMenu(true) {
                                    NavigationUtils.navigateToExternalWeb(requireContext(), pdfUrl)
                                }
                            }

                            // Share is switched on whatever the url is, and it sends the url as
                            // plain text through a system chooser.
                            toggleShareMenu(true) {
                                val shareIntent = Intent().apply {
                                    action = Intent.ACTION_SEND
                                    type = "text/plain"
                                    putExtra(Intent.EXTRA_TEXT, pdfUrl)
                                }
                                startActivity(Intent.createChooser(shareIntent, "Share Prescription"))
                            }
                        }
                    }
        }
    }

    override fun onStop() {
        super.onStop()
        // Cancelling the job and turning both menus off keeps the activity from holding actions
        // for a fragment that is no longer visible.
        _collectionJob?.cancel()

        (activity as? ChatMainActivity)?.run {
            toggleDownloadMenu(false)
            toggleShareMenu(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read before the observers attach. Bundle.getInt returns 0 when the key is
        // absent, so an arguments bundle without an id still calls initViewModel(0).
        readArguments()
        initLayout()
        initObservers()
    }

    private fun readArguments() {
        arguments?.getInt(EXTRA_PRESCRIPTION_ID)?.let {
            prescriptionViewModel.initViewModel(it)
        }
    }

    private fun initLayout() {
        binding.rvMedication.layoutManager = LinearLayoutManager(requireContext())
        binding.rvMedication.adapter = medicationAdapter
        (activity as? ChatMainActivity)?.toggleDisclaimerInfo(false)

        // Patient fields come from the app-wide user, not from the prescription; a missing id
        // number shows the txt_null string.
        val user = BookDocApp.user
        binding.layoutDetails.tvPatientName.text = user?.fullName
        binding.layoutDetails.tvNricPassportNo.text = user?.idNumber ?: getString(R.string.txt_null)
    }

    private fun initObservers() {
        // Each loading event drives the progress indicator only once, even if the view is
        // recreated.
        prescriptionViewModel.prescriptionDetailsLoading.observeEventIfNotHandled(viewLifecycleOwner) { loading ->
            if (loading) showProgress() else hideProgress()
        }

        // filterNotNull skips the empty state before details load, and flowWithLifecycle pauses
        // collection while the view is below STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            prescriptionViewModel.prescriptionDetailsState
                    .filterNotNull()
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                    .collect { prescriptionDetails ->
                        if (prescriptionDetails.prescription.hasPaxlovid == true &&
                                prescriptionDetails.prescription.status?.aheadOfOrEqualTo(Prescription.Status.processing) != true &&
                                !prescriptionViewModel.hasShownPaxlovidDialog) {
                            prescriptionViewModel.setPaxlovidDialogShown()

                            PfizerPrescriptionReadyDialog.newInstance(
                                    prescriptionId = prescriptionDetails.prescription.id,
                                    status = prescriptionDetails.prescription.status
                            ).show(childFragmentManager)
                        }

                        (activity?.intent?.getBooleanExtra(EXTRA_IS_NOTIFICATION_NAVIGATION, false) ?: false).let { isNotificationNavigation ->
                            if (isNotificationNavigation) {
                                // This block runs on every emission, so earlier observers are
                                // removed first to stop duplicates from piling up.
                                chatListViewModel.twilioChatDialogsSuccessData.removeObservers(viewLifecycleOwner)
                                chatListViewModel.twilioChatDialogsSuccessData.nonNullObserve(viewLifecycleOwner) { response ->
                                    val isFoundChatSession: Boolean = response.chatSessions?.any { it.id == prescriptionDetails.prescription.chatSessionId } ?: false
                                    if (isFoundChatSession) {
                                        navController?.previousBackStackEntry?.savedStateHandle?.set("EXTRA_SELECTED_TAB", chatListViewModel.mode?.mode)
                                    } else {
                                        if (chatListViewModel.mode != ChatListViewModel.ChatListMode.MODE_HISTORY) {
                                            chatListViewModel.mode = ChatListViewModel.ChatListMode.MODE_HISTORY
                                        }
                                    }
                                }
                                // The mode is set to ongoing right after the observer is
                                // registered, each time this branch runs.
                                chatListViewModel.mode = ChatListViewModel.ChatListMode.MODE_ONGOING
                            }
                        }
                        updateView(prescriptionDetails)
                    }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // combine emits once both flows have produced a value, and again whenever either one
            // changes. A new details emission therefore also replays the latest address state.
            combine(prescriptionViewModel.prescriptionDetailsState, prescriptionViewModel.selectedAddress) { prescriptionDetails, selectedAddressResource ->
                prescriptionDetails to selectedAddressResource
            }.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                    .collect { (prescriptionDetails, selectedAddressResource) ->
                        when (selectedAddressResource) {
                            is Resource.Loading -> {
                                showProgress()
                            }
                            is Resource.Failure -> {
                                hideProgress()
                            }
                            is Resource.Success -> {
                                hideProgress()

                                val selectedAddress: Address? = selectedAddressResource.data

                                // The key is removed before navigating, so later emissions or a
                                // re-collection cannot trigger the automatic delivery navigation a
                                // second time.
                                val shouldNavigateToDelivery = arguments?.getBoolean("extra_medicine_delivery") == true
                                if (shouldNavigateToDelivery) {
                                    arguments?.remove("extra_medicine_delivery")
                                    navigateNext(prescriptionDetails, selectedAddress)
                                }

                                // The listener is replaced on every success, so a tap always uses
                                // the latest details and address pair.
                                binding.btnDelivery.setOnClickListener {
                                    navigateNext(prescriptionDetails, selectedAddress)
                                }
                            }
                        }
                    }
        }
    }

    private fun navigateNext(prescriptionDetails: PrescriptionDetails?, selectedAddress: Address?) {
        // The status threshold matches the one in updateView that turns on medicine pricing.
        val isPricingAvailable = prescriptionDetails?.prescription?.status?.aheadOfOrEqualTo(Prescription.Status.pending_shipping_fee) == true
        // Pricing available goes to medicine delivery whatever the address is. Otherwise, no
        // address goes to the new-address form and an existing address goes to the confirmation
        // screen. For example, a status before pending_shipping_fee with a null address opens the
        // address form.
        findNavController().navigateSafe(
            when {
                    isPricingAvailable -> R.id.action_prescriptionDetailsFragment_to_medicine_delivery_fragment
                    selectedAddress == null -> R.id.action_prescriptionDetailsFragment_to_newDeliveryAddressFragment
                    else -> R.id.action_prescriptionDetailsFragment_to_medicine_delivery_confirmation_fragment
                },
                if (selectedAddress == null) {
                    bundleOf(
                            "EXTRA_NAVIGATE_TO" to R.id.medicine_delivery_confirmation_fragment
                    )
                } else null
        )
    }

    private fun updateView(prescriptionDetails: PrescriptionDetails) {
        var deliveryStatus: DeliveryStatus? = prescriptionDetails.prescription.status?.toDeliveryStatus()
        if (deliveryStatus == null || deliveryStatus == DeliveryStatus.FAILED) {
            deliveryStatus = DeliveryStatus.FAILED
        }

        val isPricingAvailable = prescriptionDetails.prescription.status?.aheadOfOrEqualTo(Prescription.Status.pending_shipping_fee) == true

        // The span covers the first place the reference number appears in the formatted string.
        // For example, a number of length 5 found at index 20 is styled from 20 to 25.
        prescriptionDetails.prescription.referenceNo?.let {
            binding.tvReferenceNo.text = SpannableString(getString(R.string.prescription_reference_number, it)).apply {
                // Bold and enlarge the reference number inside the text
                setSpan(StyleSpan(Typeface.BOLD), indexOf(it), indexOf(it) + it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(RelativeSizeSpan(1.5f), indexOf(it), indexOf(it) + it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        binding.layoutDetails.tvIssueDate.apply {
            this.text = DateTimeUtilsX.formatDateIntoString(DateTimeUtilsX.parseIsoDate(prescriptionDetails.prescription.created_at), "dd MMM yyyy")
        }
        // A null or unparseable creation date falls back to 0L, so the time shows the epoch time
        // in the device zone, followed by the timezone label.
        val timestamp = DateTimeUtilsX.parseIsoDate(prescriptionDetails.prescription.created_at)?.time ?: 0L
        binding.layoutDetails.tvTime.text = DateTimeUtilsX.formatMillisToDate(timestamp, "h:mm aa") + getString(R.string.user_timezone, DateTimeUtilsX.currentTimeZone)

        // Pricing visibility is set on the adapter before the medicines are passed in, on every
        // emission.
        medicationAdapter.setPricingVisible(isPricingAvailable)
        prescriptionDetails.prescription.prescription_medicines?.let { prescriptionMedications -> medicationAdapter.addMedication(prescriptionMedications) }

        // Glide shows ic_avatar when the avatar url is null or the load fails.
        Glide.with(this)
                .load(prescriptionDetails.prescription.doctorAvatar?.origin?.url)
                .error(R.drawable.ic_avatar)
                .into(binding.ivDoctorAvatar)

        binding.tvDoctorName.text = prescriptionDetails.prescription.doctorName
        binding.tvDoctorSpecialization.text = prescriptionDetails.prescription.doctorSpecialties
        binding.tvDoctorAddress.text = prescriptionDetails.prescription.doctorPracticeLocationAddress
    }

    companion object {

        /**
         * Read by readArguments from the fragment arguments as an Int.
         */
        const val EXTRA_PRESCRIPTION_ID = "extra_prescription_id"

        const val EXTRA_NOTIFICATION_DIALOG_TYPE = "EXTRA_NOTIFICATION_DIALOG_TYPE"

        /**
         * Checked on the host activity's intent to turn on the chat-list handling after navigation
         * from a notification.
         */
        const val EXTRA_IS_NOTIFICATION_NAVIGATION = "EXTRA_IS_NOTIFICATION_NAVIGATION"
    }
}
