/*
 * Declares the terms-and-conditions operations: fetch the latest terms for an app type, and send
 * an acceptance flag with or without a doctor id, each returned as LiveData of Resource.
 */
package com.lantedor.newArch.data.repository

import androidx.lifecycle.LiveData
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.TermsAndConditions
import okhttp3.ResponseBody

interface ConfigurationRepository {
    fun getLatestTermsAndConditions(appType: String): LiveData<Resource<TermsAndConditions>>

    fun acceptTermsAndConditions(agreement: Boolean): LiveData<Resource<ResponseBody>>

    fun acceptTermsAndConditionsForDoctor(doctorId: String, agreement: Boolean): LiveData<Resource<ResponseBody>>
}
