/*
 * Fetches medical bills page by page for the keyed paging base class, and also offers a lookup of
 * one bill's details through the same remote API.
 */
package com.lantedor.newArch.data.pagingDataSource.medicalBills

import com.lantedor.newArch.data.remote.eb.EBRemoteApiV2
import com.lantedor.newArch.data.remote.models.response.MedicalBillsResponse
import com.lantedor.newArch.features.base.BasePageKeyedDataSource
import com.lantedor.newArch.models.MedicalBill
import com.lantedor.newArch.models.MedicalBillDetails
import io.reactivex.rxjava3.core.Single
import java.util.HashMap
import javax.inject.Inject
import retrofit2.Response

class MedicalBillsDataSource @Inject constructor(
    private val ebRemoteApiV2: EBRemoteApiV2
) : BasePageKeyedDataSource<MedicalBillsResponse, MedicalBill>() {

    /**
     * Forwards the page size, which may be null, the page number and the filter map unchanged to
     * the remote call.
     */
    override fun firePaginatedRequest(
        pageSize: Int?,
        pageNum: Int,
        paramsMap: HashMap<String, String>
    ): Single<Response<MedicalBillsResponse>> {
        return ebRemoteApiV2.getMedicalBills(pageSize, pageNum, paramsMap)
    }

    fun getMedicalBillDetails(medicalBillId: Int): Single<Response<MedicalBillDetails>> {
        return ebRemoteApiV2.getMedicalBillDetails(medicalBillId)
    }
}
