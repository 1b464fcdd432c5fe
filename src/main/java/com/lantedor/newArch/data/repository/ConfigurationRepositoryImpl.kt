/*
 * Implements the terms-and-conditions contract by forwarding each call's arguments unchanged to
 * the configuration data source. It then passes that source's return value to convertToLiveData,
 * inherited from RxToLiveDataConverterRepository, so callers observe LiveData rather than the
 * source's own return type.
 */
package com.lantedor.newArch.data.repository

import androidx.lifecycle.LiveData
import com.lantedor.newArch.data.remote.ConfigurationDataSource
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.TermsAndConditions
import javax.inject.Inject
import okhttp3.ResponseBody

/**
 * Gets its only dependency through constructor injection and keeps no other state, so every call
 * reaches the data source.
 */
class ConfigurationRepositoryImpl @Inject constructor(
    private val configurationDataSource: ConfigurationDataSource
) : ConfigurationRepository, RxToLiveDataConverterRepository() {
    override fun getLatestTermsAndConditions(appType: String): LiveData<Resource<TermsAndConditions>> {
        return convertToLiveData(configurationDataSource.getLatestTermsAndConditions(appType))
    }

    override fun acceptTermsAndConditions(agreement: Boolean): LiveData<Resource<ResponseBody>> {
        return convertToLiveData(configurationDataSource.acceptTermsAndConditions(agreement))
    }

    /**
     * Uses a separate data source call, with the doctor id passed alongside the flag.
     */
    override fun acceptTermsAndConditionsForDoctor(doctorId: String, agreement: Boolean): LiveData<Resource<ResponseBody>> {
        return convertToLiveData(configurationDataSource.acceptTermsAndConditionsForDoctor(doctorId, agreement))
    }
}
