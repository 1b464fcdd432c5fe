/*
 * Implements ConfigurationRepository by passing each of its three calls to ConfigurationDataSource
 * and wrapping the result with convertToLiveData. Unlike the extension-based repositories, it
 * inherits that helper from RxToLiveDataConverterRepository. Arguments go through unchanged and
 * nothing is cached.
 */
package com.lantedor.bookdoc.newArch.data.repository

import androidx.lifecycle.LiveData
import com.lantedor.bookdoc.newArch.data.remote.ConfigurationDataSource
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.models.TermsAndConditions
import javax.inject.Inject
import okhttp3.ResponseBody

/**
 * The data source is private, so the only way to reach it from outside is through these three
 * methods.
 */
class ConfigurationRepositoryImpl @Inject constructor(
    private val configurationDataSource: ConfigurationDataSource
) :RxToLiveDataConverterRepository(),ConfigurationRepository {

    override fun acceptTermsAndConditions(agreement: Boolean): LiveData<Resource<ResponseBody>> {
        return convertToLiveData(
            configurationDataSource.acceptTermsAndConditions(agreement)
        )
    }

    /**
     * doctorId is a String and is forwarded together with the agreement flag in the same order.
     */
    override fun acceptTermsAndConditionsForDoctor(doctorId:String,agreement: Boolean): LiveData<Resource<ResponseBody>> {
        return convertToLiveData(
            configurationDataSource.acceptTermsAndConditionsForDoctor(doctorId,agreement)
        )
    }

    /**
     * appType is forwarded without any check here, so it selects which terms the data source
     * returns.
     */
    override fun getLatestTermsAndConditions(appType: String): LiveData<Resource<TermsAndConditions>> {
        return convertToLiveData(
            configurationDataSource.getLatestTermsAndConditions(appType)
        )
    }

}
