/*
 * Reacts to each emitted pair of challenge details and tab position, and only when the position is
 * 1 decides whether to keep the user off that tab. The checks run in a fixed order and at most one
 * fires. A challenge that has not started shows an alert, and closing it sets the tab position
 * back to 0. Otherwise missing location permissions show the permission dialog. Otherwise a
 * pending location-unavailable event shows its dialog and then hides progress.
 */
package com.lantedor.newArch.features.newChallengeDetails.geofence.tabs

import android.content.DialogInterface
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.lantedor.R
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class ChallengeStartCollector<T>(private val dashboardFragment: DashboardTabFragment) :
    FlowCollector<Pair<ChallengeDetailsResponse, Int>> {
    override suspend fun emit(data: Pair<ChallengeDetailsResponse, Int>) {
        val (_, position) = data
        if (position == 1) {
            // A missing challenge counts as not started, so it also gets the not-started alert.
            val hasStarted = data.first.challenge?.hasStarted() ?: false
            // Denied only when none of the location permissions has been granted
            val permissionDenied =
                !dashboardFragment.locationPermissions.any { permission ->
                    ContextCompat.checkSelfPermission(
                        dashboardFragment.requireContext(),
                        permission
                    ) == PackageManager.PERMISSION_GRANTED
                }
            // A null LiveData value counts as location available, so no dialog is shown for it.
            val locationNotAvailable = dashboardFragment.locationViewModel.showLocationNotAvailableEvent
                .value?.peekContent() == true
            if (!hasStarted) {
                val ctx = dashboardFragment.requireContext()
                // The date sentence is prepended only when startDate is set, giving "This
                // challenge starts on <formatted date>. You’ll be able to…"; otherwise only the
                // second sentence is shown.
                val msg =
                    (if (data.first.challenge?.startDate != null) "This challenge starts on " + dashboardFragment.dateFormatter.format(
                        data.first.challenge!!.startDate
                    ) + ". " else "") +
                            "You’ll be able to access the dashboard once it begins."
                val okayText = dashboardFragment.getString(R.string.btn_okay)
                val btnColor =
                    ContextCompat.getColor(dashboardFragment.requireContext(), R.color.coral_figma)
                ViewUtilsKt.showAlert(
                    context = ctx,
                    title = "Challenge hasn't started yet.",
                    message = msg,
                    btnTextColor = btnColor,
                    btnPositiveText = okayText,
                    dismissListener = DialogInterface.OnDismissListener {
                        // Returning to tab 0 runs on every dismissal of the alert, not only on the
                        // positive button, so the unstarted tab is always left.
                        dashboardFragment.challengeViewModel.setCurrentTabPosition(0)
                    }
                )
            } else if (permissionDenied) {
                dashboardFragment.showPermissionDeniedDialog()
            } else if (locationNotAvailable) {
                dashboardFragment.showLocationServiceNotAvailableDialog()
                // Suspends for 200 ms between showing the dialog and hiding progress; because emit
                // suspends, the flow's next value also waits this long.
                delay(200)
                dashboardFragment.hideProgress()
            }
        }
    }

}
