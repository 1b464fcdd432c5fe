/*
 * Holds a list of e-certificate responses and a selected position as state flows, and combines
 * them into a flow of the selected certificate. Callers supply the list through init and move the
 * selection through setSelectedCert. selectedCert emits again whenever either flow changes.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.downloadcert

import com.lantedor.newArch.data.remote.models.response.ChallengeEcertificateResponse
import com.lantedor.newArch.features.base.BaseViewModel
import jakarta.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import okhttp3.OkHttpClient

class DownloadCertViewModel @Inject constructor(
    val okHttpClient: OkHttpClient
): BaseViewModel() {

    private val _certs = MutableStateFlow<List<ChallengeEcertificateResponse>>(emptyList())
    val certs: StateFlow<List<ChallengeEcertificateResponse>> = _certs.asStateFlow()

    /**
     * Starts at 0, so the first certificate is selected as soon as a non-empty list is set.
     */
    private val _selectedCertIndex = MutableStateFlow(0)
    val selectedCertIndex: StateFlow<Int> = _selectedCertIndex.asStateFlow()

    // Null when the index is outside the current list
    val selectedCert: Flow<ChallengeEcertificateResponse?> = _certs.combine(_selectedCertIndex) { certs, index ->
        certs.getOrNull(index)
    }

    /**
     * Replaces the whole list but keeps the selected index, so the index may now point past the
     * end of the new list.
     */
    fun init(certs: List<ChallengeEcertificateResponse>) {
        _certs.update { certs }
    }

    /**
     * There is no bounds check, so an out-of-range position is stored as given.
     */
    fun setSelectedCert(position: Int) {
        _selectedCertIndex.update { position }
    }
}
