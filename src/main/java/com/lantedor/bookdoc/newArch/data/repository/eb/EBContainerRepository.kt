/*
 * Declares two dashboard metadata loads, one plain and one scoped by a practice location id, both
 * returned as LiveData Resources.
 */
package com.lantedor.bookdoc.newArch.data.repository.eb

import androidx.lifecycle.LiveData
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.models.EBDashboardMetaData

interface EBContainerRepository {
    fun loadEbMetaData(): LiveData<Resource<EBDashboardMetaData>>

    fun loadEbMetaDataWithPracticeLocation(id: Int): LiveData<Resource<EBDashboardMetaData>>
}
