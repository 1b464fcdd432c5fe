/*
 * Implements EBContainerRepository over EBContainerDataSource. The plain metadata load uses a
 * coroutine flow, and the id-based load uses the inherited Rx-to-LiveData conversion.
 */
package com.lantedor.newArch.data.repository.eb

import androidx.lifecycle.LiveData
import com.lantedor.newArch.data.remote.eb.EBContainerDataSource
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.repository.RxToLiveDataConverterRepository
import com.lantedor.newArch.models.EBDashboardMetaData
import com.lantedor.newArch.utils.toResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class EBContainerRepositoryImpl @Inject constructor(
    private val ebMainDataSource: EBContainerDataSource
) : RxToLiveDataConverterRepository(), EBContainerRepository {

    override fun loadEbMetaData(): Flow<Resource<EBDashboardMetaData>> {
        // The flow is cold, so nothing is requested until it is collected. Each collection emits
        // loading first and then calls the data source again. Nothing here catches exceptions, so
        // any exception from the data source reaches the collector.
        return flow {
            emit(Resource.loading())
            val response  = ebMainDataSource.loadEbMetaData()
            emit(response.toResource())
        }
    }

    override fun loadEbMetaDataWithPracticeLocation(id: Int): LiveData<Resource<EBDashboardMetaData>> {
        return this.convertToLiveData(ebMainDataSource.loadEbMetaDataWithPracticeLocation(id))
    }
}
