/*
 * Declares two ways to load EBDashboardMetaData: a coroutine Flow that takes no arguments, and a
 * LiveData keyed by an id.
 */
package com.lantedor.newArch.data.repository.eb

import androidx.lifecycle.LiveData
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.EBDashboardMetaData
import kotlinx.coroutines.flow.Flow

interface EBContainerRepository {
    fun loadEbMetaData(): Flow<Resource<EBDashboardMetaData>>

    fun loadEbMetaDataWithPracticeLocation(
        id: Int
    ): LiveData<Resource<EBDashboardMetaData>>

}
