/*
 * Presents a full-height bottom sheet where the user picks who the consultation is for, types a
 * reason with tappable symptom suggestions, chooses a payment method and books. If a timer-expiry
 * flag is passed and navigation succeeds, view setup is skipped and the search-timer screen opens
 * instead. Otherwise it wires listeners, shows two child dialogs, starts observing the
 * activity-scoped OnDemandViewModel, and asks that view model to connect its websocket and load
 * payment methods. Results come back through observers: a location result gates fetching on-demand
 * info, and doctor count and booking verification go to collector classes. A successful payment
 * response launches an external payment activity, and session status changes navigate onward.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lantedor.R
import com.lantedor.databinding.DialogOnDemandModalBookingBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.payment.FeaturePayment
import com.lantedor.newArch.data.remote.payment.IPayPaymentMetadata
import com.lantedor.newArch.data.remote.payment.OnDemandPaymentResponse
import com.lantedor.newArch.features.base.BaseBottomSheetDialogWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.payment.SelectPaymentMethodContract
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.OnDemandStatus
import com.lantedor.newArch.features.teleconsult.ondemand.ui.OnDemandSymptomsAdapter
import com.lantedor.newArch.features.teleconsult.ondemand.ui.OnDemandViewModel
import com.lantedor.newArch.models.IPayPaymentStatus
import com.lantedor.newArch.models.OtherPaymentMethodResponse
import com.lantedor.newArch.models.PaymentFailed
import com.lantedor.newArch.models.PaymentSucceeded
import com.lantedor.newArch.utils.DialogUtils
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.PermissionRequestLauncher
import com.lantedor.newArch.utils.permissionsChecker
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.model.User
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class OnDemandModalBookingDialog : BaseBottomSheetDialogWithDagger() {

    /**
     * Scoped to the activity, so the current id, reason text and chosen payment method live beyond
     * this dialog and are shared with the other on-demand screens.
     */
    internal val viewModel: OnDemandViewModel by activityViewModels()

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    /**
     * Returns true only when EXTRA_IS_TIMER_EXPIRY is true and navigateSafe reports that it
     * navigated. A missing bundle or key counts as false.
     */
    private fun handleArgs(): Boolean {
        val shouldFetchExistingData = arguments?.getBoolean(EXTRA_IS_TIMER_EXPIRY) ?: false
        if (shouldFetchExistingData)
            return findNavController().navigateSafe(R.id.on_demand_search_timer_fragment)
        return false
    }

    /**
     * Built on first access with requireContext, so first use must happen while attached.
     * onDismiss also touches it, which creates it if the payment flow never did.
     */
    internal val paymentSuccessDialog by lazy { DialogUtils.createProgressBar(requireContext(), false) }
    private lateinit var ipayLauncher: ActivityResultLauncher<Intent>
    private lateinit var videoCallPermissionsCheck: PermissionRequestLauncher.Multiple
    private lateinit var paymentSelectionLauncher: ActivityResultLauncher<FeaturePayment?>
    /**
     * Holds the payment-status collector started by startIpayActivity, so a later payment response
     * can cancel the earlier one.
     */
    private var paymentStatusJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate because result launchers must exist before the fragment starts. A
        // null result, such as backing out, keeps the current payment method.
        paymentSelectionLauncher = registerForActivityResult(SelectPaymentMethodContract()) { it?.let { updatePaymentMethod(it) } }

        ipayLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // The activity result is not inspected. Every return from the launched activity calls
            // paymentCompletionCallback, leaving the view model to decide the outcome, and sends
            // the analytics event.
            viewModel.paymentCompletionCallback()
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__tod_pay_button_success")
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.let { window ->
            val wic = WindowInsetsControllerCompat(window, window.decorView)
            // False makes the status bar icons light while the sheet is in front. onPause sets it
            // back to true, so the two must stay paired.
            wic.isAppearanceLightStatusBars = false
        }
    }

    override fun onPause() {
        super.onPause()
        dialog?.window?.let { window ->
            val wic = WindowInsetsControllerCompat(window, window.decorView)
            wic.isAppearanceLightStatusBars = true
        }
    }

    private var _binding: DialogOnDemandModalBookingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window the non-null
     * assertion throws.
     */
    internal val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogOnDemandModalBookingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When this returns true, no listener, observer, websocket or payment-method setup happens
        // at all.
        if(handleArgs()) return
        // getInt yields 0 when the key is absent, and 0 is stored as null, meaning no current
        // session.
        val savedId = arguments?.getInt("EXTRA_ON_DEMAND_ID") ?: 0
        viewModel.setCurrentId(if (savedId == 0) null else savedId)
        // Runs once the dialog is shown. The sheet is expanded, dragging is turned off so it
        // cannot be swiped away, collapsing is skipped, and its height is set to MATCH_PARENT. The
        // keyboard then pans content instead of resizing it, on both the host activity's window
        // and the dialog window.
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as? BottomSheetDialog ?: return@setOnShowListener
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.lantedor.bookdoc.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isDraggable = false
                behavior.skipCollapsed = true
                behavior.setShouldRemoveExpandedCorners(false)
                val layoutParams = it.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                it.layoutParams = layoutParams
            }
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            bottomSheetDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
        binding.toolbar.apply {
            setOnMenuItemClickListener {
                when (it.itemId) {
                    // The navigateUp result is returned as the handled flag. Any other item
                    // returns false, so it is not consumed.
                    R.id.action_close -> findNavController().navigateUp()
                    else -> false
                }
            }
            setNavigationOnClickListener { findNavController().navigateUp() }
        }

        binding.ivInfo.setOnClickListener {
            NavigationUtils.navigateToOnDemandOnboarding(requireContext())
        }

        binding.clPaymentMethod.setOnClickListener {
            // The chosen method comes back through paymentSelectionLauncher's callback into
            // updatePaymentMethod.
            paymentSelectionLauncher.launch(FeaturePayment.TELECONSULT_ON_DEMANDS)
        }

        setupInputCheckers()

        // Four horizontal rows, so suggestion chips wrap into four lines and scroll sideways. The
        // gap strategy lets items move between rows to fill holes.
        val suggestionWrapLayoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.HORIZONTAL).apply {
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        }
        binding.rvSuggestions.apply {
            adapter = tagsAdapter
            layoutManager = suggestionWrapLayoutManager
        }

        binding.btnBook.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__tod_pay_button")
            // The button does not pay directly. It requests a fresh doctor count, and the next
            // step runs from the doctorCount flow collected in setupFlowObservers.
            viewModel.refreshDoctorCount()
        }

        // Both child dialogs are shown every time setup runs, i.e. whenever the view is created
        // without the timer-expiry redirect.
        OnDemandBookingReminderDialog().show(childFragmentManager, "OnDemandBookingReminderDialog")
        OnDemandEmergencyDialog().show(childFragmentManager, "OnDemandEmergencyDialog")

        setupLiveDataObservers()
        setupFlowObservers()

        // Observers are attached first, so the first results from these calls reach handlers that
        // are already wired.
        viewModel.connectToWebsocket()
        viewModel.getPaymentMethods()
    }

    private fun setupLiveDataObservers() {
        viewModel.locationUpdates.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> showProgress()
                is Resource.Failure -> {
                    hideProgress()
                    Logger.e(TAG, "Couldn't get location")
                }
                is Resource.Success -> {
                    Logger.d(TAG, "LatLng = ${it.data}")
                    val latitude = it.data?.latitude
                    val longitude = it.data?.longitude
                    // The location must lie strictly inside a fixed latitude/longitude box, and a
                    // missing coordinate counts as outside. For example, latitude 3.0 with
                    // longitude 101.6 passes and on-demand info is fetched. Latitude exactly
                    // 2.781983 fails, shows the alert, and OK closes the sheet via navigateUp.
                    if (latitude == null || longitude == null
                        || latitude <= 2.781983 || latitude >= 3.361814
                        || longitude <= 101.395872 || longitude >= 101.865629
                    ) {
                        context?.let { ctx: Context ->
                            ViewUtilsKt.showAlert(
                                ctx,
                                message = "We’re excited to offer this service, but it's not yet available in your location. We hope to reach you soon!",
                                btnPositiveText = getString(R.string.btn_okay),
                                clickListener = { _, _ ->
                                    findNavController().navigateUp()
                                }
                            )
                        }
                        return@observe
                    }
                    viewModel.fetchOnDemandInfo()
                }
            }
        }

        // The value is event-wrapped, so it is handled once. The three nullable lists are
        // flattened, and a method is pre-selected only when exactly one exists. For example, one
        // credit card, a null e-wallet list and empty online banking give size 1, so that card is
        // selected. Zero or several methods leave the choice to the user.
        viewModel.getPaymentMethodsSuccess.observeEventIfNotHandled(viewLifecycleOwner) {
            val payments = listOfNotNull(it.creditCard, it.ewallet, it.onlineBanking).flatten()
            if (payments.size == 1)
                updatePaymentMethod(payments.first())
        }
    }

    /**
     * Stores the choice on the view model, where checkValidInput reads it. A null choice restores
     * the prompt label.
     */
    private fun updatePaymentMethod(it: OtherPaymentMethodResponse?) {
        viewModel.paymentMethod = it
        binding.tvPaymentMethodLabel.text = it?.abbreviation ?: "Select your payment "
        val resourceUrl = when {
            // Payment id 55 always shows the local placeholder drawable. Other methods prefer the
            // remote image URL over the local resource.
            it?.paymentId == 55 -> R.drawable.ic_card_placeholder
            it != null -> it.imageUrl ?: it.imageRes
            else -> it?.imageRes
        }
        Glide.with(binding.root.context).load(resourceUrl).into(binding.ivPaymentMethod)
        // Re-evaluates the book button, since a payment method is one of its three requirements.
        checkValidInput()
    }

    private fun setupFlowObservers() {
        // Each collector runs in the fragment's lifecycleScope with flowWithLifecycle on the
        // fragment lifecycle. Collection stops when the lifecycle drops below STARTED and restarts
        // on the next start.
        lifecycleScope.launch {
            // Null info is skipped, and each remaining value is handed to ResourceInfoCollector
            // with this dialog.
            viewModel.onDemandInfoState
                .flowWithLifecycle(lifecycle)
                .filterNotNull()
                .collect(ResourceInfoCollector(this@OnDemandModalBookingDialog))
        }

        lifecycleScope.launch {
            viewModel.displayedSymptomTags
                .flowWithLifecycle(lifecycle)
                .collect { tagsAdapter.submitList(it) }
        }

        lifecycleScope.launch {
            viewModel.isFirstTime
                .flowWithLifecycle(lifecycle)
                .collect { isFirstTime ->
                    delay(1000)
                    // Each value is checked only after a one-second delay inside collect.
                    // Onboarding opens only for true.
                    if (isFirstTime) {
                        NavigationUtils.navigateToOnDemandOnboarding(requireContext())
                    }
                }
        }

        lifecycleScope.launch {
            viewModel.doctorCount
                .flowWithLifecycle(lifecycle)
                .collect(DoctorCountCollector(this@OnDemandModalBookingDialog))
        }

        // Only Success responses reach startIpayActivity. Loading and Failure states are dropped
        // here.
        lifecycleScope.launch {
            viewModel.postPayment
                .flowWithLifecycle(lifecycle)
                .filterIsInstance<Resource.Success<OnDemandPaymentResponse>>()
                .collect { startIpayActivity(it) }
        }

        lifecycleScope.launch {
            viewModel.bookingVerification
                .flowWithLifecycle(lifecycle)
                .filterNotNull()
                .collect(BookingModeCollector(this@OnDemandModalBookingDialog))
        }

        // Each session is reduced to a status/id pair before lifecycle gating, and pairs with a
        // null status are dropped. A null session therefore never navigates. The Boolean returned
        // by handleStatus is ignored.
        lifecycleScope.launch {
            viewModel.teleconsultOnDemand
                .map { session -> session?.status to session?.id }
                .flowWithLifecycle(lifecycle)
                .transform { (status, id) -> if (status != null) emit(status to id) }
                .collect { (status, id) -> handleStatus(status, id) }
        }
    }

    /**
     * Inserts a tapped suggestion at the word before the cursor. Example: "fever cough" with the
     * cursor at 11 gives cursorPos "fever cough" and last word "cough" at indexOf 6, so the insert
     * point is 6 + 5 = 11. If "cough" is a known tag, the result is "fever cough, headache";
     * otherwise it is "fever cough headache". symptomTags is read on each tap, not once.
     */
    internal val tagsAdapter = OnDemandSymptomsAdapter { suggestion ->
        val existingTags = viewModel.symptomTags.value
        with(binding.etReason) {
            val currentText = text
            if (currentText.isNullOrBlank()) {
                setText(suggestion)
            } else {
                val index = selectionStart
                val index1 = selectionEnd
                // A cursor at 0/0 uses the whole trimmed text, so insertion goes after its last
                // word.
                val cursorPos = if (index == 0 && index1 == 0) {
                    currentText.trim()
                } else {
                    currentText.substring(0, index).trim()
                }
                val lastWordInCursorPos = cursorPos.split("\\s+".toRegex()).last()

                // If only whitespace precedes the cursor, the last word is empty and the
                // suggestion is appended at the end.
                val cursorInsertPos = if (lastWordInCursorPos == "") {
                    currentText.length
                } else {
                    // indexOf places the insert point after the first place that word appears
                    // anywhere in the text.
                    currentText.indexOf(lastWordInCursorPos) + lastWordInCursorPos.length
                }
                // Separate with a comma when the text before the cursor already ends with a known tag
                val endsWithTag = existingTags.any { tag ->
                    val tagIndex = cursorPos.indexOf(tag)
                    tagIndex >= 0 && tagIndex == cursorPos.length - tag.length
                }
                val insertText = if (endsWithTag) ", $suggestion" else " $suggestion"
                setText(currentText.insert(cursorInsertPos, insertText))
            }
            // The cursor moves to the end of the first occurrence of the suggestion in the new
            // text.
            val endPos = text?.indexOf(suggestion)?.plus(suggestion.length) ?: 0
            setSelection(endPos)
        }
    }

    /**
     * The status argument is parsed with valueOf: an empty string counts as absent, and an unknown
     * name throws IllegalArgumentException. Branches are checked in order, so an ENDED argument
     * wins over any saved status except RATED. The return value is whether navigateSafe navigated.
     */
    internal fun handleStatus(savedStatus: OnDemandStatus, id: Int? = null): Boolean {
        val fetchedStatus = arguments?.getString("EXTRA_ON_DEMAND_STATUS")?.takeIf(String::isNotEmpty)
            ?.let { OnDemandStatus.valueOf(it) }
        Logger.d(TAG, "handleStatus, status = $savedStatus, id = $id")
        return when {
            // A missing id is passed as 0 to the session-end dialog.
            fetchedStatus == OnDemandStatus.ENDED && savedStatus != OnDemandStatus.RATED ->
                findNavController().navigateSafe(
                    R.id.action_booking_sheet_to_session_end_dialog,
                    OnDemandSessionEndDialog.getArgs(id ?: 0)
                )
            savedStatus == OnDemandStatus.PENDING_DOCTOR ->
                findNavController().navigateSafe(R.id.on_demand_search_timer_fragment)
            savedStatus == OnDemandStatus.ONGOING -> {
                when {
                    // A null isLeavingSession counts as not leaving, so an ongoing, unexpired
                    // session reopens the search timer.
                    viewModel.isLeavingSession.value != true &&
                            !viewModel.isVideoSessionExpired.value -> {
                        findNavController().navigateSafe(R.id.on_demand_search_timer_fragment)
                    }
                    viewModel.isVideoSessionExpired.value -> {
                        findNavController().navigateSafe(
                            R.id.on_demand_doctor_unavailable_dialog,
                            bundleOf("EXTRA_DIALOG_TYPE" to "ONGOING_SESSION_NOT_EXPIRED")
                        )
                    }
                    else -> false
                }
            }
            else -> false
        }
    }

    /**
     * Acts only on Success with non-null metadata. Any other state returns without launching
     * anything.
     */
    internal fun startIpayActivity(it: Resource<OnDemandPaymentResponse>) {
        if (it is Resource.Success) {
            val metadata = it.data?.metadata ?: return
            // Starts a new collector on each successful payment response, replacing any earlier
            // one. It is tied to lifecycleScope, not the view lifecycle, so it keeps running until
            // the fragment is destroyed.
            paymentStatusJob?.cancel()
            // The status collector starts before the payment activity launches, so it is already
            // listening when the result updates paymentStatusFlow.
            paymentStatusJob = lifecycleScope.launch {
                viewModel.paymentStatusFlow
                    .filterNotNull()
                    .collect { status ->
                        // A cancelled or failed payment shows the unsuccessful dialog; a
                        // successful one shows the progress dialog until the session starts.
                        when (status) {
                            is IPayPaymentStatus.IPayPaymentCanceled, is PaymentFailed ->
                                OnDemandPaymentUnsuccessfulDialog().show(childFragmentManager, null)
                            is PaymentSucceeded -> paymentSuccessDialog.show()
                        }
                    }
            }
            val currentUser = viewModel.currentUser.value
            // A token id selects "SC" and is passed as the token. Without one, "BT" is sent with
            // an empty token.
            val bagState = if (metadata.tokenId == null) "BT" else "SC"
            val bagId = metadata.tokenId ?: ""
            val intent = viewModel.getPaymentIntent(
                context = requireContext(),
                paymentMetadata = metadata as IPayPaymentMetadata,
                amount = metadata.cost ?: 0f,
                userName = currentUser?.fullName.orEmpty(),
                userEmail = currentUser?.email.orEmpty(),
                productDesc = metadata.description
                    ?: "BookDoc On-Demand Teleconsultation",
                currency = metadata.currency ?: "",
                tokenId = bagId,
                actionType = bagState
            )
            // The result comes back to the ipayLauncher callback registered in onCreate.
            ipayLauncher.launch(intent)
        }
    }

    private fun setupInputCheckers() {
        binding.rbSelectionMe.setOnClickListener {
            checkValidInput()
            // SelfBookingSetup and PatientDetailsSetup are invoked as suspend calls in
            // lifecycleScope, each built with this dialog.
            lifecycleScope.launch { SelfBookingSetup(this@OnDemandModalBookingDialog)() }
        }
        binding.rbSelectionSomeoneElse.setOnClickListener {
            checkValidInput()
            lifecycleScope.launch { PatientDetailsSetup(this@OnDemandModalBookingDialog)() }
        }
        binding.etReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Every edit is pushed to the view model before the button state is rechecked.
                text?.let { viewModel.setReasonInput(it.toString()) }
                checkValidInput()
            }
            override fun afterTextChanged(text: Editable?) {}
        })
        val currentUser = viewModel.currentUser.value
        val idType = currentUser?.idType
        val idNumber = currentUser?.idNumber
        if (idType != null && idNumber != null) {
            // performClick fires the listener above, so a user who already has both an id type and
            // an id number starts with self-booking selected and set up.
            binding.rbSelectionMe.performClick()
        }
    }

    internal fun verifyIfRequired(
        user: User,
        onVerified: OnDemandVerificationDialog.OnVerified
    ) {
        with(user) {
            // Already verified users skip the dialog, and onVerified receives their stored id type
            // and number immediately.
            if (isIdVerified) return onVerified.invoke(idType, idNumber)
        }
        val verificationDialog = OnDemandVerificationDialog()
        // Cancelling verification clears the consult-for choice, resets view-model UI state and
        // hides the other-person fields.
        verificationDialog.onCancel = {
            binding.rgConsultFor.clearCheck()
            viewModel.resetUi()
            binding.tvOthersName.visibility = View.GONE
            binding.tvOthersRelationship.visibility = View.GONE
            binding.vPadding.visibility = View.GONE
        }
        verificationDialog.onVerified = onVerified
        verificationDialog.show(childFragmentManager, "OnDemandVerificationDialog")
    }

    private fun checkValidInput() {
        // Enabled only when a consult-for button is checked (-1 means none), the reason is
        // non-null and not blank, and a payment method is set.
        binding.btnBook.isEnabled =
            binding.rgConsultFor.checkedRadioButtonId != -1 &&
                    binding.etReason.text?.let { !it.isBlank() } ?: false &&
                    viewModel.paymentMethod != null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held. The fragment itself can outlive its
        // view.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Clears the shared reason so the next opening starts blank, and closes the payment
        // progress dialog.
        viewModel.setReasonInput("")
        paymentSuccessDialog.dismiss()
        super.onDismiss(dialog)
    }

    internal fun onPermissionsDenied() {
        showPermissionDeniedDialog(
            "Permissions not granted",
            "Location permission is required for locating nearby doctors. " +
                    "Camera and microphone permissions required for video call functionality"
        )
    }

    private fun showPermissionDeniedDialog(title: String, message: String) {
        ViewUtils.showOkCancelDialog(
            context, false, title, message,
            R.string.title_activity_settings, R.string.btn_cancel
        ) { dialog, which ->
            if (which == DialogInterface.BUTTON_NEGATIVE) {
                dialog?.cancel()
            } else if (which == DialogInterface.BUTTON_POSITIVE) {
                // Positive opens this app's system details page, as a new task, so the user can
                // grant permissions there. Negative only cancels.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val uri = Uri.fromParts("package", activity?.packageName, null)
                intent.data = uri
                startActivity(intent)
            }
        }
    }

    internal fun askForLocationsPermissions() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Notifies the view model only when fine location is already granted. Denial is
            // handled by the onAnyDenied path.
            viewModel.locationPermissionsAllowed()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Built in onAttach so it exists before onStart uses it. Any denied permission shows the
        // settings dialog, and full grant leads to askForLocationsPermissions.
        videoCallPermissionsCheck = PermissionRequestLauncher.Multiple(
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_FINE_LOCATION
            ),
            permissionsChecker(
                onAnyDenied = { onPermissionsDenied() },
                onAllGranted = { askForLocationsPermissions() }
            )
        )
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning from system settings re-checks the permissions.
        videoCallPermissionsCheck.runWithPermissionCheck(requireContext()) { askForLocationsPermissions() }
    }

    companion object {

        /**
         * Boolean argument key read by handleArgs to redirect straight to the search-timer screen.
         */
        const val EXTRA_IS_TIMER_EXPIRY = "EXTRA_IS_TIMER_EXPIRY"

        const val TAG = "ModalBookingDialog"
    }
}
