/*
 * Runs an on-demand teleconsult booking form as a full-height bottom sheet: the patient picks who
 * the consult is for, types a reason with help from tappable symptom suggestions, picks a payment
 * method, and presses book. State lives in an activity-scoped OnDemandViewModel, and LiveData
 * observers and lifecycle-gated flow collectors push its results back into the views. The shared
 * IPayHelper object carries the chosen payment method and the last payment status between this
 * dialog and the payment screens. onCreate registers the two activity-result launchers,
 * onViewCreated wires the views and then starts the websocket and payment-method fetch, and
 * handleStatus and startIpayActivity route to other screens or launch payment.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui.dialogs

import android.Manifest
import android.app.Activity
import android.app.Dialog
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
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.DialogOnDemandModalBookingBinding
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.features.base.BaseBottomSheetDialogWithDagger
import com.lantedor.bookdoc.newArch.features.epayment.EpaymentActivity
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.OnDemandPaymentResponse
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.OnDemandStatus
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui.OnDemandSymptomsAdapter
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui.OnDemandViewModel
import com.lantedor.bookdoc.newArch.models.OtherPaymentMethodResponse
import com.lantedor.bookdoc.newArch.models.PaymentStatus
import com.lantedor.bookdoc.newArch.utils.DialogUtils
import com.lantedor.bookdoc.newArch.utils.IPayHelper
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.PermissionRequestLauncher
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.permissionsChecker
import com.lantedor.bookdoc.oldArch.common.model.User
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class OnDemandModalBookingDialog : BaseBottomSheetDialogWithDagger() {

    companion object {
        const val TAG = "ModalBookingDialog"
        /**
         * Argument key read by handleArgs; when it is true, the sheet forwards straight to the
         * search timer screen.
         */
        const val EXTRA_IS_TIMER_EXPIRY = "EXTRA_IS_TIMER_EXPIRY"
    }

    private var _binding: DialogOnDemandModalBookingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    internal val binding get() = _binding!!

    /**
     * Scoped to the host activity, so its state is shared with other fragments of that activity
     * and outlives this dialog.
     */
    internal val viewModel: OnDemandViewModel by activityViewModels { viewModelFactory }

    override fun getViewModels() = listOf(viewModel)

    private lateinit var ipayLauncher: ActivityResultLauncher<Intent>
    private lateinit var paymentSelectionLauncher: ActivityResultLauncher<Intent>

    /**
     * Built on first use as a non-cancelable progress dialog; it is shown when the payment screen
     * reports success and dismissed in onDismiss.
     */
    private val paymentSuccessDialog by lazy { DialogUtils.createProgressBar(requireContext(), false) }

    // Inserts the tapped suggestion after the last word before the cursor,
    // comma-separated when that text already ends with a known symptom tag
    val tagsAdapter = OnDemandSymptomsAdapter {
        // Known symptom tags decide whether the new suggestion is joined with a comma or a plain
        // space.
        val tags = viewModel.symptomTags.value
        val currentInput = binding.etReason
        val text = currentInput.text
        if (!text.isNullOrBlank()) {
            val cursorPosition = currentInput.selectionStart
            var cutString: CharSequence =
                    if (cursorPosition == 0 && currentInput.selectionEnd == 0) text
                    else text.subSequence(0, cursorPosition).toString()
            cutString = cutString.trim()
            // Example: with text "fever cough" and the cursor at 11, cutString is "fever cough"
            // and lastWord is "cough".
            val lastWord = cutString.split("\\s+".toRegex()).lastOrNull() ?: ""
            // Continuing the example, text.indexOf("cough") is 6, so the insertion point is 6 + 5
            // = 11; an empty last word falls back to the end of the text.
            val indexOfLastWord = if (lastWord != "") text.indexOf(lastWord) + lastWord.length else text.length
            var isSymptom = false
            tags.forEach {
                val ixOfTag = cutString.indexOf(it)
                // Marks a symptom only when a tag ends exactly at the end of the trimmed text:
                // "cough" sits at 6 == 11 - 5, so "fever cough" plus "headache" becomes "fever
                // cough, headache".
                if (ixOfTag >= 0 && ixOfTag == cutString.length - it.length) isSymptom = true
            }
            // Editable.insert changes the field's own text in place, and setText then re-applies
            // it, which fires the reason TextWatcher.
            if (isSymptom) currentInput.setText(text.insert(indexOfLastWord, ", $it"))
            else currentInput.setText(text.insert(indexOfLastWord, " $it"))
        } else currentInput.setText(it)
        // Places the cursor just after the first occurrence of the suggestion's text in the field,
        // or at 0 if the text is null.
        currentInput.setSelection(currentInput.text?.indexOf(it)?.plus(it.length) ?: 0)
    }
    /**
     * Created in onAttach and run in every onStart, so it must exist before the fragment starts.
     */
    private lateinit var videoCallPermissionsCheck: PermissionRequestLauncher.Multiple

    /**
     * The same message covers camera, microphone and location, because the launcher asks for all
     * three together.
     */
    fun onPermissionsDenied() {
        showPermissionDeniedDialog(
                title = "Permissions not granted",
                message = "Location permission is required for locating nearby doctors. " +
                        "Camera and microphone permissions required for video call functionality"
        )
    }

    /**
     * Returns true only when navigation to the search timer actually happened, which tells
     * onCreate to skip the rest of its setup.
     */
    private fun handleArgs(): Boolean {
        val isTimerExpiry = arguments?.getBoolean(EXTRA_IS_TIMER_EXPIRY)
        if (isTimerExpiry == true) {
            return findNavController().navigateSafe(R.id.on_demand_search_timer_fragment)
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(handleArgs()) return
        // An id of 0, or no arguments at all, is passed on as null, meaning no current on-demand
        // session.
        val arg = arguments?.getInt("EXTRA_ON_DEMAND_ID") ?: 0
        viewModel.setCurrentId(if (arg != 0) arg else null)
        // Clears the shared payment state so that a status or method left by an earlier payment
        // neither drives the ipayLauncher callback nor enables the book button.
        IPayHelper.paymentStatus = null
        IPayHelper.paymentMethod = null
        // On RESULT_OK the chosen method comes back as a parcelable extra and goes through
        // updatePaymentMethod; cancelling the picker leaves the current choice unchanged.
        paymentSelectionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val data = it.data
                updatePaymentMethod(data?.getParcelableExtra("EXTRA_PAYMENT_METHOD"))
            }
        }
        // The outcome is read from IPayHelper.paymentStatus, not from the returned ActivityResult;
        // a null or any other status does nothing.
        ipayLauncher =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                    Logger.d(TAG, "paymentStatus = ${IPayHelper.paymentStatus}")
                    when (IPayHelper.paymentStatus) {
                        is PaymentStatus.PaymentCanceled -> {
                            OnDemandPaymentUnsuccessfulDialog().show(childFragmentManager)
                        }
                        is PaymentStatus.PaymentFailed -> {
                            OnDemandPaymentUnsuccessfulDialog().show(childFragmentManager)
                        }
                        is PaymentStatus.PaymentSucceeded -> {
                            paymentSuccessDialog.show()
                        }
                    }
                }
    }

    override fun onResume() {
        super.onResume()
        // Light status-bar appearance is turned off while the sheet is resumed and turned back on
        // in onPause.
        dialog?.window?.let { window -> WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false }
    }

    override fun onPause() {
        super.onPause()
        dialog?.window?.let { window -> WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogOnDemandModalBookingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet is forced into the expanded state at full height, cannot be dragged, and skips
        // the collapsed state, so it behaves like a full screen.
        dialog?.setOnShowListener { dialog ->
            val d = dialog as? BottomSheetDialog
            if (d != null) {
                val bottomSheet = d.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.let { sheet ->
                    val behavior = BottomSheetBehavior.from(sheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.isDraggable = false
                    behavior.skipCollapsed = true
                    behavior.setShouldRemoveExpandedCorners(false)
                    val layoutParams = sheet.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    sheet.layoutParams = layoutParams
                }
                // ADJUST_PAN is set on both the activity and the dialog window so the keyboard
                // pans the content instead of resizing the sheet.
                activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                d.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            }
        }
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_close -> {
                    // The Boolean from navigateUp is returned as the menu click's "handled"
                    // result; any other item reports false.
                    findNavController().navigateUp()
                }
                else -> false
            }
        }
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.ivInfo.setOnClickListener {
            NavigationUtils.navigateToOnDemandOnboarding(requireContext())
        }
        // Opens the payment picker for the on-demand feature; its result comes back through
        // paymentSelectionLauncher.
        binding.clPaymentMethod.setOnClickListener {
            val intent = Intent(requireContext(), EpaymentActivity::class.java)
            intent.putExtra("EXTRA_FEATURE_PAYMENT", "TELECONSULT_ON_DEMANDS")
            paymentSelectionLauncher.launch(intent)
        }
        setupInputCheckers()
        // Lays the suggestion chips out in 4 horizontal rows that scroll sideways.
        val layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.HORIZONTAL)
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        binding.rvSuggestions.adapter = tagsAdapter
        binding.rvSuggestions.layoutManager = layoutManager
        binding.btnBook.setOnClickListener {
            // Booking only asks the view model for a doctor count; what follows is handled by the
            // doctorCount collector.
            viewModel.getDoctorCount()
        }
        // Both notice dialogs are shown each time the view is created, on the child fragment
        // manager so they belong to this sheet.
        OnDemandBookingReminderDialog().show(childFragmentManager, "OnDemandBookingReminderDialog")
        OnDemandEmergencyDialog().show(childFragmentManager, "OnDemandEmergencyDialog")
        setupLiveDataObservers()
        setupFlowObservers()
        // The websocket and the payment-method request start only after the observers and
        // collectors above are attached, so their first results are not missed.
        viewModel.connectToWebsocket()
        viewModel.getPaymentMethods()
    }

    private fun setupLiveDataObservers() {
        // Success fetches the on-demand info without hiding the progress indicator here; Failure
        // hides it and only logs.
        viewModel.locationUpdates.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Failure -> {
                    hideProgress()
                    Logger.e(TAG, "Couldn't get location")
                }
                is Resource.Success -> {
                    Logger.d(TAG, "LatLng = ${it.data}")
                    viewModel.fetchOnDemandInfo()
                }
            }
        }
        // Flattens the three payment groups and picks a method automatically only when exactly one
        // exists in total. For example, one card with no e-wallet or banking is selected; two
        // methods leave the choice to the user.
        viewModel.getPaymentMethodsSuccess.nonNullObserveEventIfNotHandled(viewLifecycleOwner) { response ->
            val paymentMethods = listOfNotNull(
                    response.creditCard,
                    response.ewallet,
                    response.onlineBanking
            ).flatten()
            if (paymentMethods.size == 1) {
                val element = paymentMethods.first()
                updatePaymentMethod(element)
            }
        }
    }

    private fun updatePaymentMethod(otherPaymentMethodResponse: OtherPaymentMethodResponse?) {
        // The choice is stored in the shared IPayHelper, where checkValidInput and
        // startIpayActivity read it.
        IPayHelper.paymentMethod = otherPaymentMethodResponse
        binding.tvPaymentMethodLabel.text =
                otherPaymentMethodResponse?.abbreviation ?: "Select your payment "
        // A method with paymentId 55 shows a local placeholder drawable; otherwise its image URL
        // is used, falling back to its image resource. A null method shows the "Select your
        // payment " label.
        Glide.with(binding.root.context)
                .load(
                        if (otherPaymentMethodResponse != null && otherPaymentMethodResponse.paymentId == 55) R.drawable.ic_card_placeholder
                        else otherPaymentMethodResponse?.imageUrl ?: otherPaymentMethodResponse?.imageRes
                )
                .into(binding.ivPaymentMethod)
        // Re-evaluates the book button, since the payment method is one of its three conditions.
        checkValidInput()
    }

    private fun setupFlowObservers() {
        // Each flow is collected in its own coroutine through flowWithLifecycle, so collection
        // pauses when the fragment drops below STARTED and restarts on return. The collectors
        // receive this dialog to update its views.
        lifecycleScope.launch {
            viewModel.onDemandInfoState.flowWithLifecycle(lifecycle)
                    .filterNotNull()
                    .collect(
                            onDemandInfoCollector(this@OnDemandModalBookingDialog)
                    )
        }
        lifecycleScope.launch {
            viewModel.displayedSymptomTags.flowWithLifecycle(lifecycle).collect(
                    displayedSymptomTagsCollector(this@OnDemandModalBookingDialog)
            )
        }
        lifecycleScope.launch {
            viewModel.isFirstTime.flowWithLifecycle(lifecycle).collect(
                    firstTimeCollector(this@OnDemandModalBookingDialog)
            )
        }
        lifecycleScope.launch {
            viewModel.doctorCount.flowWithLifecycle(lifecycle)
                    .collect(
                            doctorCountCollector(this@OnDemandModalBookingDialog)
                    )
        }
        lifecycleScope.launch {
            // Only successful payment responses reach the collector; loading and failure values
            // are dropped here.
            viewModel.postPayment
                    .flowWithLifecycle(lifecycle)
                    .filterIsInstance<Resource.Success<OnDemandPaymentResponse>>()
                    .collect(
                            postPaymentCollector(this@OnDemandModalBookingDialog)
                    )
        }
        lifecycleScope.launch {
            viewModel.bookingVerification.flowWithLifecycle(lifecycle)
                    .collect(
                            bookingVerificationCollector(this@OnDemandModalBookingDialog)
                    )
        }
        lifecycleScope.launch {
            // The transform is applied before lifecycle gating, so the collector sees
            // already-transformed values.
            viewModel.teleconsultOnDemand
                    .transformTeleconsultOnDemand()
                    .flowWithLifecycle(lifecycle)
                    .collect(
                            teleconsultOnDemandCollector(this@OnDemandModalBookingDialog)
                    )
        }
    }

    fun handleStatus(savedStatus: OnDemandStatus, id: Int? = null): Boolean {
        // The session status comes from a string argument; missing or empty gives null, and a name
        // that is not an OnDemandStatus constant makes valueOf throw.
        val currentSessionStatus = arguments?.getString("EXTRA_ON_DEMAND_STATUS").takeIf { it?.isNotEmpty() == true }?.let { OnDemandStatus.valueOf(it) }
        Logger.d(TAG, "handleStatus, status = $savedStatus, id = $id")
        when {
            // This branch is checked first, so an ENDED argument wins over the saved status. For
            // example, ENDED with a saved ONGOING opens the session-end dialog, using id 0 when
            // none is given.
            currentSessionStatus == OnDemandStatus.ENDED && savedStatus != OnDemandStatus.RATED -> {
                return findNavController().navigateSafe(
                        R.id.action_booking_sheet_to_session_end_dialog,
                        OnDemandSessionEndDialog.getArgs(id ?: 0)
                )
            }
            savedStatus == OnDemandStatus.PENDING_DOCTOR -> {
                return findNavController().navigateSafe(
                        R.id.on_demand_search_timer_fragment
                )
            }
            savedStatus == OnDemandStatus.ONGOING -> {
                // For an ongoing session, an expired video opens the doctor-unavailable dialog,
                // leaving without expiry returns false, and otherwise the flow goes to the search
                // timer.
                if (viewModel.isLeavingSession.value == true || viewModel.isVideoSessionExpired.value == true) {
                    if (viewModel.isVideoSessionExpired.value == true) {
                        return findNavController().navigateSafe(
                                R.id.on_demand_doctor_unavailable_dialog,
                                bundleOf("EXTRA_DIALOG_TYPE" to "ONGOING_SESSION_NOT_EXPIRED")
                        )
                    } else return false
                }
                return findNavController().navigateSafe(
                        R.id.on_demand_search_timer_fragment
                )
            }
            else -> return false
        }
    }

    /**
     * Does nothing unless the resource is a Success carrying metadata; missing metadata fields
     * become empty strings and a missing cost becomes 0f.
     */
    fun startIpayActivity(resource: Resource<OnDemandPaymentResponse>) {
        if (resource is Resource.Success) {
            if (resource.data?.metadata == null) return
            val metadata = resource.data.metadata
            val user = BookDocApp.getUser()
            // The payment type is "SC" when the metadata has a tokenId and "BT" when it does not;
            // the token is sent as an empty string in the second case.
            val paymentType = if (metadata.tokenId == null) { "BT" } else "SC"
            val tokenId = metadata.tokenId ?: ""
            // The payment result comes back through ipayLauncher, whose callback in onCreate
            // reacts to IPayHelper.paymentStatus.
            ipayLauncher.launch(
                    IPayHelper.getPaymentIntent(
                            context = requireContext(),
                            merchantKey = metadata.merchantKey.orEmpty(),
                            merchantCode = metadata.merchantCode.orEmpty(),
                            refNo = metadata.refNo.orEmpty(),
                            amount = metadata.cost?.toFloat() ?: 0f,
                            user = user?.getFullName().orEmpty(),
                            userEmail = user?.getEmail().orEmpty(),
                            ipayDelegate = IPayHelper.ResultDelegate(),
                            currency = metadata.currency.orEmpty(),
                            productDescription = metadata.description.orEmpty(),
                            callbackUrl = metadata.callbackUrl.orEmpty(),
                            paymentType = paymentType,
                            tokenId = tokenId,
                            kycId = IPayHelper.paymentMethod?.paymentId
                    )
            )
        }
    }

    private fun setupInputCheckers() {
        // Each radio click re-checks the book button first and then runs the matching suspend
        // handler in lifecycleScope.
        binding.rbSelectionMe.setOnClickListener {
            checkValidInput()
            lifecycleScope.launch {
                onSelectionMeChecked(this@OnDemandModalBookingDialog)
            }
        }
        binding.rbSelectionSomeoneElse.setOnClickListener {
            checkValidInput()
            lifecycleScope.launch {
                onSelectionSomeoneElseChecked(this@OnDemandModalBookingDialog)
            }
        }
        with(binding.etReason) {
            addTextChangedListener(
                    object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                            return // no-op
                        }
                        // Every edit, including suggestion inserts, is pushed to the view model as
                        // the reason and re-checks the book button.
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            s?.let {
                                viewModel.setReasonInput(it.toString())
                            }
                            checkValidInput()
                        }
                        override fun afterTextChanged(s: Editable?) {
                            return // no-op
                        }
                    }
            )
        }
    }

    internal fun verifyIfRequired(user: User, onVerified: OnDemandVerificationDialog.OnVerified) {
        // A user whose ID is already verified goes straight to onVerified with their ID type and
        // number, and no dialog is shown.
        if (user.isIdVerified()) onVerified.invoke(user.getIdType(), user.getIdNumber())
        else {
            OnDemandVerificationDialog().apply {
                // Cancelling verification clears the consult-for selection, resets the view model
                // UI state and hides the other-person fields, which also disables the book button.
                setOnCancel {
                    binding.rgConsultFor.clearCheck()
                    viewModel.resetUi()
                    binding.tvOthersName.visibility = View.GONE
                    binding.tvOthersRelationship.visibility = View.GONE
                    binding.vPadding.visibility = View.GONE
                }
                setOnVerified(onVerified)
            }.show(childFragmentManager, "OnDemandVerificationDialog")
        }
    }

    private fun checkValidInput() {
        // All three conditions must hold: a consult-for radio is checked (-1 means none), the
        // reason is not blank, and a payment method is set. For example, a checked "me" with
        // reason "fever" but no method leaves the button disabled.
        binding.btnBook.isEnabled =
                if (binding.rgConsultFor.checkedRadioButtonId != -1) binding.etReason.text?.isNotBlank() == true && IPayHelper.paymentMethod != null
                else false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling the binding after the view is gone means any later access through binding
        // throws.
        _binding = null
    }

    fun askForLocationsPermissions() {
        // Notifies the view model only when fine location is granted; otherwise nothing happens.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) viewModel.locationPermissionsAllowed()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Requests camera, microphone and fine location together. permissionsChecker routes the
        // outcome either to askForLocationsPermissions or to onPermissionsDenied.
        videoCallPermissionsCheck = PermissionRequestLauncher.Multiple(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_FINE_LOCATION,
                onRequestSuccess = permissionsChecker({
                    askForLocationsPermissions()
                }, {
                    onPermissionsDenied()
                })
        )
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, with askForLocationsPermissions passed as the block to
        // runWithPermissionCheck.
        videoCallPermissionsCheck.runWithPermissionCheck(requireContext()) { askForLocationsPermissions() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Clears the reason held by the activity-scoped view model so it does not carry over to
        // the next time the sheet opens.
        viewModel.setReasonInput("")
        paymentSuccessDialog.dismiss()
        super.onDismiss(dialog)
    }

    /**
     * Cached after the first denial, so later denials re-show the same dialog, keeping the title
     * and message from its first creation.
     */
    private var permissionDialog: Dialog? = null
    private fun showPermissionDeniedDialog(title:String, message: String) {
        permissionDialog?.let {
            it.show()
            return
        }
        permissionDialog = ViewUtils.showOkCancelDialog(
                context,
                true,
                title,
                message,
                R.string.title_activity_settings,
                R.string.btn_cancel,
                {
                    // Opens this app's system details page in a new task so the user can grant the
                    // permissions by hand.
                    val intentSettings = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intentSettings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    val uri = Uri.fromParts("package", activity?.packageName, null)
                    intentSettings.data = uri
                    startActivity(intentSettings)
                },
                {
                    // Here dialog is this fragment's own bottom-sheet dialog, so choosing cancel
                    // closes the booking sheet.
                    dialog?.cancel()
                }
        )?.apply {
            // Applied to the dialog returned by showOkCancelDialog, so it can only be closed
            // through one of its two buttons.
            setCancelable(false)
        }
    }
}
