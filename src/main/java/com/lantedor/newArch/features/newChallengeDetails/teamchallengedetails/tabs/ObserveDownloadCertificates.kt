/*
 * Collects the view model's certificate download flow only while the fragment's lifecycle is at
 * least started, showing progress while loading and a certificate bottom sheet on success. The
 * caller supplies the scope running this collection, and cancelling it on either final state ends
 * the collect. The sheet therefore appears at most once per launch, and a retry needs a new
 * launch.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs

import androidx.lifecycle.flowWithLifecycle
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.ChallengeEcertificateResponse
import com.lantedor.newArch.features.newChallengeDetails.common.downloadcert.DownloadCertBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Shows the download-certificate bottom sheet once the certificates are loaded,
 * then cancels the collecting scope (also on failure).
 */
internal suspend fun BaseProgressTabFragment.observeDownloadCertificates(scope: CoroutineScope) {
    viewModel.downloadCertFlow
        .flowWithLifecycle(lifecycle)
        .collect {
            when (it) {
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Failure -> {
                    hideProgress()
                    // Cancelling stops collection here as well, so later emissions are ignored
                    // until the caller collects again.
                    scope.cancel()
                }
                is Resource.Success -> {
                    hideProgress()
                    // A null data payload opens the sheet with an empty list rather than failing.
                    DownloadCertBottomSheet.newInstance(it.data ?: listOf<ChallengeEcertificateResponse>())
                        .show(childFragmentManager, "BOTTOM_SHEET")
                    scope.cancel()
                }
            }
        }
}
