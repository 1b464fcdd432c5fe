package com.lantedor.bookdoc.newArch.data.pagingDataSource.ebVisits

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.data.remote.models.request.CreatePreRegisterVisitRequestBody
import com.lantedor.bookdoc.newArch.data.remote.models.request.CreatePreRegisterVisitResponse
import com.lantedor.bookdoc.newArch.features.base.BaseDataSourceFactory
import com.lantedor.bookdoc.newArch.models.Visit
import com.lantedor.bookdoc.newArch.models.VisitDetails
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

class VisitsDataSourceFactory @Inject constructor(
    private val visitsDataSource: VisitsDataSource
) : BaseDataSourceFactory<Int, Visit>() {
    /**
     * The loading and error LiveData come from the single injected data source. This is the same
     * instance that create() returns, so observers see the state of the list that is shown.
     */
    override fun getLoadingLiveData(): LiveData<Boolean> {
        return visitsDataSource.getLoadingLiveData()
    }

    override fun getErrorLiveData(): LiveData<NetworkError> {
        return visitsDataSource.getErrorLiveData()
    }

    fun getVisitDetails(visitId: Int): Single<Response<VisitDetails>> {
        return visitsDataSource.getVisitDetails(visitId)
    }
    fun cancelVisit(visitId: Int): Single<Response<ResponseBody>> {
        return visitsDataSource.cancelVisit(visitId)
    }
    fun createPreRegisterVisit(createPreRegisterVisitRequestBody: CreatePreRegisterVisitRequestBody): Single<Response<CreatePreRegisterVisitResponse>> {
        return visitsDataSource.createVisit(createPreRegisterVisitRequestBody)
    }
    /**
     * This returns the same injected instance on every call rather than building a new one.
     * Whatever state that instance holds stays with it from one call to the next.
     */
    override fun create(): DataSource<Int, Visit> {
        return visitsDataSource
    }
}
