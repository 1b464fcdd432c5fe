/*
 * Backs EBContainerRepository with EBContainerDataSource. Each method calls the matching data
 * source method, forwarding the id unchanged, and converts the result to LiveData through the
 * inherited convertToLiveData. The class keeps no state of its own.
 */
package com.lantedor.bookdoc.newArch.data.repository.eb

import androidx.lifecycle.LiveData
import com.lantedor.bookdoc.newArch.data.remote.eb.EBContainerDataSource
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.repository.RxToLiveDataConverterRepository
import com.lantedor.bookdoc.newArch.models.EBDashboardMetaData
import javax.inject.Inject

class EBContainerRepositoryImpl @Inject constructor(
    private val ebMainDataSource: EBContainerDataSource
) : RxToLiveDataConverterRepository(),
    EBContainerRepository {
    override fun loadEbMetaData(): LiveData<Resource<EBDashboardMetaData>> =
        convertToLiveData(ebMainDataSource.loadEbMetaData())

    override fun loadEbMetaDataWithPracticeLocation(id: Int): LiveData<Resource<EBDashboardMetaData>> =
        convertToLiveData(ebMainDataSource.loadEbMetaDataWithPracticeLocation(id))

}
