/*
 * Shows the matched doctor's avatar and name with a ten-second countdown, then opens the video
 * call screen. A CountDownTimer writes the remaining time into a MutableStateFlow once per second,
 * and a lifecycle-aware collector renders it into the timer text and the progress bar. The call
 * screen is opened when the countdown finishes, when the close button is tapped, or when the
 * dialog is dismissed. Dismissal skips it while the session is being left or the activity is
 * changing configuration. Session data is read from the activity-scoped OnDemandViewModel.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lantedor.databinding.DialogOnDemandDoctorFoundBinding
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.teleconsult.ondemand.ZoomVideoCallFragment
import com.lantedor.newArch.features.teleconsult.ondemand.ui.OnDemandViewModel
import com.lantedor.newArch.utils.loadImageUsingGlide
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.popBackOrNavigateTo
import java.time.Duration
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OnDemandDoctorFoundDialog : BaseDialogFragmentWithDagger() {

    companion object {
        private const val TAG = "OnDemandDoctorFoundDialog"
    }

    private var _binding: DialogOnDemandDoctorFoundBinding? = null

    override fun getDialogTag(): String = TAG
    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    private val viewModel: OnDemandViewModel by activityViewModels { viewModelFactory }

    /**
     * Sets both the timer length and the progress bar maximum, so the bar max is 10 here.
     */
    private val initialDuration = Duration.ofSeconds(10)
    /**
     * Starts at the full duration, so the first collection shows 10 before the first tick arrives.
     */
    private val _joinTimer = MutableStateFlow(initialDuration)

    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding: DialogOnDemandDoctorFoundBinding get() = _binding!!

    /**
     * Lazy, so the fragment has one timer: it is started in onViewCreated and cancelled in
     * onDismiss.
     */
    private val searchTimer by lazy {
        object : CountDownTimer(initialDuration.toMillis(), 1_000) {
            override fun onTick(millisUntilFinished: Long) {
                _joinTimer.update {
                    // The seconds shown are truncated, e.g. 8_950 ms gives toSecondsPart() of 8.
                    Duration.of(millisUntilFinished, ChronoUnit.MILLIS)
                }
            }

            /**
             * Reaching zero opens the call without any user action.
             */
            override fun onFinish() {
                redirectToVideoCall()
            }

        }
    }

    /**
     * Returns without navigating when the fragment is detached, there is no session, or the video
     * session lacks a token or name. Those values are required arguments for
     * ZoomVideoCallFragment.getBundle.
     */
    private fun redirectToVideoCall() {
        if (context == null) return
        val ondemandSession = viewModel.teleconsultOnDemand.value ?: return

        ondemandSession.videoSession?.run {
            val token = zoomToken
            val eventServer = name

            if (token.isNullOrEmpty() || eventServer.isNullOrEmpty()) return

            findNavController().navigateSafe(
                com.lantedor.R.id.on_demand_zoom_video_call,
                args = ZoomVideoCallFragment.getBundle(
                    ondemandSession.id,
                    token,
                    eventServer,
                    ondemandSession.user?.name,
                    ondemandSession.doctor?.name
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogOnDemandDoctorFoundBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(com.lantedor.R.drawable.bg_dialog_16dp_inset)
        }

        // When the user is already leaving the session, the dialog navigates back instead of
        // waiting for the call.
        if (viewModel.isLeavingSession.value == true) {
            findNavController().popBackOrNavigateTo(com.lantedor.R.id.chatContainerFragment)
        }

        val ondemandSession = viewModel.teleconsultOnDemand.value
        val doctor = ondemandSession?.doctor

        binding.ivDoctorAvatar.loadImageUsingGlide(doctor?.profilePictureUrl)
        binding.tvDoctorName.text = doctor?.name
        binding.progress.max = initialDuration.toSecondsPart()

        lifecycleScope.launch {
            // collectLatest redraws on each new duration, and collection pauses while the
            // lifecycle is below STARTED.
            _joinTimer.flowWithLifecycle(lifecycle).collectLatest { duration ->
                binding.tvTimer.text = "${duration.toSecondsPart()}"
                binding.progress.setProgress(duration.toSecondsPart(), true)
            }
        }

        // The close button joins the call immediately rather than just closing the dialog.
        binding.btnDialogClose.setOnClickListener {
            redirectToVideoCall()
        }

        binding.progress.show()
        searchTimer.start()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Cancelling first stops onFinish from triggering a second navigation after this one.
        searchTimer.cancel()

        // Skipped on rotation and similar recreation, so the call only opens on a real dismissal.
        if (viewModel.isLeavingSession.value != true && activity?.isChangingConfigurations != true) {
            redirectToVideoCall()
        }

        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        // Layout parameters are applied here, once the dialog window exists, so the dialog fills
        // the screen width.
        val params: WindowManager.LayoutParams? = dialog?.window?.attributes

        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT

        dialog?.window?.attributes = params
    }

}
