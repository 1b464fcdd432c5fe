/*
 * Shows one e-prescription inside the chat activity: it reads the prescription id from the
 * arguments, asks the shared view model to load it, and renders patient, doctor, date and
 * medication views from that view model's details state. The view model is scoped to the
 * erx_navigation graph, so every screen in that graph shares the same instance and its loaded
 * details. onStart waits for the first non-blank prescription URL and wires the host activity's
 * download and share actions to it, and onDestroy turns them off. Each details value collected in
 * initObservers can also show a one-time ready dialog, jump into the delivery flow, rebind the
 * delivery button and, when the screen was opened from a notification, match the prescription's
 * chat session against the chat list.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.ui

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentPrescriptionDetailsBinding
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.eb.adapters.MedicationAdapter
import com.lantedor.bookdoc.newArch.features.partnerprograms.pfizer.PfizerPrescriptionReadyDialog
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.chatList.ChatListViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.Prescription
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.PrescriptionDetails
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.viewmodels.PrescriptionViewModel
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.observeEventIfNotHandled
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import com.bumptech.glide.Glide
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class PrescriptionDetailsFragment : BaseEPrescriptionFragment() {
    companion object {
        /**
         * Key of the Int argument that readArguments passes to the view model;
         * EXTRA_IS_NOTIFICATION_NAVIGATION is read from the host activity's intent instead.
         */
        const val EXTRA_PRESCRIPTION_ID = "extra_prescription_id"
        const val EXTRA_NOTIFICATION_DIALOG_TYPE = "EXTRA_NOTIFICATION_DIALOG_TYPE"
        const val EXTRA_IS_NOTIFICATION_NAVIGATION = "EXTRA_IS_NOTIFICATION_NAVIGATION"
    }

    private var _binding: FragmentPrescriptionDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    val binding get() = _binding!!

    /**
     * Scoped to the erx_navigation graph's back stack entry, so it outlives this fragment while
     * the graph stays on the back stack.
     */
    val prescriptionViewModel by navGraphViewModels<PrescriptionViewModel>(
        R.id.erx_navigation
    ) { viewModelFactory }

    /**
     * Scoped to this fragment alone.
     */
    val chatListViewModel by viewModels<ChatListViewModel> { viewModelFactory }

    /**
     * Created once per fragment instance and reattached to each new RecyclerView.
     */
    private val medicationAdapter by lazy { MedicationAdapter() }

    /**
     * Only prescriptionViewModel is handed to the base class; chatListViewModel is left out.
     */
    override val viewModels: List<BaseViewModel>?
        get() = listOf(
            prescriptionViewModel,
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPrescriptionDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs in the fragment's lifecycleScope, not the view's, so each onStart launches a fresh
        // collector. The cancel() inside collectLatest resolves to this launch block's scope, so
        // the whole job ends after the first usable URL.
        lifecycleScope.launch {
            // map pulls the URL and transform drops null or blank ones, so a state with no URL
            // never reaches the menus.
            prescriptionViewModel.prescriptionDetailsState
                .map { it?.prescription?.prescriptionUrl }
                .transform { url ->
                    if (!url.isNullOrBlank()) {
                        emit(url)
                    }
                }.collectLatest { url ->
                    (activity as? ChatMainActivity)?.apply {
                        toggleDownloadMenu(true) {
                            NavigationUtils.navigateToExternalWeb(requireContext(), url)
                        }
                        toggleShareMenu(true) {
                            // Shares the URL as plain text through the system chooser.
                            val sharingIntent = Intent(Intent.ACTION_SEND)
                            sharingIntent.type = "text/plain"
                            sharingIntent.putExtra(Intent.EXTRA_TEXT, url)
                            startActivity(Intent.createChooser(sharingIntent, "Share Prescription"))
                        }
                    }
                    // collect once only
                    cancel()
                }
        }
    }

    /**
     * Disables the two actions that onStart enabled, before the fragment goes away.
     */
    override fun onDestroy() {
        (activity as ChatMainActivity).apply {
            toggleDownloadMenu(false)
            toggleShareMenu(false)
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the binding does not outlive the destroyed view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model gets its id before initLayout and initObservers run.
        readArguments()
        initLayout()
        initObservers()
    }

    private fun readArguments() {
        // Bundle.getInt returns 0 for a missing key, so prescriptionId is null only when there are
        // no arguments at all. A bundle without the key initialises the view model with 0.
        val prescriptionId = arguments?.getInt(EXTRA_PRESCRIPTION_ID)
        if (prescriptionId != null) {
            prescriptionViewModel.initViewModel(prescriptionId)
        }
    }

    private fun initLayout() {
        binding.rvMedication.layoutManager = LinearLayoutManager(requireContext())
        binding.rvMedication.adapter = medicationAdapter

        (activity as? ChatMainActivity)?.toggleDisclaimerInfo(false)

        // Patient name and ID come from the app's current user, not the prescription. With no user
        // the name is null and the ID shows txt_null.
        val user = BookDocApp.getUser()

        binding.layoutDetails.apply {
            tvPatientName.text = user?.fullName
            tvNricPassportNo.text = user?.idNumber ?: getString(R.string.txt_null)
        }
    }

    private fun initObservers() {
        prescriptionViewModel.prescriptionDetailsLoading.observeEventIfNotHandled(viewLifecycleOwner) {
            if (it) showProgress() else hideProgress()
        }

        // flowWithLifecycle stops collecting when the view drops below STARTED and restarts it on
        // return, so this block can run again for the same prescription; the guards below depend
        // on that.
        viewLifecycleOwner.lifecycleScope.launch {
            prescriptionViewModel.prescriptionDetailsState
                .filterNotNull()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { prescription ->
                    if (prescription.prescription.hasPaxlovid == true) {
                        if (prescription.prescription.status?.aheadOfOrEqualTo(Prescription.Status.processing) != true &&
                            !prescriptionViewModel.hasShownPaxlovidDialog
                        ) {
                            // The flag is set before the dialog is shown, so a re-collection while
                            // the dialog is open does not show a second one.
                            prescriptionViewModel.setPaxlovidDialogShown()

                            PfizerPrescriptionReadyDialog
                                .newInstance(
                                    prescription.prescription.id,
                                    prescription.prescription.status
                                )
                                .show(childFragmentManager)
                        }
                    }

                    // Removing the argument makes this automatic navigation happen once, even if
                    // the collector restarts.
                    if (arguments?.getBoolean("extra_medicine_delivery") == true) {
                        arguments?.remove("extra_medicine_delivery")
                        emitNavigateNext(prescription)
                    }

                    // The listener is rebound on each emission so a click always uses the latest
                    // details.
                    binding.btnDelivery.setOnClickListener {
                        emitNavigateNext(prescription)
                    }

                    if (activity?.intent?.getBooleanExtra(
                            PrescriptionDetailsFragment.EXTRA_IS_NOTIFICATION_NAVIGATION,
                            false
                        ) == true
                    ) {
                        // Old observers are removed first so repeated emissions do not stack
                        // several observers.
                        chatListViewModel.twilioChatDialogsSuccessData.removeObservers(viewLifecycleOwner)
                        // Looks for a session whose id equals the prescription's chatSessionId. On
                        // a match it stores the current mode's value under EXTRA_SELECTED_TAB in
                        // the previous back stack entry and returns. With no match it switches
                        // mode to MODE_HISTORY, so a response lacking the session can move the
                        // search on.
                        chatListViewModel.twilioChatDialogsSuccessData.nonNullObserve(viewLifecycleOwner) { response ->
                            response?.chatSessions?.forEach {
                                if (it.id == prescription.prescription.chatSessionId) {
                                    navController?.previousBackStackEntry?.savedStateHandle?.set(
                                        "EXTRA_SELECTED_TAB", chatListViewModel.mode?.mode
                                    )

                                    return@nonNullObserve
                                }
                            }

                            if (chatListViewModel.mode != ChatListViewModel.ChatListMode.MODE_HISTORY) {
                                chatListViewModel.mode = ChatListViewModel.ChatListMode.MODE_HISTORY
                            }
                        }
                        // Set after the observer is attached, so the matching starts in
                        // MODE_ONGOING.
                        chatListViewModel.mode = ChatListViewModel.ChatListMode.MODE_ONGOING
                    }

                    updateView(prescription)
                }
        }
    }

    /**
     * A status at or past pending_shipping_fee goes to the delivery screen. A null or earlier
     * status goes to the delivery confirmation screen.
     */
    private fun emitNavigateNext(prescription: PrescriptionDetails) {
        val isDeliveryPending =
            prescription.prescription.status?.aheadOfOrEqualTo(Prescription.Status.pending_shipping_fee) == true
        findNavController().navigateSafe(
            if (isDeliveryPending) {
                R.id.action_prescriptionDetailsFragment_to_medicine_delivery_fragment
            } else {
                R.id.action_prescriptionDetailsFragment_to_medicine_delivery_confirmation_fragment
            }
        )
    }

    fun updateView(prescription: PrescriptionDetails) {
        // A null status falls back to FAILED. The same null status makes isPricingVisible false.
        val status = prescription.prescription.status?.toDeliveryStatus()
            ?: DeliveryStatus.FAILED
        val isPricingVisible =
            prescription.prescription.status?.aheadOfOrEqualTo(Prescription.Status.pending_shipping_fee) == true

        // Bolds the reference number and makes it 1.5x larger. indexOf finds its first occurrence
        // in the formatted text: if the text were "Ref: AB12", both spans would cover the four
        // characters starting at index 5.
        prescription.prescription.referenceNo?.let {
            val str = getString(R.string.prescription_reference_number, it)
            val spannable = SpannableString(str)
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                str.indexOf(it),
                str.indexOf(it) + it.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                RelativeSizeSpan(1.5f),
                str.indexOf(it),
                str.indexOf(it) + it.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvReferenceNo.text = spannable
        }

        // Issue date and time both come from created_at. If parsing gives null, the time line
        // formats 0 millis, which is the epoch, and then appends the device's current time zone.
        binding.layoutDetails.tvIssueDate.text = DateTimeUtilsX.formatDateIntoString(
            DateTimeUtilsX.parseIsoDate(prescription.prescription.created_at),
            "dd MMM yyyy"
        )
        binding.layoutDetails.tvTime.text = DateTimeUtilsX.formatMillisToDate(
            DateTimeUtilsX.parseIsoDate(prescription.prescription.created_at)?.time ?: 0,
            "h:mm aa"
        ) + getString(R.string.user_timezone, DateTimeUtilsX.getCurrentTimeZone())

        // Pricing visibility is set before the medicines are handed to the adapter. A null
        // medicine list leaves the adapter untouched.
        medicationAdapter.setPricingVisible(isPricingVisible)
        prescription.prescription.prescription_medicines?.let {
            medicationAdapter.addMedication(
                it
            )
        }

        // A missing avatar URL or a failed load shows ic_avatar instead.
        Glide.with(this).load(prescription.prescription.doctorAvatar?.origin?.url)
            .error(R.drawable.ic_avatar).into(binding.ivDoctorAvatar)

        // Doctor name, specialties and address are copied as they are, nulls included.
        binding.tvDoctorName.text = prescription.prescription.doctorName
        binding.tvDoctorSpecialization.text = prescription.prescription.doctorSpecialties
        binding.tvDoctorAddress.text = prescription.prescription.doctorPracticeLocationAddress

    }
}
