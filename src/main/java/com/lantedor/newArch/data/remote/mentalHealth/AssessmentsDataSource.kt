/*
 * Supplies paged stress assessments through the second API version, pageSize items per page (10
 * unless given).
 */
package com.lantedor.newArch.data.remote.mentalHealth

import com.lantedor.newArch.data.remote.BackendLocale
import com.lantedor.newArch.data.remote.models.response.Assessment
import com.lantedor.newArch.data.remote.models.response.AssessmentsResponse
import com.lantedor.newArch.features.base.BasePagingSource
import javax.inject.Inject

class AssessmentsDataSource @Inject constructor(
    private val remoteApiV2: MentalHealthRemoteApiV2,
    private val locale: BackendLocale,
    override val pageSize: Int = 10
) : BasePagingSource<Assessment, AssessmentsResponse>() {
    /**
     * locale.value is read again on every page request, and the null assessment type is dropped
     * from the query by Retrofit, so no type filter is sent.
     */
    override suspend fun fireRequest(nextPage: Int) =
        remoteApiV2.getAssessments(pageSize, nextPage, locale.value, null)
}
