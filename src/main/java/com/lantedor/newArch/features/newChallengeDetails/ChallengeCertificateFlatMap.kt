/*
 * Acts as a flatMap step that takes a server certificate list paired with challenge details and
 * picks one list of certificates. It then forwards everything emitted by a flow whose body is
 * DownloadCertFlow4, built from that choice, the challenge and the view model. The step emits
 * nothing of its own.
 */
package com.lantedor.newArch.features.newChallengeDetails

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.data.remote.models.response.ChallengeEcertificateResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class ChallengeCertificateFlatMap(private val model: NewChallengeDetailsViewModel) :
    suspend (FlowCollector<Resource<List<ChallengeEcertificateResponse>>>, Pair<List<ChallengeEcertificateResponse>, ChallengeDetailsResponse>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Resource<List<ChallengeEcertificateResponse>>>,
        value: Pair<List<ChallengeEcertificateResponse>, ChallengeDetailsResponse>
    ) {
        // The challenge may be null, and then both challenge-based choices fall through to the
        // server list.
        val (serverEcertList, responseDetails) = value
        val challengeDetails = responseDetails.challenge

        // Prefer the challenge's certificate list, then its single certificate, then the given list
        val certificateNextFlowStep = challengeDetails?.eCertificates?.takeIf { list ->
            list.any { !it.url.isNullOrBlank() }
        } ?: challengeDetails?.eCertificate?.url?.takeIf { url -> url.isNotBlank() }?.let {
            // Example: the challenge's list has only blank urls but its single certificate has a
            // url, so the choice is a one-element list.
            listOf(challengeDetails.eCertificate)
        } ?: serverEcertList.takeIf { it.isNotEmpty() }

        // If every source is empty or blank, null is passed on to the next step.
        collector.emitAll(flow(
            DownloadCertFlow4(certificateNextFlowStep, challengeDetails, model)
        ))

    }


}
