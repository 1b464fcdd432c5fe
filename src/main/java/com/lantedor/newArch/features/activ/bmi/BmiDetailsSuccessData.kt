package com.lantedor.newArch.features.activ.bmi

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.userinfo.LandingPage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// Maps each Resource.Success to its landing page data.
fun Flow<Any?>.successData() = map { (it as Resource.Success<LandingPage>).data }
