/*
 * Emits a loading state and then a certificate list. The list is either generated on the server
 * for the challenge or passed through as supplied. Only generated results are also written to the
 * view model's downloaded-certificates state.
 */
package com.lantedor.newArch.features.newChallengeDetails

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.ChallengeEcertificateResponse
import com.lantedor.newArch.data.remote.models.response.ChallengeResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class CertificateDownloadCollector internal constructor(
    private val certs: List<ChallengeEcertificateResponse>?,
    private val challenge: ChallengeResponse?,
    private val viewModel: NewChallengeDetailsViewModel,
)  {

    /**
     * Loading, Failure or a Success with null data all reset the state to an empty list.
     */
    private fun publishDownloadedCerts(value: Resource<List<ChallengeEcertificateResponse>>) {
        viewModel._downloadedCerts.update {
            (value as? Resource.Success)?.data ?: listOf()
        }
    }

    internal suspend operator fun invoke(collector: FlowCollector<Resource<List<ChallengeEcertificateResponse>>>) {
        collector.emit(Resource.loading())
        // Certificates are generated on the server only when none were supplied.
        if(certs.isNullOrEmpty() && challenge != null){
            viewModel.challengeRepository.generateCertificates(challenge.id.toString())
                .also(::publishDownloadedCerts)
                .also { collector.emit(it) }
        } else {
            // Also reached when certs is null or empty and challenge is null, so this Success can
            // carry null or an empty list.
            collector.emit(Resource.success(certs))
        }
    }
}
