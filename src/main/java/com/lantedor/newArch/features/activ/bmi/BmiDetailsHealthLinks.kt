package com.lantedor.newArch.features.activ.bmi

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.request.HealthManagementReferenceLinkHolder
import com.lantedor.newArch.models.userinfo.LandingPage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// Maps each Resource.Success to the landing page's health management reference links, or null.
fun Flow<Any?>.healthLinks(): Flow<HealthManagementReferenceLinkHolder?> =
    map { ((it as Resource.Success<LandingPage>).data)?.healthManagementReferenceLinks }
