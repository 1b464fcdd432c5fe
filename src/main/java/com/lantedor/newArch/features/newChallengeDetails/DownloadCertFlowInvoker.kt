package com.lantedor.newArch.features.newChallengeDetails

import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.data.remote.models.response.ChallengeEcertificateResponse

/**
 * Carries no state; the pair keeps certificates and their challenge together for one downstream
 * step.
 */
internal object DownloadCertFlowInvoker {
    // Pairs the certificates with the challenge details they belong to.
    suspend operator fun invoke(
        certs: List<ChallengeEcertificateResponse>,
        challenge: ChallengeDetailsResponse,
    ) = Pair(certs, challenge)
}
