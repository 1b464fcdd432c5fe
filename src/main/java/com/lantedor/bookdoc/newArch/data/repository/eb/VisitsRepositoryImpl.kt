/*
 * Implements VisitsRepository around one injected VisitsDataSourceFactory, which serves both as
 * the paging source handed to callers and as the target of every one-off request. Requests go to
 * the factory and come back through the inherited convertToLiveData. Only createPreRegisterVisit
 * builds a request object itself.
 */
package com.lantedor.bookdoc.newArch.data.repository.eb

import androidx.lifecycle.LiveData
import com.lantedor.bookdoc.newArch.data.pagingDataSource.ebVisits.VisitsDataSourceFactory
import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.request.CreatePreRegisterVisitRequestBody
import com.lantedor.bookdoc.newArch.data.remote.models.request.CreatePreRegisterVisitResponse
import com.lantedor.bookdoc.newArch.data.repository.RxToLiveDataConverterRepository
import com.lantedor.bookdoc.newArch.models.VisitDetails
import javax.inject.Inject
import okhttp3.ResponseBody

class VisitsRepositoryImpl @Inject constructor(
    private val visitsDataSourceFactory: VisitsDataSourceFactory
) : RxToLiveDataConverterRepository(),
    VisitsRepository {
    override fun getLoadingLiveData(): LiveData<Boolean> = visitsDataSourceFactory.getLoadingLiveData()

    override fun getErrorLiveData(): LiveData<NetworkError> = visitsDataSourceFactory.getErrorLiveData()

    /**
     * Returns the injected instance rather than a new one, so every caller shares the same factory
     * and its loading and error LiveData.
     */
    override fun createVisitsDataSourceFactory(): VisitsDataSourceFactory = visitsDataSourceFactory

    override fun getVisitDetails(visitId: Int): LiveData<Resource<VisitDetails>> =
        convertToLiveData(visitsDataSourceFactory.getVisitDetails(visitId))

    override fun cancelVisit(visitId: Int): LiveData<Resource<ResponseBody>> =
        convertToLiveData(visitsDataSourceFactory.cancelVisit(visitId))

    override fun createPreRegisterVisit(
        entitlementId: Int,
        practiceLocationId: Int,
        employeeId: Int
    ): LiveData<Resource<CreatePreRegisterVisitResponse>> =
        convertToLiveData(
            visitsDataSourceFactory.createPreRegisterVisit(
                CreatePreRegisterVisitRequestBody(
                    entitlementId,
                    practiceLocationId,
                    employeeId
                )
            )
        )
}
