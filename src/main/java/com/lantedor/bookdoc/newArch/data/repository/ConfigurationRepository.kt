/*
 * Declares calls that send a terms-and-conditions agreement flag, either with no id or for a given
 * doctor id, and a call that fetches the latest terms for an app type string.
 */
package com.lantedor.bookdoc.newArch.data.repository

import androidx.lifecycle.LiveData
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.models.TermsAndConditions
import okhttp3.ResponseBody

interface ConfigurationRepository{
    fun acceptTermsAndConditions(agreement:Boolean): LiveData<Resource<ResponseBody>>
    fun acceptTermsAndConditionsForDoctor(doctorId:String,agreement:Boolean): LiveData<Resource<ResponseBody>>
    fun getLatestTermsAndConditions(appType:String): LiveData<Resource<TermsAndConditions>>
}
