package com.lantedor.bookdoc.newArch.data.pagingDataSource.ebVisits

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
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
    private val pagedDataSource = MutableLiveData<VisitsDataSource>()

    /**
     * The loading and error LiveData follow the newest source that create() returned, so observers
     * see the state of the list that is shown.
     */
    override fun getLoadingLiveData(): LiveData<Boolean> {
        return pagedDataSource.switchMap { it.loadingLiveData }
    }

    override fun getErrorLiveData(): LiveData<NetworkError> {
        return pagedDataSource.switchMap { it.errorLiveData }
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
     * This builds a new source on every call, so a list invalidated to refresh loads again; the
     * injected instance serves only the single-visit calls above.
     */
    override fun create(): DataSource<Int, Visit> {
        return VisitsDataSource(visitsDataSource.ebRemoteApi).also { pagedDataSource.postValue(it) }
    }
}
