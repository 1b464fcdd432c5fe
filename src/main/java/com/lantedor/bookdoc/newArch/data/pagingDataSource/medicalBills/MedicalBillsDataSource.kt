/*
 * Supplies pages of medical bills to the paged-list base class and fetches one bill's details,
 * both through the injected EBRemoteApi. firePaginatedRequest is the override that turns a page
 * request into the bills API call.
 */
package com.lantedor.bookdoc.newArch.data.pagingDataSource.medicalBills

import com.lantedor.bookdoc.newArch.data.remote.eb.EBRemoteApi
import com.lantedor.bookdoc.newArch.data.remote.models.response.MedicalBillsResponse
import com.lantedor.bookdoc.newArch.features.base.BasePageKeyedDataSource
import com.lantedor.bookdoc.newArch.models.MedicalBill
import com.lantedor.bookdoc.newArch.models.MedicalBillDetails

import io.reactivex.rxjava3.core.Single

import java.util.HashMap

import javax.inject.Inject

import retrofit2.Response

class MedicalBillsDataSource @Inject constructor(
    val ebRemoteApi: EBRemoteApi
) : BasePageKeyedDataSource<MedicalBillsResponse, MedicalBill>() {

    fun getMedicalBillDetails(medicalBillId: Int): Single<Response<MedicalBillDetails>> = ebRemoteApi.getMedicalBillDetails(medicalBillId)

    /**
     * pageSize may be null and is passed through unchanged, as are pageNum and paramsMap.
     */
    override fun firePaginatedRequest(pageSize: Int?, pageNum: Int, paramsMap: HashMap<String, String>): Single<Response<MedicalBillsResponse>> = ebRemoteApi.getMedicalBills(pageSize, pageNum, paramsMap)

}
