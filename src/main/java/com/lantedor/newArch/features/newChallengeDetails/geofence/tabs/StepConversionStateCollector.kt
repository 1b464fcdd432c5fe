/*
 * Combines three states into the look and click behaviour of the convert-steps button: the user's
 * location, the eligible mall locations with their unlock radius, and the day's dashboard. Any
 * loading state shows progress. A failed mall list or dashboard hides progress and leaves the
 * button unchanged. A failed location alone still proceeds once the other two succeed, and the
 * user location then counts as unknown. On success it finds the nearest mall location and measures
 * the user's distance to it. From sync status, challenge end and radius it sets text, colours,
 * icon and a click listener that either shows a toast or calls convertSteps.
 */
package com.lantedor.newArch.features.newChallengeDetails.geofence.tabs

import android.content.res.ColorStateList
import android.graphics.Color
import android.location.Location
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.lantedor.R
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.AeonDashboardResponse
import com.lantedor.newArch.data.remote.models.response.ChallengeMallLocation
import com.lantedor.newArch.data.remote.models.response.ChallengeMallResponse
import kotlinx.coroutines.flow.FlowCollector

class StepConversionStateCollector<T>(private val dashboardFragment: DashboardTabFragment) :
    FlowCollector<Triple<Resource<Location?>, Resource<ChallengeMallResponse>, Resource<AeonDashboardResponse>>> {
    override suspend fun emit(dashboardState: Triple<Resource<Location?>, Resource<ChallengeMallResponse>, Resource<AeonDashboardResponse>>) {
        val (locationState, locationPointsState, dashboardStatus) = dashboardState
        if (locationState is Resource.Loading || locationPointsState is Resource.Loading || dashboardStatus is Resource.Loading) {
            dashboardFragment.showProgress()
        } else if (locationPointsState is Resource.Failure || dashboardStatus is Resource.Failure) {
            dashboardFragment.hideProgress()
        } else if (locationPointsState is Resource.Success && dashboardStatus is Resource.Success) {
            dashboardFragment.hideProgress()
            val userLocation = (locationState as? Resource.Success)?.data
            val aeonLocations = locationPointsState.data?.locations

            // radius_km defaults to 3 when metadata or the radius is missing; it is in kilometres
            // and is compared against metres further down.
            val unlockRadius = locationPointsState.data?.metadata?.radius_km ?: 3f
            val nearestAeonPoint = locationPointsState.data?.let {
                if (aeonLocations == null) null
                else {
                    // One output array is shared by every distanceTo call, so each result must be
                    // read before the next call overwrites it.
                    val distanceResult = FloatArray(1) { 0f }
                    fun ChallengeMallLocation.distanceTo() : Float {
                        // Location.distanceBetween writes the distance in metres into
                        // distanceResult[0]; missing mall or user coordinates become 0.0.
                        Location.distanceBetween(latitude ?: 0.0,
                            longitude ?: 0.0, userLocation?.latitude ?: 0.0,
                            userLocation?.longitude ?: 0.0, distanceResult)
                        return distanceResult[0]
                    }

                    // Linear scan that replaces the candidate only on a strictly smaller distance,
                    // so ties go to the earlier entry; an empty list yields null.
                    fun findNearest(): ChallengeMallLocation? {
                        if (aeonLocations.isEmpty()) return null
                        var nearest = aeonLocations[0]
                        var minDistance = nearest.distanceTo()
                        var distanceFromUser = FloatArray(1) { 0f }
                        for (i in 1 until aeonLocations.size) {
                            val aeon = aeonLocations[i]
                            distanceFromUser[0] = aeon.distanceTo()
                            if (minDistance > distanceFromUser[0]) {
                                minDistance = distanceFromUser[0]
                                nearest = aeon
                            }
                        }
                        return nearest
                    }
                    // A null response or a null locations list gives a null nearest point.
                    findNearest()
                }
            }

            // Missing coordinates fall back to 0.0
            val aeonLocation = FloatArray(1) { 0f }.apply {
                // The distance to the chosen point is measured again here rather than kept from
                // findNearest.
                Location.distanceBetween(
                    nearestAeonPoint?.latitude ?: 0.0,
                    nearestAeonPoint?.longitude ?: 0.0,
                    userLocation?.latitude ?: 0.0,
                    userLocation?.longitude ?: 0.0,
                    this
                )
            }.get(0)

            val dashboard = dashboardStatus.data
            // Any non-null last_synced_at counts as synced and switches the label, colours and
            // icon to the convert state.
            val lastSync =
                dashboard?.daily_progress?.last_synced_at != null

            val challengeHasEnded =
                dashboardFragment.challengeViewModel.challengeLiveData.value?.challenge?.hasEnded() ?: false

            // Out of range when the location is unknown or farther than the radius in metres: a
            // radius of 3 km gives 3000 m, so a point 2500 m away is in range and one 3200 m away
            // is not.
            val isNotInAeonMall =
                userLocation == null || aeonLocation > unlockRadius * 1000


            with(dashboardFragment.binding) {
                btnConvertSteps.text = if (!lastSync) "Start Counting!" else "Convert Steps"
                // Out of range or ended takes precedence over sync state for the text colour and
                // the background; synced uses the coral colour resource, and unsynced uses white
                // text with the default background tint (null).
                val color =
                    if (isNotInAeonMall || challengeHasEnded) Color.parseColor("#994E4E4E")
                    else if (lastSync) ContextCompat.getColor(
                        dashboardFragment.requireContext(),
                        R.color.coral_figma
                    )
                    else Color.WHITE
                btnConvertSteps.setTextColor(color)
                btnConvertSteps.iconTint = ColorStateList.valueOf(color)
                // Resource id 0 clears the icon while not yet synced.
                btnConvertSteps.setIconResource(if (lastSync) R.drawable.ic_refresh else 0)

                btnConvertSteps.backgroundTintList =
                    if (isNotInAeonMall || challengeHasEnded) ColorStateList.valueOf(
                        Color.parseColor(
                            "#F2F2F7"
                        )
                    )
                    else if (lastSync) ColorStateList.valueOf(
                        Color.parseColor(
                            "#FFE1E1"
                        )
                    )
                    else null

                // Listener precedence matches the colours: out of range first, then an ended
                // challenge, then conversion; each emission replaces the previous listener.
                if (isNotInAeonMall) {
                    btnConvertSteps.setOnClickListener {
                        Toast.makeText(
                            dashboardFragment.requireContext(),
                            "Step conversion is only available within AEON MALL.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else if (challengeHasEnded) {
                    btnConvertSteps.setOnClickListener {
                        Toast.makeText(
                            dashboardFragment.requireContext(),
                            dashboardFragment.getString(R.string.txt_challenge_has_ended),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    btnConvertSteps.setOnClickListener {
                        // userLocation!! holds here because this branch runs only when
                        // isNotInAeonMall is false, which needs a non-null location; a null
                        // nearest id makes the click do nothing.
                        if (nearestAeonPoint?.id != null) {
                            dashboardFragment.geoFenceViewModel.convertSteps(
                                nearestAeonPoint.id!!, userLocation!!
                            )
                        }
                    }
                }


            }
        }
    }

}
