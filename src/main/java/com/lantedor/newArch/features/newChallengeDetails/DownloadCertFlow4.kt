package com.lantedor.newArch.features.newChallengeDetails

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.ChallengeEcertificateResponse
import com.lantedor.newArch.data.remote.models.response.ChallengeResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body of the certificate download step: emits the chosen certificates, or generates them
 * when none were found (see CertificateDownloadCollector).
 */
class DownloadCertFlow4 internal constructor(
    private val certs: List<ChallengeEcertificateResponse>?,
    private val challenge: ChallengeResponse?,
    private val viewModel: NewChallengeDetailsViewModel,
) : suspend (FlowCollector<Resource<List<ChallengeEcertificateResponse>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<List<ChallengeEcertificateResponse>>>) {
        CertificateDownloadCollector(certs, challenge, viewModel)(collector)
    }
}
