/*
 * Shows a dialog announcing the doctor found for an on-demand teleconsult, counts down ten seconds
 * and then opens the video call. Doctor and session data come from a view model shared with the
 * activity. A CountDownTimer writes the remaining time into a StateFlow, and the view collects
 * that flow to update the number and the progress bar. The call is opened when the timer finishes,
 * when the close button is tapped, or when the dialog is dismissed. Navigation happens only if the
 * video session's token and name are both non-empty.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui.dialogs

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.DialogOnDemandDoctorFoundBinding
import com.lantedor.bookdoc.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ZoomVideoCallFragment
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui.OnDemandViewModel
import com.lantedor.bookdoc.newArch.utils.loadImageUsingGlide
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.popBackOrNavigateTo
import java.time.Duration
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OnDemandDoctorFoundDialog : BaseDialogFragmentWithDagger() {

    override fun getViewModels() = listOf<BaseViewModel>(viewModel)

    /**
     * Scoped to the activity, so data set before the dialog is shown is visible here.
     */
    private val viewModel: OnDemandViewModel by activityViewModels { viewModelFactory }

    private var _binding: DialogOnDemandDoctorFoundBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * One value sets the timer length, the progress bar maximum and the flow's starting value.
     */
    private val initialDuration = Duration.ofSeconds(10)
    private val _joinTimer = MutableStateFlow(initialDuration)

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
        // Drops the view references, since the fragment instance can outlive its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }

        // The rest of the setup below still runs after this navigation.
        if (viewModel.isLeavingSession.value == true) {
            findNavController().popBackOrNavigateTo(R.id.chatContainerFragment)
        }

        // If the value is null, the avatar is loaded with a null URL and the name is set to null.
        with(viewModel.teleconsultOnDemand.value) {
            val doctor = this?.doctor

            binding.ivDoctorAvatar.loadImageUsingGlide(doctor?.profilePictureUrl)
            binding.tvDoctorName.text = doctor?.name
        }

        // toSecondsPart returns only the seconds within a minute (0–59), so 10 seconds gives a
        // maximum of 10.
        binding.progress.max = initialDuration.toSecondsPart()

        // flowWithLifecycle pauses collection while the lifecycle is below STARTED, and
        // collectLatest drops an unfinished update when a newer value arrives.
        lifecycleScope.launch {
            _joinTimer
                .flowWithLifecycle(lifecycle)
                .collectLatest { duration ->
                    binding.tvTimer.text = duration.toSecondsPart().toString()

                    // The animated setProgress overload exists only from API 24.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        binding.progress.setProgress(duration.toSecondsPart(), true)
                    } else {
                        binding.progress.progress = duration.toSecondsPart()
                    }
                }
        }

        binding.btnDialogClose.setOnClickListener {
            redirectToVideoCall()
        }

        binding.progress.show()
        // The lazy timer is created here on first access.
        searchTimer.start()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Cancelling stops further ticks and the onFinish redirect once the dialog is gone.
        searchTimer.cancel()

        // When the session is being left, dismissing must not start the call. The user is sent
        // back instead. A rotation's teardown also dismisses, and starts no call either.
        if (viewModel.isLeavingSession.value != true && activity?.isChangingConfigurations != true)
            redirectToVideoCall()

        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()

        // Done in onResume, once the dialog window exists; assigning the attributes back pushes
        // the new size to the window.
        val layoutParams = dialog?.window?.attributes
        layoutParams?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        dialog?.window?.attributes = layoutParams
    }

    fun show(fm: FragmentManager) {
        show(fm, TAG)
    }

    private fun redirectToVideoCall() {
        // A null context means the fragment is detached, so nothing is done.
        if (context != null) {
            val data = viewModel.teleconsultOnDemand.value
            val zoomToken = data?.videoSession?.zoomToken
            val zoomJwtToken = data?.videoSession?.name

            // If either value is empty or the data is null, the call does nothing and no
            // navigation happens.
            if (data != null && !zoomToken.isNullOrEmpty() && !zoomJwtToken.isNullOrEmpty()) {
                findNavController().navigateSafe(
                    resId = R.id.on_demand_zoom_video_call,
                    args = ZoomVideoCallFragment.getBundle(
                        onDemandId = data.id,
                        sessionId = data.videoSession?.zoomToken,
                        sessionPassword = data.videoSession?.name,
                        userFullName = data.user?.name,
                        doctorId = data.doctor?.name
                    )
                )
            }
        }
    }

    private val searchTimer: CountDownTimer by lazy {
        // Ticks every 1000 ms from 10000 ms; for example, 9998 ms left becomes Duration 9.998 s,
        // so the view shows "9" and the bar shows 9 of 10.
        object : CountDownTimer(initialDuration.toMillis(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                _joinTimer.update {
                    Duration.of(millisUntilFinished, ChronoUnit.MILLIS)
                }
            }

            override fun onFinish() {
                redirectToVideoCall()
            }
        }
    }

    companion object {
        /**
         * Tag passed to the FragmentManager by show(fm).
         */
        private const val TAG = "OnDemandDoctorFoundDialog"
    }
}
