/*
 * Builds a new BmiHistoryDataSource each time Paging calls create, for example after invalidation,
 * and posts it to mutableLiveData so observers can reach its state LiveData.
 */
package com.lantedor.bookdoc.newArch.data.pagingDataSource.bmiHistory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.lantedor.bookdoc.newArch.data.remote.RemoteService
import com.lantedor.bookdoc.newArch.models.BmiSummary
import javax.inject.Inject

class BmiHistoryDataSourceFactory @Inject constructor(
    private val remoteService: RemoteService
) : DataSource.Factory<Int, BmiSummary.Summary>() {
    private var bmiDataSource : BmiHistoryDataSource? = null
    val mutableLiveData = MutableLiveData<BmiHistoryDataSource>()

    /**
     * Read only inside create, so changes take effect on the next source; null means BMI.
     */
    var isBmi : Boolean? = null

    override fun create(): DataSource<Int, BmiSummary.Summary> {
        bmiDataSource = BmiHistoryDataSource(remoteService, this.isBmi ?: true)
        mutableLiveData.postValue(bmiDataSource)
        return bmiDataSource!!
    }

}
