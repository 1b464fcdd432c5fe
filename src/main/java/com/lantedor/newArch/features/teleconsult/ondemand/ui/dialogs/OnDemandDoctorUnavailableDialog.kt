/*
 * Shows a centered dialog in the on-demand consultation flow for four cases picked by a DialogType
 * that newInstance stores in the arguments. onViewCreated reads that type and wires the texts and
 * buttons for it: retry the on-demand info and doctor-count fetch, restart the search timer, open
 * cancellation, or leave for the chat container or teleconsult screen. State comes from two
 * activity-scoped view models, so the dialog collects the same flows as the screens around it. The
 * view binding is valid only between onCreateView and onDestroyView, and onResume stretches the
 * window to full width.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lantedor.R
import com.lantedor.databinding.DialogOnDemandDoctorUnavailableBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.teleconsult.ondemand.OnDemandTimerViewModel
import com.lantedor.newArch.features.teleconsult.ondemand.ui.OnDemandViewModel
import com.lantedor.newArch.ui.clickableSpan
import com.lantedor.newArch.ui.setForegroundColorSpan
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

/**
 * One dialog class serves every case; which branch of onViewCreated runs depends only on the type
 * read from the arguments.
 */
class OnDemandDoctorUnavailableDialog : BaseDialogFragmentWithDagger() {


    /**
     * Cases the dialog can show; their names are stored as strings in the arguments and turned
     * back with valueOf.
     */
    enum class DialogType {
        INITIAL_DOCTOR_NOT_AVAILABLE,
        SEARCH_HALFWAY,
        SEARCH_EXPIRED,
        ONGOING_SESSION_NOT_EXPIRED
    }

    companion object {
        private const val TAG = "OnDemandDoctorUnavailableDialog"
        const val EXTRA_DIALOG_TYPE = "EXTRA_DIALOG_TYPE"


        /**
         * Stores the enum name rather than the enum, so the type is read back from a plain string
         * in the bundle.
         */
        fun newInstance(type: DialogType): OnDemandDoctorUnavailableDialog {
            return OnDemandDoctorUnavailableDialog().apply {
                arguments = bundleOf(EXTRA_DIALOG_TYPE to type.name)
            }
        }
    }

    /**
     * Non-null only while the view exists; the binding getter throws if used before onCreateView
     * or after onDestroyView.
     */
    private var _binding: DialogOnDemandDoctorUnavailableBinding? = null
    private val binding get() = _binding!!

    override fun getDialogTag(): String = TAG
    /**
     * Exposes both activity-scoped view models through the overridden viewModels property.
     */
    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel, viewModelTimer)

    /**
     * With no arguments or no stored name this falls back to INITIAL_DOCTOR_NOT_AVAILABLE; a
     * stored name that matches no constant makes valueOf throw.
     */
    private val dialogType: DialogType
        get() = arguments?.getString(EXTRA_DIALOG_TYPE)?.let {
            DialogType.valueOf(it)
        } ?: DialogType.INITIAL_DOCTOR_NOT_AVAILABLE

    // view models scoped to the activity
    private val viewModel: OnDemandViewModel by activityViewModels { viewModelFactory }
    val viewModelTimer: OnDemandTimerViewModel by activityViewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogOnDemandDoctorUnavailableBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The progress indicator is dismissed before the view is torn down, and the binding is
        // cleared only after super has run.
        mProgress.dismiss()
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window is centered and given an inset rounded background before any case-specific
        // setup.
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }
        when (dialogType) {
            DialogType.INITIAL_DOCTOR_NOT_AVAILABLE -> {
                // The user cannot dismiss this case by back press or outside touch, so they must
                // pick a button.
                isCancelable = false
                // Goes back to the chat container if it is on the back stack; if not, tries
                // navigating to it, and if navigateSafe returns false, opens the teleconsult
                // screen from the current context.
                binding.btnDialogClose.setOnClickListener {
                    if (!findNavController().popBackStack(
                            R.id.chatContainerFragment,
                            false
                        )
                    ) {
                        if (!findNavController().navigateSafe(R.id.chatContainerFragment)) {
                            context?.let {
                                NavigationUtils.navigateToTeleconsult(it)
                            }
                        }
                    }
                }

                // Starts both requests at once so the zipped collector below gets a fresh value
                // from each flow.
                binding.btnPositive.setOnClickListener {
                    viewModel.fetchOnDemandInfo()
                    viewModel.refreshDoctorCount()
                }
                binding.btnNegative.setText("Book Scheduled Session")
                // Uses the same fallback chain as the close button.
                binding.btnNegative.setOnClickListener {
                    if (!findNavController().popBackStack(
                            R.id.chatContainerFragment,
                            false
                        )
                    ) {
                        if (!findNavController().navigateSafe(R.id.chatContainerFragment)) {
                            context?.let {
                                NavigationUtils.navigateToTeleconsult(it)
                            }

                        }
                    }
                }

                lifecycleScope.launch {
                    // zip pairs the nth value of onDemandInfo with the nth value of doctorCount,
                    // so nothing is emitted until both flows have produced a value. Loading on
                    // either side wins; otherwise a failure in onDemandInfo wins over one in
                    // doctorCount. For example, info Success with count Failure gives Failure
                    // carrying the count error, and two Successes give Success of the pair.
                    viewModel.onDemandInfo
                        .zip(viewModel.doctorCount) { onDemandInfo, doctorCount ->
                            if (onDemandInfo is Resource.Loading || doctorCount is Resource.Loading) {
                                Resource.Loading()
                            } else {
                                if (onDemandInfo is Resource.Failure) {
                                    Resource.Failure(onDemandInfo.error)
                                } else if (doctorCount is Resource.Failure) {
                                    Resource.Failure(doctorCount.error)
                                } else {
                                    Resource.success(
                                        Pair(
                                            (onDemandInfo as Resource.Success).data,
                                            (doctorCount as Resource.Success).data
                                        )
                                    )
                                }
                            }
                        }.flowWithLifecycle(lifecycle)
                        .collect {
                            when (it) {
                                is Resource.Loading -> {
                                    showProgress()
                                }

                                is Resource.Failure -> {
                                    hideProgress()
                                }

                                is Resource.Success -> {
                                    val (onDemandInfoResponse, doctorCount) = it.data!!
                                    hideProgress()
                                    // With at least one doctor the dialog leaves, navigating up or
                                    // dismissing itself if navigateUp returns false; a count of
                                    // zero only shows a toast and keeps the dialog open.
                                    if (doctorCount!! > 0) {
                                        if (!findNavController().navigateUp()) {
                                            dismiss()
                                        }
                                    } else {
                                        context?.let { context ->
                                            Toast.makeText(
                                                context,
                                                "Still no available providers!",
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                    }
                                }
                            }
                        }

                }



            }

            DialogType.SEARCH_HALFWAY -> {
                binding.apply {
                    btnPositive.setText("Continue waiting")
                    // The close and positive buttons share this listener, so closing the dialog
                    // also continues the search.
                    val onClickListener = View.OnClickListener {
                        // Collects isTimerRunning and, each time it emits true, hides progress and
                        // returns to the search timer fragment, popping back to it if it is on the
                        // stack and otherwise navigating there.
                        lifecycleScope.launch {
                            viewModelTimer.isTimerRunning
                                .flowWithLifecycle(lifecycle)
                                .collect {
                                    if (it) {
                                        hideProgress()
                                        val navController = findNavController()
                                        if (!navController.popBackStack(
                                                R.id.on_demand_search_timer_fragment,
                                                false
                                            )
                                        ) {
                                            navController.navigateSafe(R.id.on_demand_search_timer_fragment)
                                        }
                                    }
                                }
                        }
                        // The timer is reset and progress is shown before the search timer is
                        // started again.
                        viewModelTimer.resetTimer()
                        showProgress()
                        viewModelTimer.startSearchTimer()
                    }
                    btnDialogClose.setOnClickListener(onClickListener)
                    btnPositive.setOnClickListener(onClickListener)

                    // Opens the cancel dialog destination; if navigateSafe returns false, shows
                    // OnDemandCancellationReasonDialog directly through the parent fragment
                    // manager.
                    btnNegative.setOnClickListener {
                        if (!findNavController().navigateSafe(R.id.on_demand_cancel_dialog)) {
                            OnDemandCancellationReasonDialog().also {
                                it.show(parentFragmentManager)
                            }
                        }
                    }
                }

            }

            DialogType.SEARCH_EXPIRED -> {
                // Sends one analytics event each time the expired view is set up.
                FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__tod_search_timeout")
                binding.apply {
                    tvTitle.text = "Booking Cancelled"
                    // The support email address is placed inside the description, and its position
                    // in that text bounds both spans below.
                    val link = getString(R.string.support_email_address)
                    val desc = "We apologize for any inconvenience caused. Your refund has been initiated.\n\nFor immediate concerns, contact us at $link"
                    val spannableString = SpannableString(desc)
                    // The clickable span covers exactly the address, from its first index to that
                    // index plus its length; SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at
                    // either edge out of the span.
                    spannableString.setSpan(
                        clickableSpan {
                            // The outer this is named so the NavigationUtils helper runs on the
                            // dialog rather than on the binding that apply has in scope.
                            with(NavigationUtils) { this@OnDemandDoctorUnavailableDialog.navigateToEmail(link) }
                        },
                        desc.indexOf(link),
                        desc.indexOf(link) + link.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setForegroundColorSpan(
                        requireContext(),
                        R.color.coral_figma,
                        desc.indexOf(link),
                        desc.indexOf(link) + link.length
                    )

                    tvDesc.text = spannableString
                    // Without LinkMovementMethod the TextView would not pass taps to the
                    // ClickableSpan.
                    tvDesc.movementMethod = LinkMovementMethod.getInstance()


                    btnPositive.text = getString(R.string.btn_okay)
                    btnNegative.visibility = View.GONE
                    isCancelable = false

                    // Resets the timer, then pops the booking sheet inclusively (true also removes
                    // that destination). If it is not on the stack, pops back to the chat
                    // container, and if that is missing too, opens the teleconsult screen.
                    val onClick = View.OnClickListener {
                        viewModelTimer.resetTimer()
                        if (!findNavController().popBackStack(
                                R.id.booking_sheet_dialog_fragment,
                                true
                            )
                        ) {
                            if (!findNavController().popBackStack(
                                    R.id.chatContainerFragment,
                                    false
                                )
                            ) {
                                NavigationUtils.navigateToTeleconsult(requireContext())
                            }
                        }
                    }
                    btnPositive.setOnClickListener(onClick)
                    btnDialogClose.setOnClickListener(onClick)
                }
            }

            DialogType.ONGOING_SESSION_NOT_EXPIRED -> {
                lifecycleScope.launch {
                    // Each new end time rewrites the description while the lifecycle is at least
                    // STARTED.
                    viewModel.sessionEndTime
                        .flowWithLifecycle(lifecycle)
                        .collect {
                            // The pattern gives 12-hour time with an AM/PM marker in the device
                            // zone, e.g. 14:05 local becomes "02:05 PM".
                            val dateTimeFormatter = DateTimeFormatter.ofPattern("hh:mm a")
                            binding.tvDesc.text =
                                "The session will end at ${
                                    it?.atZone(ZoneId.systemDefault())
                                        ?.format(dateTimeFormatter)
                                }, kindly wait till it ends to book another consultation"
                        }

                }

                binding.apply {
                    tvTitle.text = "Session still in progress"
                    btnPositive.text = getString(R.string.btn_okay)
                    // Leaves the dialog by the same pop chain as the expired case, but does not
                    // reset the timer.
                    val onClick = View.OnClickListener {
                        if (!findNavController().popBackStack(
                                R.id.booking_sheet_dialog_fragment,
                                true
                            )
                        ) {
                            if (!findNavController().popBackStack(
                                    R.id.chatContainerFragment,
                                    false
                                )
                            ) {
                                NavigationUtils.navigateToTeleconsult(requireContext())
                            }
                        }
                    }
                    btnPositive.setOnClickListener(onClick)
                    btnDialogClose.setOnClickListener(onClick)
                    // Only the single acknowledge button stays, as in the expired case.
                    btnNegative.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Runs on every resume, so the window spans the full screen width while its height follows the
     * content.
     */
    override fun onResume() {
        super.onResume()
        dialog?.window?.apply {
            attributes = attributes?.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
    }

}
