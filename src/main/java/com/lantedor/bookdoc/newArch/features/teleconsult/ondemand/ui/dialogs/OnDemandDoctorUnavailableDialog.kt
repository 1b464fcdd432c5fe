/*
 * Shows one of four variants of an on-demand teleconsult notice dialog, selected by an enum name
 * stored in the fragment arguments. onViewCreated reads that type once and sets the texts, visible
 * buttons, cancelability and click handlers for that variant. Both view models are
 * activity-scoped, so the search timer and on-demand state are shared with the other screens of
 * the same activity. Most buttons leave through the navigation controller: first by popping back
 * to a known destination, then by navigating to it, and finally by starting the teleconsult screen
 * through NavigationUtils.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui.dialogs

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.DialogOnDemandDoctorUnavailableBinding
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.OnDemandTimerViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui.OnDemandViewModel
import com.lantedor.bookdoc.newArch.ui.clickableSpan
import com.lantedor.bookdoc.newArch.ui.setForegroundColorSpan
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

class OnDemandDoctorUnavailableDialog : BaseDialogFragmentWithDagger() {

    /**
     * Values travel through the arguments as their name string and are parsed back with valueOf,
     * so renaming a constant breaks dialogs created with the old name.
     */
    enum class DialogType {
        INITIAL_DOCTOR_NOT_AVAILABLE, // No doctor is available at the moment
        SEARCH_HALFWAY, // Search has not expired yet, the user may continue waiting
        SEARCH_EXPIRED, // The existing pending request expired
        ONGOING_SESSION_NOT_EXPIRED // An existing ongoing session has not ended yet
    }

    /**
     * activityViewModels returns the instances owned by the host activity, so changes made here
     * are seen by other fragments using the same classes.
     */
    private val viewModel by activityViewModels<OnDemandViewModel> { viewModelFactory }
    private val viewModelTimer by activityViewModels<OnDemandTimerViewModel> { viewModelFactory }

    /**
     * Falls back to INITIAL_DOCTOR_NOT_AVAILABLE when there are no arguments or no stored type; an
     * unknown name makes valueOf throw IllegalArgumentException.
     */
    private fun getDialogType(): DialogType {
        return arguments?.getString(EXTRA_DIALOG_TYPE)?.let { DialogType.valueOf(it) }
            ?: DialogType.INITIAL_DOCTOR_NOT_AVAILABLE
    }

    /**
     * Hands both view models to the base class.
     */
    override fun getViewModels(): List<BaseViewModel> {
        return listOf(viewModel, viewModelTimer)
    }

    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that window throws
     * on the !! in the getter.
     */
    private var _binding: DialogOnDemandDoctorUnavailableBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogOnDemandDoctorUnavailableBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The progress dismissal happens before super.onDestroyView, and the binding is cleared
        // only after it.
        mProgress.dismiss()
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }

        val dialogType = getDialogType()

        when (dialogType) {
            DialogType.INITIAL_DOCTOR_NOT_AVAILABLE -> {
                // With cancelable off, back presses and outside taps cannot dismiss this variant,
                // so the buttons are the only way out.
                this.isCancelable = false

                binding.btnDialogClose.setOnClickListener {
                    // Returns to chatContainerFragment if it is already on the back stack;
                    // otherwise it tries to navigate there and, only if navigateSafe reports
                    // false, opens the teleconsult screen.
                    if (!findNavController().popBackStack(R.id.chatContainerFragment, false)) {
                        if (findNavController().navigateSafe(R.id.chatContainerFragment)) return@setOnClickListener
                        context?.let { it1 -> NavigationUtils.navigateToTeleconsult(it1) }
                    }
                }
                binding.btnPositive.setOnClickListener {
                    // Both requests are fired together because the zip below emits only when each
                    // flow has produced its next value.
                    viewModel.fetchOnDemandInfo()
                    viewModel.getDoctorCount()
                }
                binding.btnNegative.text = "Book Scheduled Session"
                binding.btnNegative.setOnClickListener {
                    if (!findNavController().popBackStack(R.id.chatContainerFragment, false)) {
                        if (findNavController().navigateSafe(R.id.chatContainerFragment)) return@setOnClickListener
                        context?.let { it1 -> NavigationUtils.navigateToTeleconsult(it1) }
                    }
                }

                lifecycleScope.launch {
                    // zip pairs the n-th emission of each flow. If both flows emit Loading and
                    // then Success, the first pair maps to Loading and the second to Success.
                    // Loading takes precedence, then an info failure, then a count failure.
                    viewModel.onDemandInfo.zip(viewModel.doctorCount) { onDemandInfoState, doctorCountState ->
                        if (onDemandInfoState is Resource.Loading || doctorCountState is Resource.Loading) {
                            return@zip Resource.Loading()
                        } else if (onDemandInfoState is Resource.Failure) {
                            return@zip Resource.Failure(onDemandInfoState.error)
                        } else if (doctorCountState is Resource.Failure) {
                            return@zip Resource.Failure(doctorCountState.error)
                        } else {
                            // This branch is reached only when neither state is Loading or
                            // Failure, and the casts treat both as Success.
                            return@zip Resource.success(
                                Pair(
                                    (onDemandInfoState as Resource.Success).data,
                                    (doctorCountState as Resource.Success).data
                                )
                            )
                        }
                    }.flowWithLifecycle(lifecycle).collect {
                        when (it) {
                            is Resource.Loading -> {
                                showProgress()
                            }
                            is Resource.Failure -> {
                                hideProgress()
                            }
                            is Resource.Success -> {
                                // Only the doctor count decides the outcome; the on-demand info
                                // just has to load successfully.
                                val (_, doctorCount) = it.data!!
                                hideProgress()
                                // With a count of, for example, 3, the dialog leaves through
                                // navigateUp, falling back to dismiss when there is no destination
                                // to go up to. A count of 0 keeps the dialog open and only shows a
                                // toast.
                                if (doctorCount!! > 0) {
                                    if (!findNavController().navigateUp()) {
                                        dismiss()
                                    }
                                } else {
                                    context?.let { context ->
                                        Toast.makeText(context, "Still no available providers!", Toast.LENGTH_SHORT).show()
                                    }
                                }
                            }
                        }
                    }
                }
            }
            DialogType.SEARCH_HALFWAY -> {
                binding.apply {
                    btnPositive.text = "Continue waiting"

                    // The close button and the positive button share this handler.
                    val onClick = View.OnClickListener {
                        // The collector waits until the timer reports that it is running, then
                        // hides the progress indicator and returns to the timer fragment, popping
                        // back to it if present and navigating to it otherwise. Each click
                        // launches a new collector.
                        lifecycleScope.launch {
                            viewModelTimer.isTimerRunning.flowWithLifecycle(lifecycle).collect { isTimerRunning ->
                                if (isTimerRunning) {
                                    hideProgress()
                                    with(findNavController()) {
                                        if (!popBackStack(R.id.on_demand_search_timer_fragment, false)) {
                                            navigateSafe(R.id.on_demand_search_timer_fragment)
                                        }
                                    }
                                }
                            }
                        }
                        // The collector is launched before the reset and the restart, so the
                        // running state produced by startSearchTimer is observed.
                        viewModelTimer.resetTimer()
                        showProgress()
                        viewModelTimer.startSearchTimer()
                    }
                    btnDialogClose.setOnClickListener(onClick)
                    btnPositive.setOnClickListener(onClick)
                    btnNegative.setOnClickListener {
                        // The navigation-graph cancel dialog is preferred; the cancellation reason
                        // dialog is shown directly only when that navigation reports false.
                        if (!findNavController().navigateSafe(R.id.on_demand_cancel_dialog)) {
                            OnDemandCancellationReasonDialog().show(parentFragmentManager)
                        }
                    }
                }
            }
            DialogType.SEARCH_EXPIRED -> {
                binding.apply {
                    tvTitle.text = "Booking Cancelled"

                    // The email text is located with indexOf, so the click and colour spans cover
                    // its first occurrence in the message.
                    val strEmail = getString(R.string.support_email_address)
                    val spannableDesc = SpannableString("We apologize for any inconvenience caused. Your refund has been initiated.\n\n" +
                            "For immediate concerns, contact us at $strEmail"
                    )
                    spannableDesc.setSpan(clickableSpan {
                        NavigationUtils.navigateToEmail(this@OnDemandDoctorUnavailableDialog, strEmail)
                    }, spannableDesc.indexOf(strEmail), spannableDesc.indexOf(strEmail) + strEmail.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableDesc.setForegroundColorSpan(requireContext(), R.color.coral_figma, spannableDesc.indexOf(strEmail), spannableDesc.indexOf(strEmail) + strEmail.length)
                    tvDesc.text = spannableDesc
                    // Without LinkMovementMethod, the ClickableSpan on the email would not receive
                    // taps.
                    tvDesc.movementMethod = LinkMovementMethod.getInstance()

                    btnPositive.text = getString(R.string.btn_okay)
                    btnNegative.isVisible = false
                    this@OnDemandDoctorUnavailableDialog.isCancelable = false

                    val onClick = View.OnClickListener {
                        // The timer is reset first. Popping with inclusive=true also removes
                        // booking_sheet_dialog_fragment. If that sheet is not on the stack, the
                        // handler pops to chatContainerFragment, and if that also fails, it starts
                        // the teleconsult screen.
                        viewModelTimer.resetTimer()
                        if (!findNavController().popBackStack(R.id.booking_sheet_dialog_fragment, true)) {
                            if (findNavController().popBackStack(R.id.chatContainerFragment, false)) return@OnClickListener
                            NavigationUtils.navigateToTeleconsult(requireContext())
                        }
                    }
                    btnPositive.setOnClickListener(onClick)
                    btnDialogClose.setOnClickListener(onClick)
                }
            }
            DialogType.ONGOING_SESSION_NOT_EXPIRED -> {
                lifecycleScope.launch {
                    // The end time is shown in the device's time zone in 12-hour form, so 14:05
                    // becomes "02:05 PM", with the AM/PM marker following the locale.
                    viewModel.sessionEndTime.flowWithLifecycle(lifecycle).collect {
                        val formatter = DateTimeFormatter.ofPattern("hh:mm a")
                        binding.tvDesc.text = "The session will end at ${it?.atZone(ZoneId.systemDefault())?.format(formatter)}, kindly wait till it ends to book another consultation"
                    }
                }
                binding.apply {
                    tvTitle.text = "Session still in progress"
                    btnPositive.text = getString(R.string.btn_okay)

                    val onClick = View.OnClickListener {
                        // Uses the same exit order as SEARCH_EXPIRED, but leaves the search timer
                        // untouched.
                        if (!findNavController().popBackStack(R.id.booking_sheet_dialog_fragment, true)) {
                            if (findNavController().popBackStack(R.id.chatContainerFragment, false)) return@OnClickListener
                            NavigationUtils.navigateToTeleconsult(requireContext())
                        }
                    }
                    btnPositive.setOnClickListener(onClick)
                    btnDialogClose.setOnClickListener(onClick)
                    // Only the positive button and the close button remain as exits.
                    btnNegative.isVisible = false
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val width = LinearLayout.LayoutParams.MATCH_PARENT
        val height = LinearLayout.LayoutParams.WRAP_CONTENT
        // The window is resized to full width and content height on every resume, replacing the
        // attributes each time.
        dialog?.window?.attributes = dialog?.window?.attributes?.apply {
            this.width = width
            this.height = height
        }
    }

    companion object {
        private const val TAG = "OnDemandDoctorUnavailableDialog"

        const val EXTRA_DIALOG_TYPE = "EXTRA_DIALOG_TYPE"

        /**
         * Stores the enum's name under EXTRA_DIALOG_TYPE, which is the key getDialogType reads.
         */
        fun newInstance(type: DialogType): OnDemandDoctorUnavailableDialog {
            val onDemandDoctorUnavailableDialog = OnDemandDoctorUnavailableDialog()
            val bundle = bundleOf(
                EXTRA_DIALOG_TYPE to type.name
            )
            onDemandDoctorUnavailableDialog.arguments = bundle
            return onDemandDoctorUnavailableDialog
        }
    }

    /**
     * Shows the dialog under the fixed TAG from the companion object.
     */
    fun show(fm: FragmentManager) = show(fm, TAG)

}
