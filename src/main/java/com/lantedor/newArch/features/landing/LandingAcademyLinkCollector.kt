/*
 * Reacts to each academy link state from a flow. Loading shows the fragment's progress indicator,
 * failure and success hide it and log, and success also opens the academy link.
 */
package com.lantedor.newArch.features.landing

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.AcademyLinkResponse
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.oldArch.common.utils.Logger

import kotlinx.coroutines.flow.FlowCollector

class LandingAcademyLinkCollector(val fragment: LandingFragment) :
    FlowCollector<Resource<AcademyLinkResponse>> {
    override suspend fun emit(value: Resource<AcademyLinkResponse>) {
        when (value) {
            is Resource.Loading -> {
                fragment.showProgress()
            }

            is Resource.Failure -> {
                fragment.hideProgress()
                // Logs the error body, converted with toString(4), together with any exception.
                // Both are read null-safely, so a failure with no error details still logs.
                Logger.e(
                    "LandingFragment", "academyLogin success, body = ${
                        value.error?.errorBody?.toString(
                            4
                        )
                    }", value.error?.exception
                )
            }

            is Resource.Success -> {
                fragment.hideProgress()
                Logger.d("LandingFragment", "academyLogin success, body = ${value.data}")
                // Navigation happens only when the response and its academyLink are both non-null;
                // otherwise success just hides progress.
                value.data?.academyLink?.let {
                    NavigationUtils.navigateToAcademy(fragment.requireContext(), it)
                }

            }
        }
    }
}
