/*
 * Hands doctor paging data to the results adapter; submitData suspends, so it must be called from
 * a coroutine.
 */
package com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat

import androidx.paging.PagingData
import com.lantedor.newArch.models.TeleconsultDoctor

private suspend fun DoctorsSearchResultsFragment.submitDoctorsPagingData(
    data: PagingData<TeleconsultDoctor>
) = doctorsResultsAdapter.submitData(data)
